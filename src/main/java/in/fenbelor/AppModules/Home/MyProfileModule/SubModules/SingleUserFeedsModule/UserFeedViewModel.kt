package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.PostsFeedViewModel
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.showProgressBar
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Remote.SocialApiInterface

import javax.inject.Inject

/**
 * The posts of one user (the Posts tab of a profile), paged by the answer's "next" cursor, and
 * the post actions of its rows: like, follow the author, share to my network, vote, delete, the
 * likes and shares lists.
 */
class UserFeedViewModel @Inject constructor(
    apiService: SocialApiInterface,
    beatsService: SQCApiInterface
) : PostsFeedViewModel(apiService, beatsService) {

    @set:JvmName("assignUserData")
    lateinit var userData: VerifyOtpAndRegistrationResponse

    val initialEmptyState = MutableLiveData<Boolean?>()
    var progressBarUserFeedCenter = MutableLiveData<Boolean>()

    fun setUserData(userData: VerifyOtpAndRegistrationResponse) {
        this.userData = userData
    }

    override fun currentUser(): VerifyOtpAndRegistrationResponse = userData

    /** First page of the user's posts; initialEmptyState tells whether it has none (or failed). */
    fun callFeedsApi(userId: String) {
        loadFirstPage(apiService.getFeedsByUserId(authKey(), userId, null, null)) { response ->
            initialEmptyState.value = response?.data?.posts.isNullOrEmpty()
        }
    }

    /** The page after the last one fetched; nothing when the last answer said there is no more. */
    fun callFeedsApiWithNext(userId: String) {
        loadNextPage({ cursor ->
            apiService.getFeedsByUserId(authKey(), userId, cursor.lastRequestId.toString(), cursor.skip?.toString())
        })
    }

    /** Shares the post with my network, with my note; the new post comes back in postDetailResponse. */
    fun callShareFeedApi(postId: String, note: String) {
        sharePost(postId, note, { progressBarUserFeedCenter.value = it }) { response ->
            postDetailResponse.value = response
        }
    }

    /** Follows or unfollows the author; followActionExecuted turns true when the call ends. */
    fun callAgentFollowApi(otherUserId: Int, action: Boolean, activity: AppCompatActivity) {
        val dialog = showProgressBar(activity)
        followAuthor(otherUserId, action, { shown -> if (!shown) dialog.dismiss() })
    }

    /** Deletes my post; deletePostExecuted then carries its id. */
    fun callDeletePostApi(postId: String) {
        deletePost(postId) { progressBarUserFeedCenter.value = it }
    }
}
