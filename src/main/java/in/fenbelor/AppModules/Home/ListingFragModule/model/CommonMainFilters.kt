/*
 * Filter option with a reference name, an id and an observable selected flag whose setter notifies
 * bound views only when the value changes.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class CommonMainFilters(var refName:String,
                        var refId:Int,
                        selected: Boolean) : BaseObservable() {

    @Bindable
    var selected = selected
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(95)
            }
        }

}
