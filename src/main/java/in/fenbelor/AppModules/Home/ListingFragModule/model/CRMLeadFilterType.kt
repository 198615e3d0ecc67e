/*
 * Describes a lead filter entry with a title, a drawable and two observable flags, selected and
 * appliedFilter; each setter sends a data binding change notification only when the value actually
 * changes.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.model

import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class CRMLeadFilterType(var title:String="",
                        var image: Drawable,
                        selected: Boolean=false,
                        appliedFilter: Boolean=false) : BaseObservable() {

    @Bindable
    var selected = selected
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(95)
            }
        }

    @Bindable
    var appliedFilter = appliedFilter
        set(value) {
            // Uses a different id from selected, so bound views can react to each flag separately.
            if (field != value) {
                field = value
                notifyPropertyChanged(149)
            }
        }


}
