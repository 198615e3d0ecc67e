/*
 * Holds one filter option's text and an observable selected flag for data binding;
 * TopLocalityFilterAdapter sets the flag on each bind.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class AdditionalDetailModel(var possibleValue: String="",
                            selected: Boolean=false
                            ) : BaseObservable() {

    @Bindable
    var selected = selected
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(95)
            }
        }

}
