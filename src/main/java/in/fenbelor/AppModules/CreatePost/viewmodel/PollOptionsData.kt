/*
 * Holds one poll option's text as a bindable property, so data binding can observe its changes.
 */
package `in`.fenbelor.AppModules.CreatePost.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import `in`.fenbelor.Base.DelegatedBindable

class PollOptionsData : BaseObservable() {
    @get:Bindable
    var option: String by DelegatedBindable("", this)
}
