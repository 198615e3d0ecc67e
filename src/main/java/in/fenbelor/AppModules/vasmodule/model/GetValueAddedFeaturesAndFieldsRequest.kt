/*
 * Carries one nullable value-added id, which Gson writes under the JSON key "valueAddedId".
 */
package `in`.fenbelor.AppModules.vasmodule.model

import com.google.gson.annotations.SerializedName

data class GetValueAddedFeaturesAndFieldsRequest(

    @SerializedName("valueAddedId")
    var valueAddedId: Int? = null
)
