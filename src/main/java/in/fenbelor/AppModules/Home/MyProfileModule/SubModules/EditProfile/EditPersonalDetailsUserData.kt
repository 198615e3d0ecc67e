/*
 * Keeps the personal and business details of a profile edit form as String properties on a
 * BaseObservable for data binding. Each starts as an empty string and is backed by
 * DelegatedBindable, which receives this instance.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import `in`.fenbelor.Base.DelegatedBindable

/**
 * The suppression covers members that are read only through binding expressions, which the
 * compiler does not count as uses.
 */
@Suppress("unused")
class EditPersonalDetailsUserData : BaseObservable() {
    @get:Bindable
    var userName by DelegatedBindable("", this)

    @get:Bindable
    var headline by DelegatedBindable("", this)

    @get:Bindable
    var reraNumber by DelegatedBindable("", this)

    @get:Bindable
    var agencyName by DelegatedBindable("", this)

    @get:Bindable
    var additionalAddress by DelegatedBindable("", this)

    @get:Bindable
    var email by DelegatedBindable("", this)

    @get:Bindable
    var vatNumber by DelegatedBindable("", this)

    @get:Bindable
    var tradeLicenseNumber by DelegatedBindable("", this)

    /**
     * Both expiry dates are held as plain Strings, like every other field. No date parsing or
     * checking happens here.
     */
    @get:Bindable
    var reraExpiry by DelegatedBindable("", this)

    @get:Bindable
    var tradeExpiry by DelegatedBindable("", this)

    @get:Bindable
    var buildingName by DelegatedBindable("", this)

    @get:Bindable
    var localityName by DelegatedBindable("", this)

    @get:Bindable
    var pinCode by DelegatedBindable("", this)

    @get:Bindable
    var shopNumber by DelegatedBindable("", this)
}
