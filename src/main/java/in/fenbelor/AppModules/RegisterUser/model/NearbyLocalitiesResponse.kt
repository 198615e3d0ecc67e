/*
 * Gson-mapped result of a nearby-localities lookup, holding a status, a message and the list of
 * localities. Each Locality also carries a bindable selected flag that is not mapped from JSON.
 */
package `in`.fenbelor.AppModules.RegisterUser.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName

import `in`.fenbelor.BR

class NearbyLocalitiesResponse(

	@field:SerializedName("localityList")
	val localityList: List<Locality> = ArrayList(),

	@field:SerializedName("message")
	val message: String? = "",

	@field:SerializedName("status")
	val status: Int? = 0
) : BaseObservable() {

	class Locality(
			@field:SerializedName("localityId")
			val localityId: Int? = 0,

			@field:SerializedName("localityName")
			val localityName: String? = "",

			selected: Boolean = false
	) : BaseObservable() {

		@field:Bindable
		var selected: Boolean = selected
			set(value) {
				// Skipping equal values means that assigning the same selection again fires no
				// BR.selected notification.
				if (field != value) {
					field = value
					notifyPropertyChanged(BR.selected)
				}
			}

	}
}
