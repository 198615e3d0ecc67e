/*
 * Five form strings, each starting empty and stored through DelegatedBindable with this object as
 * owner. The @get:Bindable getters give data binding an id for each field, so the pages bound
 * two-way share one instance.
 */
package `in`.fenbelor.AppModules.Registration.datamodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import `in`.fenbelor.Base.DelegatedBindable

/**
 * The registration form: bound two-way to the personal-details and bio pages.
 */
class UserData : BaseObservable() {

    @get:Bindable
    var fullName: String by DelegatedBindable("", this)

    @get:Bindable
    var email: String by DelegatedBindable("", this)

    @get:Bindable
    var mobileNumber: String by DelegatedBindable("", this)

    @get:Bindable
    var countryCode: String by DelegatedBindable("", this)

    @get:Bindable
    var userBio: String by DelegatedBindable("", this)
}
