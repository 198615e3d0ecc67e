package `in`.fenbelor.AppModules.ViewPostDetails.view

import `in`.fenbelor.Base.BaseResponse

/**
 * Shared no-op callback for API responses requested while inflating post data.
 */
internal object InflateDataResponseCallback : (BaseResponse) -> Unit {
    /**
     * Discards the response; callers that need the result must pass their own callback.
     */
    override fun invoke(response: BaseResponse) = Unit
}
