/*
 * Holds the values of a user registration form as observable data-binding properties. Each string
 * field starts empty, and the two non-string fields start at false and 0.0. Storage for every
 * property is delegated to DelegatedBindable, which is given both the initial value and this
 * object.
 */
package `in`.fenbelor.AppModules.RegisterUser.datamodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import `in`.fenbelor.Base.DelegatedBindable

class RegisterUserData : BaseObservable() {

    @get:Bindable
    var fullName: String by DelegatedBindable("", this)

    @get:Bindable
    var refCode: String by DelegatedBindable("", this)

    @get:Bindable
    var email: String by DelegatedBindable("", this)

    @get:Bindable
    var mobileNumber: String by DelegatedBindable("", this)

    @get:Bindable
    var countryCode: String by DelegatedBindable("", this)

    @get:Bindable
    var countryAbbr: String by DelegatedBindable("", this)

    @get:Bindable
    var userBio: String by DelegatedBindable("", this)

    @get:Bindable
    var udId: String by DelegatedBindable("", this)

    @get:Bindable
    var deviceToken: String by DelegatedBindable("", this)

    @get:Bindable
    var utmSource: String by DelegatedBindable("", this)

    @get:Bindable
    var reraNumber: String by DelegatedBindable("", this)

    @get:Bindable
    var reraStatus: Boolean  by DelegatedBindable(false, this)

    @get:Bindable
    var completionPer: Double  by DelegatedBindable(0.0, this)
}
