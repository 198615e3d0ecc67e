/*
 * Gson maps this request body to the JSON keys apiAccessCode and selected, which default to empty
 * and zero.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.ImportListings.model

import com.google.gson.annotations.SerializedName

data class UpdateImportRequest(
    @SerializedName("apiAccessCode")
    var apiAccessCode:String ="",
    @SerializedName("selected")
    var selected:Int=0
)
