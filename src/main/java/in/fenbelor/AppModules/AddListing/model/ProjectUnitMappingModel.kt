/*
 * Describes a Gson-parsed response: a message, a status code and a unit config list whose entries
 * each hold one unit's details and attributes. Each attribute extends BaseObservable, so bound
 * views can edit typedValue and selected and get told of changes through notifyPropertyChanged.
 */
package `in`.fenbelor.AppModules.AddListing.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName

data class ProjectUnitMappingModel(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("unitmasterConfigList")
    var unitmasterConfigList: UnitmasterConfigList = UnitmasterConfigList()
) {
    /**
     * amenityList is a single String, while attributList is a list; every field has a default, so
     * the class can be built with no arguments.
     */
    data class UnitmasterConfigList(
        @SerializedName("amenityList")
        var amenityList: String = "",
        @SerializedName("attributList")
        var attributList: List<Attribut> = listOf()
    ) {
        /**
         * imagePath is the only nullable field here, so readers must handle null as well as an
         * empty string.
         */
        data class Attribut(
            @SerializedName("attributes")
            var attributes: List<Attribute> = listOf(),
            @SerializedName("imagePath")
            var imagePath: String? = "",
            @SerializedName("roomType")
            var roomType: String = "",
            @SerializedName("unitId")
            var unitId: String = "",
            @SerializedName("unitName")
            var unitName: String = "",
            @SerializedName("unitSize")
            var unitSize: String = ""
        ) {
            /**
             * Not a data class, so equality is by reference; typedValue and selected have no
             * defaults and must be passed in.
             */
            class Attribute(
                @SerializedName("attrId")
                var attrId: Int = 0,
                @SerializedName("attrName")
                var attrName: String = "",
                @SerializedName("attrValue")
                var attrValue: Int = 0,
                typedValue: String,
                selected: Boolean
            ) : BaseObservable() {
                @Bindable
                var typedValue: String = typedValue
                    set(value) {
                        // Only a real change notifies, so setting the same text again causes no
                        // rebinding.
                        if (field != value) {
                            field = value
                            // binding id of typedValue
                            notifyPropertyChanged(99)
                        }
                    }

                @Bindable
                var selected: Boolean = selected
                    set(value) {
                        // Same guard as typedValue: a repeated value leaves bound views untouched.
                        if (field != value) {
                            field = value
                            // binding id of selected
                            notifyPropertyChanged(95)
                        }
                    }
            }
        }

    }
}
