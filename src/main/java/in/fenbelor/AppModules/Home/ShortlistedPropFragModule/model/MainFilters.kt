/*
 * Filter entry with a name, id and parent id, whose selected flag is observable for data binding.
 */
package `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import `in`.fenbelor.BR

class MainFilters(
    var refName: String,
    var refId: Int,
    var parentID: Int,
    selected: Boolean
) : BaseObservable() {

    @Bindable
    var selected = selected
        set(value) {
            // Only a real change notifies, so rebinding the same state fires no BR.selected
            // update.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.selected)
            }
        }

}
