/*
 * Gson-mapped image record: an id and file name, defaulting to zero and empty.
 */
package `in`.fenbelor.AppModules.AddListing.model

import com.google.gson.annotations.SerializedName

class Images {
    @SerializedName("imageId")
    var imageId: Int? = 0

    @SerializedName("imageName")
    var imageName: String? = ""
}
