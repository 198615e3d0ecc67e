/*
 * Holds the fields of a single add-listing form as data-binding properties. Each property gets a
 * default value and stores its value through DelegatedBindable, which receives this BaseObservable
 * as its owner. The fields are read and written by name, and nothing in the class orders or links
 * them.
 */
package `in`.fenbelor.AppModules.AddListing.datamodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import `in`.fenbelor.Base.DelegatedBindable

/**
 * Extending BaseObservable gives the class the callback registry that data binding observers
 * attach to, and the `this` argument passed to every delegate refers to it.
 */
class AddListingData : BaseObservable()
{
    /**
     * The annotation goes on the generated getter because Bindable must mark an accessor; data
     * binding then creates one BR id for each annotated property.
     */
    @get:Bindable
    var source : String by DelegatedBindable("", this)
    @get:Bindable
    var deviceManufacturer : String by DelegatedBindable("", this)
    @get:Bindable
    var udid : String by DelegatedBindable("", this)
    /**
     * Numeric fields start at zero, so a default of 0 here cannot be told apart from a real value
     * of 0.
     */
    @get:Bindable
    var countryId : Int by DelegatedBindable(0, this)
    @get:Bindable
    var buildingName : String by DelegatedBindable("", this)
    @get:Bindable
    var buildingNameId : Int by DelegatedBindable(0, this)
    @get:Bindable
    var totalPrice : String by DelegatedBindable("", this)
    @get:Bindable
    var app_Version : String by DelegatedBindable("", this)
    @get:Bindable
    var readyToShare : String by DelegatedBindable("", this)
    @get:Bindable
    var marketingTitle : String by DelegatedBindable("", this)
    @get:Bindable
    var deviceModel: String by DelegatedBindable("", this)
    @get:Bindable
    var amenityId : String by DelegatedBindable("", this)
    @get:Bindable
    var cityId : Int by DelegatedBindable(0, this)

    @get:Bindable
    var apiAccessCode : String by DelegatedBindable("", this)
    @get:Bindable
    var listingType : Int by DelegatedBindable(0, this)
    @get:Bindable
    var availarea : String by DelegatedBindable("", this)
    @get:Bindable
    var propertyTypeId : Int by DelegatedBindable(0, this)
    @get:Bindable
    var requirementType : Int by DelegatedBindable(0, this)
    @get:Bindable
    var priceDurationId : Int by DelegatedBindable(0, this)
    @get:Bindable
    var currencyId : Int by DelegatedBindable(0, this)
    @get:Bindable
    var subLocalityId : Int by DelegatedBindable(0, this)
    @get:Bindable
    var deviceType : String by DelegatedBindable("", this)
    @get:Bindable
    var areaUOMId : Int by DelegatedBindable(0, this)
    @get:Bindable
    var propertyId : Int by DelegatedBindable(0, this)

    @get:Bindable
    var userType : String by DelegatedBindable("", this)
    @get:Bindable
    var buildingType : Int by DelegatedBindable(0, this)
    @get:Bindable
    var wantMaxArea : Int by DelegatedBindable(0, this)
    @get:Bindable
    var wantMinArea : Int by DelegatedBindable(0, this)
    @get:Bindable
    var wantMinPrice : Int by DelegatedBindable(0, this)
    @get:Bindable
    var wantMaxPrice : Int by DelegatedBindable(0, this)
    /**
     * Latitude and longitude are plain doubles defaulting to 0.0, with no range checks in this
     * class.
     */
    @get:Bindable
    var latitude : Double by DelegatedBindable(0.0, this)
    @get:Bindable
    var longitude : Double by DelegatedBindable(0.0, this)

    @get:Bindable
    var sublocalityName : String by DelegatedBindable("", this)
    @get:Bindable
    var projectId : Int by DelegatedBindable(0, this)
    @get:Bindable
    var cityName : String by DelegatedBindable("", this)
    @get:Bindable
    var dealType : Int by DelegatedBindable(0, this)
    @get:Bindable
    var dealDate : String by DelegatedBindable("", this)
    /**
     * This amount is a Long, while the want-price fields are Int and totalPrice is a String, so
     * callers must convert each one separately.
     */
    @get:Bindable
    var dealAmount : Long by DelegatedBindable(0L, this)
    @get:Bindable
    var customerEmail : String by DelegatedBindable("", this)

    /**
     * Each instance gets its own empty list. Adding or removing elements changes the list in place
     * and never calls this property's setter, so only assigning a new list goes through the
     * delegate.
     */
    @get:Bindable
    var insertedPhoto:ArrayList<String> by DelegatedBindable(arrayListOf(), this)
    @get:Bindable
    var deletedPhoto : ArrayList<String> by DelegatedBindable(arrayListOf(), this)
    /**
     * This list holds Int values, while deletedPhoto holds String values; the two are kept as
     * separate lists.
     */
    @get:Bindable
    var deletedExistedPhoto : ArrayList<Int> by DelegatedBindable(arrayListOf(), this)
    @get:Bindable
    var imageType : ArrayList<Int> by DelegatedBindable(arrayListOf(), this)
    @get:Bindable
    var address : String by DelegatedBindable("", this)
    @get:Bindable
    var devideId : String by DelegatedBindable("", this)
    @get:Bindable
    var propertyDescription : String by DelegatedBindable("", this)
    @get:Bindable
    var primaryAreaId : String by DelegatedBindable("", this)
    @get:Bindable
    var leadId : Int by DelegatedBindable(0, this)
    @get:Bindable
    var leadName : String by DelegatedBindable("", this)
    @get:Bindable
    var leadNumber : String by DelegatedBindable("", this)
}
