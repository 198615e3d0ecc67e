/*
 * Callback that receives the tapped banner's data, with one method for single taps and one for
 * double taps.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.BannerResponse

interface BannerCarousalInterface {
    fun onDoubleTap(item: BannerResponse.Data)
    fun onSingleTap(item: BannerResponse.Data)
}
