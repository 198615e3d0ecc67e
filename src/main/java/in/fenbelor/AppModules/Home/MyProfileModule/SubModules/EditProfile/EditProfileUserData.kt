/*
 * Holds the name, bio and email for the profile edit form as bindable Strings. Each starts empty
 * and is backed by DelegatedBindable with this instance.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import `in`.fenbelor.Base.DelegatedBindable

class EditProfileUserData() : BaseObservable() {
    @get:Bindable
    var userName by DelegatedBindable("", this)
    @get:Bindable
    var userBio by DelegatedBindable("", this)
    @get:Bindable
    var email by DelegatedBindable("", this)
}
