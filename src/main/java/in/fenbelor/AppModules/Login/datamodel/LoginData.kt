/*
 * Holds login form state as @Bindable properties phoneNumber, countryCode, otp, refCode and
 * enableNextButton, each delegated to DelegatedBindable with a starting value and this observable.
 */
package `in`.fenbelor.AppModules.Login.datamodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import `in`.fenbelor.Base.DelegatedBindable

class LoginData : BaseObservable() {

    @get:Bindable
    var phoneNumber: String by DelegatedBindable("", this)

    @get:Bindable
    var enableNextButton: Boolean by DelegatedBindable(false, this)

    @get:Bindable
    var otp: String by DelegatedBindable("", this)

    @get:Bindable
    var countryCode: String by DelegatedBindable("", this)

    @get:Bindable
    var refCode: String by DelegatedBindable("", this)

}
