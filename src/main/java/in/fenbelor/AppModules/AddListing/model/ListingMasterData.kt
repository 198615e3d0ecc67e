/*
 * Models listing master data read from JSON as a tree: ListingMasterData holds MasterData entries
 * and SpLocation entries, and each MasterData nests ListingTypeMaster, then BuildingTypeMaster,
 * then PropertyTypeMasters, whose nested types carry attributes and amenities. Keys on the wire
 * come from @SerializedName, so a Kotlin name may differ from its key. Types whose state a UI
 * changes extend BaseObservable and hold that state in @Bindable properties. Their setters notify
 * data binding only when the value really changes. SpLocation reuses the nested attribute,
 * building-type, price, area and amenity types for its per-location lists.
 */
package `in`.fenbelor.AppModules.AddListing.model

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Both parameters have defaults, so Kotlin also generates a no-argument constructor, and a missing
 * key leaves an empty list rather than null when a mapper builds the object through it.
 */
data class ListingMasterData(
    @SerializedName("masterData")
    var masterData:MutableList<MasterData> = mutableListOf(),

    @SerializedName("spLocations")
    var spLocations: MutableList<SpLocation> = mutableListOf()

) {
  /**
   * A plain class, not a data class, so two instances are equal only when they are the same
   * object.
   */
  class MasterData(
    @SerializedName("listingTypeMaster")
    var listingTypeMaster: MutableList<ListingTypeMaster> ,
    @SerializedName("refName")
    var refName: String,
    @SerializedName("refValue")
    var refValue: Int,
      selected: Int
) :BaseObservable(){
      /**
       * The selected constructor parameter only seeds this property, so its backing field is named
       * selected and a field-based mapper such as Gson fills it from the JSON key of that name
       * without going through the setter.
       */
      @Bindable
      var selected: Int = selected
      set(value) {
          // Skipping equal values avoids redundant rebinds; for example, setting 1 when the field
          // is already 1 does nothing, while going from 0 to 1 stores and notifies.
          if (field != value) {
              field = value
              // data-binding id of "selected"
              notifyPropertyChanged(95)
          }
      }

      /**
       * Unlike MasterData, this level keeps selected as a plain Int, so changing it sends no
       * data-binding notification.
       */
      data class ListingTypeMaster (
    @SerializedName("areas")
    var areas:MutableList<Area>,

    @SerializedName("buildingTypeMaster")
    var buildingTypeMaster:MutableList<BuildingTypeMaster>,

    @SerializedName("prices")
    var prices: MutableList<Price>,
    @SerializedName("refName")
    var refName: String,
    @SerializedName("refValue")
    var refValue: Int,

    @SerializedName("selected")
    var selected: Int

) {
    /**
     * Pairs a country id with the min and max price lists that apply in that country.
     */
    data class Price(
        @SerializedName("countryid")
        var countryid: Int,
        @SerializedName("prices")
        var prices: Prices
    ) {
        /**
         * Every parameter has a default, so this can be built empty; SpLocation relies on that for
         * its filterprices default.
         */
        data class Prices(
            @SerializedName("maxValue")
            var maxValue:MutableList <Int> = mutableListOf(),
            @SerializedName("minValue")
            var minValue: MutableList<Int> = mutableListOf()
        )
    }
    /**
     * Same shape as Price, but carries area bounds per country instead of prices.
     */
    data class Area(
        @SerializedName("areas")
        var areas: Areas,
        @SerializedName("countryid")
        var countryid: Int
    ) {
        data class Areas(
            @SerializedName("maxValue")
            var maxValue: MutableList<Int> = mutableListOf(),
            @SerializedName("minValue")
            var minValue: MutableList<Int> = mutableListOf()
        )
    }
      /**
       * Each building type lists the property types offered under it; its selected, like its
       * parent's, is a plain Int without notification.
       */
      data class BuildingTypeMaster(
    @SerializedName("propertyTypeListMasters")
    var propertyTypeListMasters: MutableList<PropertyTypeMasters>,
    @SerializedName("refName")
    var refName: String,
    @SerializedName("refValue")
    var refValue: Int,

    @SerializedName("selected")
    var selected: Int
) {
    /**
     * The three id lists are kept as raw Int ids here and are not resolved to objects within this
     * class.
     */
    class PropertyTypeMasters (
        @SerializedName("furnishDetailId")
        var furnishDetailId: MutableList<Int>,
        @SerializedName("imageTagId")
        var imageTagId: MutableList<Int>,
        @SerializedName("attributeTypeId")
        var attributeTypeId: MutableList<Int>,
        @SerializedName("country")
        var country: Int,
        @SerializedName("imgPath")
        var imgPath: String,
        @SerializedName("propertyName")
        var propertyName: String,
        @SerializedName("propertyTypeId")
        var propertyTypeId: Int,

        selected: Int
    ):BaseObservable() {

        /**
         * Observable for the same reason as MasterData.selected: the field backs the JSON key
         * selected, and the setter notifies bound views of later changes.
         */
        @Bindable
        var selected: Int = selected
        set(value) {
            if (field != value) {
                field = value
                // data-binding id of "selected"
                notifyPropertyChanged(95)
            }
        }

            /**
             * Forms a tree through subAttributeTypes, whose elements are AttributeType again, so
             * nested attributes share every field and observable property of their parent.
             */
            class AttributeType(

        @SerializedName("forVerification")
        var forVerification: Int,
        @SerializedName("parentValue")
        var parentValue:String,
        @SerializedName("attributeID")
        var attributeID: Int,
        @SerializedName("name")
        var name: String,
        @SerializedName("dataType")
        var dataType: String,
        @SerializedName("selectionType")
        var selectionType: String,
        @SerializedName("possibleValue")
        var possibleValue: String,
        @SerializedName("countryId")
        var countryId: Int,
        @SerializedName("mandatory")
        var mandatory: Int,
        @SerializedName("isForFilter")
        var isForFilter: Int,
        @SerializedName("subAttributeTypes")
        var subAttributeTypes: ArrayList<AttributeType> = arrayListOf(),
        var count: Int = 0,
        typedValue: String,
        selected:Boolean,
        checked:Boolean
        ): BaseObservable() {
                /**
                 * typedValue, selected and checked each begin with the constructor value and then
                 * notify bound views on change, so a two-way binding can both show and record user
                 * input.
                 */
                @Bindable
                var typedValue: String = typedValue
                set(value) {
                    // Compares strings by content, so assigning an equal but separate string still
                    // triggers no notification.
                    if (field != value) {
                        field = value
                        // data-binding id of "typedValue"
                        notifyPropertyChanged(99)
                    }
                }

                /**
                 * Kept apart from checked, so a view may use one flag for selection and another
                 * for a tick state.
                 */
                @Bindable
                var selected: Boolean = selected
                set(value) {
                    if (field != value) {
                        field = value
                        // data-binding id of "selected"
                        notifyPropertyChanged(95)
                    }
                }

                @Bindable
                var checked: Boolean = checked
                set(value) {
                    // The same equality guard as in the other setters avoids notifying when a
                    // bound checkbox writes back the value it already shows.
                    if (field != value) {
                        field = value
                        // data-binding id of "checked"
                        notifyPropertyChanged(91)
                    }
                }
            }

        /**
         * A flat attribute shape without count, child list, forVerification or any selection
         * flags; only typedValue is observable.
         */
        class SubAttributeType(

            @SerializedName("attributeID")
            var attributeID: Int,
            @SerializedName("name")
            var name: String,
            @SerializedName("dataType")
            var dataType: String,
            @SerializedName("selectionType")
            var selectionType: String,
            @SerializedName("possibleValue")
            var possibleValue: String,
            @SerializedName("countryId")
            var countryId: Int,
            @SerializedName("mandatory")
            var mandatory: Int,
            @SerializedName("isForFilter")
            var isForFilter: Int,
            @SerializedName("parentValue")
            var parentValue: String,

            typedValue: String
        ): BaseObservable() {
            /**
             * Notifies data binding only for a real change of the text.
             */
            @Bindable
            var typedValue: String = typedValue
            set(value) {
                if (field != value) {
                    field = value
                    // data-binding id of "typedValue"
                    notifyPropertyChanged(99)
                }
            }
        }

        /**
         * Defaults cover the id, name and image, but selected has none, so building one always
         * needs a selection state.
         */
        class Amenity(
            @SerializedName("amenityId")
            var amenityId: Int = 0 ,
            @SerializedName("amenityName")
            var amenityName: String= "" ,
            @SerializedName("imgPath")
            var imgPath: String = ""  ,

            selected:Boolean
        ): BaseObservable() {
            /**
             * Selection is the only observable part; the id, name and image path are plain fields.
             */
            @Bindable
            var selected: Boolean = selected
            set(value) {
                if (field != value) {
                    field = value
                    // data-binding id of "selected"
                    notifyPropertyChanged(95)
                }
            }
        }
    }
}
}
}

    /**
     * All fields default to 0 or empty, so a status can be built with no arguments.
     */
    data class LeadStatus(
        @SerializedName("statusId")
        var statusId :Int = 0,
        @SerializedName("statusName")
        var statusName :String =""
    )

    /**
     * A tag id and display name; defaults let it be built empty.
     */
    data class ImageTags(
        @SerializedName("tagId")
        var tagId :Int = 0,
        @SerializedName("tagName")
        var tagName :String = ""
    )

    /**
     * Per-location bundle: alongside location and currency fields it reuses the master types, and
     * the Kotlin names prices and areas are read from the keys filterprices and filterareas. Only
     * badKeyword and categoryType default to null; every other list starts empty.
     */
    data class SpLocation(
        @SerializedName("countryAbbr")
        var countryAbbr :String= "",
        @SerializedName("countryImg")
        var countryImg :String = "",
        @SerializedName("currencyId")
        var currencyId :Int = 0 ,
        @SerializedName("currencyName")
        var currencyName :String = "",
        @SerializedName("locRefId")
        var locRefId :Int = 0 ,
        @SerializedName("locationId")
        var locationId :Int = 0,
        @SerializedName("locationName")
        var locationName :String =  "",
        @SerializedName("mastercities")
        var mastercities :MutableList<MasterCity> = mutableListOf(),
        @SerializedName("filterAttributetypes")
        var filterAttributetypes :MutableList<ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType> = mutableListOf(),
        @SerializedName("filterbuildingTypeMasters")
        var filterbuildingTypeMasters :MutableList<ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster> = mutableListOf(),
        @SerializedName("filterprices")
        var prices: ListingMasterData.MasterData.ListingTypeMaster.Price.Prices=  ListingMasterData.MasterData.ListingTypeMaster.Price.Prices(),
        @SerializedName("filterareas")
        var areas : ListingMasterData.MasterData.ListingTypeMaster.Area.Areas =ListingMasterData.MasterData.ListingTypeMaster.Area.Areas(),
        @SerializedName("attributetype")
        var attributetype :MutableList<ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType > = mutableListOf(),
        @SerializedName("amenities")
        var amenities : MutableList<ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.Amenity>  = mutableListOf(),
        @SerializedName("leadStatus")
        var leadStatus : MutableList<LeadStatus>  = mutableListOf(),
        @SerializedName("imageTags")
        var imageTags : MutableList<ImageTags>  = mutableListOf(),
        @SerializedName("furnitureDetails")
        var furnitureDetails : ArrayList<FurnitureDetails> = arrayListOf(),
        @SerializedName("documentList")
        var documentList : ArrayList<FurnitureDetails> = arrayListOf(),
        @SerializedName("badKeyword")
        var badKeyword: MutableList<BadKeyword>? = null,
        @SerializedName("categoryType")
        var categoryType: MutableList<CategoryType>? = null
    ) {
        // Cities belong to a location through locRefId, the same key SpLocation carries.
        class MasterCity(
            @SerializedName("cityid")
            var cityid: Int,
            @SerializedName("cityName")
            var cityName: String,
            @SerializedName("locRefId")
            var locRefId: Int
        )

        // name is nullable and defaults to null.
        class BadKeyword(
            @SerializedName("name")
            var name: String? = null
        )
    }

    /**
     * Both fields are nullable with null defaults, so readers must check for null before use.
     */
    data class CategoryType(
        @SerializedName("listingTags")
        var listingTags: MutableList<ListingTags>? = null,
        @SerializedName("type")
        var type: Int? = null
) {
       /**
        * Pairs a category with a keyword, both nullable.
        */
       data class ListingTags(
            @SerializedName("category")
            var category: String? = null,
            @SerializedName("keyword")
            var keyword: String? = null)

   }


    @Parcelize
    class FurnitureDetails (
        @SerializedName("id")
        var id: Int =0,
        @SerializedName("name")
        var name: String?  ="",
        @SerializedName("image")
        var image: String =  "",
        var count: Int=  1,
        var position: Int=  0,
        var select :Boolean
): Parcelable ,BaseObservable(){
        /**
         * selected starts as a copy of select, and after that the two are not linked, so changing
         * one leaves the other as it was.
         */
        @Bindable
        var selected:Boolean = this.select
        set(value) {
            // Only a real change stores the value and notifies data binding.
            if(field != value) {
                field = value
                // data-binding id of "selected"
                notifyPropertyChanged(95)
            }
        }}



}
