/*
 * Callback that receives the tapped property image, with one method for single taps and one for
 * double taps.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule

import `in`.fenbelor.AppModules.COLiving.CoLivingDetails.model.OyoDetailsResponse

interface OyoImageCarousalInterface {
    fun onDoubleTap(item: OyoDetailsResponse.Data.InventoryImagesCatogory.Image)
    fun onSingleTap(item: OyoDetailsResponse.Data.InventoryImagesCatogory.Image)
}
