package `in`.fenbelor.AppModules.COLiving.CoLivingDetails.model

import com.google.gson.annotations.SerializedName

/**
 * Asks for one co-living home by its id.
 */
data class OyoDetailsRequest(
    @SerializedName("id")
    var id: Int = 0
)
