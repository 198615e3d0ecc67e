/*
 * Callback for like calls that takes a BaseResponse and ignores it.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import `in`.fenbelor.Base.BaseResponse

object FeedLayoutListingLikeCallback : ((BaseResponse) -> Unit) {
    override fun invoke(response: BaseResponse) {}
}
