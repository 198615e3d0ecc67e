/*
 * Holds the picker's search text, country code and chosen location, locality and country as
 * bindable strings, each starting empty and stored through DelegatedBindable with this object as
 * owner.
 */
package `in`.fenbelor.AppModules.LocationPicker.datamodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import `in`.fenbelor.Base.DelegatedBindable

class LocationData:BaseObservable() {

    @get:Bindable
    var searchText:String by DelegatedBindable("", this)

    @get:Bindable
    var countryAbbr:String by DelegatedBindable("", this)

    @get:Bindable
    var selectedAndSearchedLocation:String by DelegatedBindable("", this)

    @get:Bindable
    var selectedAndSearchedLocationLocality:String by DelegatedBindable("", this)

    @get:Bindable
    var selectedAndSearchedCountry:String by DelegatedBindable("", this)

}
