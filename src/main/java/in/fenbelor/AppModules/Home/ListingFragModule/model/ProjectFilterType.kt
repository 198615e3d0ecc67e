/*
 * Observable filter option for projects, built like the listing filter: a title, a drawable, and
 * selected and appliedFilter flags that bound views observe.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.model

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class ProjectFilterType (
        var title : String = "",
        var image : Drawable,
        selected : Boolean = false,
        appliedFilter : Boolean = false) : BaseObservable() {

    @Bindable
    var selected : Boolean = selected
        set(value) {
            // The equality check skips the notification when the value does not change, so bound
            // views stay still.
            if (field != value) {
                field = value
                // binding id of "selected"
                notifyPropertyChanged(95)
            }
        }
    @Bindable
    var appliedFilter : Boolean = appliedFilter
        set(value) {
            // This is guarded the same way, apart from selected, so applying a filter never
            // changes its selection state.
            if (field != value) {
                field = value
                // binding id of "appliedFilter"
                notifyPropertyChanged(149)
            }
        }
}
