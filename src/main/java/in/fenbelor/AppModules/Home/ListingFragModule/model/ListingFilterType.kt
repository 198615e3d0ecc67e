/*
 * Observable listing filter option holding a title, a drawable and two flags, selected and
 * appliedFilter. Data-bound views are told about changes to either flag.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.model

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class ListingFilterType (
        var title : String = "",
        var image : Drawable,
        selected : Boolean = false,
        appliedFilter : Boolean = false) : BaseObservable() {

    @Bindable
    var selected : Boolean = selected
        set(value) {
            // Notifying only on a real change means assigning the same value again does not rebind
            // views.
            if (field != value) {
                field = value
                // binding id of "selected"
                notifyPropertyChanged(95)
            }
        }
    @Bindable
    var appliedFilter : Boolean = appliedFilter
        set(value) {
            // This has the same change guard as selected, and the two flags are independent, so an
            // option can be selected but not applied.
            if (field != value) {
                field = value
                // binding id of "appliedFilter"
                notifyPropertyChanged(149)
            }
        }
}
