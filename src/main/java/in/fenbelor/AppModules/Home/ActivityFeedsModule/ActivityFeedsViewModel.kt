package `in`.fenbelor.AppModules.Home.ActivityFeedsModule

import androidx.lifecycle.MutableLiveData

import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Remote.SocialApiInterface
import `in`.fenbelor.Utils.AppUtils

import javax.inject.Inject

/**
 * The home feed (posts/timeline), paged by the answer's "next" cursor, and the post actions of its
 * rows: like, follow the author, share to my network, vote, delete, the likes and shares lists,
 * a double-tapped image shown full screen.
 */
class ActivityFeedsViewModel @Inject constructor(
    apiService: SocialApiInterface,
    beatsService: SQCApiInterface
) : PostsFeedViewModel(apiService, beatsService) {

    @Inject
    lateinit var appUtils: AppUtils

    lateinit var userData: VerifyOtpAndRegistrationResponse

    var progressBarFeedCenter = MutableLiveData<Boolean>()
    var bannerResponseError = MutableLiveData<Boolean>()
    /** Tapping my own name in the feed opens my profile tab instead of an agent profile. */
    var changeToMyProfile = MutableLiveData<Boolean>()
    /** Fires once, when the first further page is asked for. */
    var trackFeedFirstEvent = MutableLiveData<Boolean>()

    /** Banners placed into the feed so far, and the index of the next one. */
    var count = 0
    var counter = 4

    override fun currentUser(): VerifyOtpAndRegistrationResponse = userData

    /** First page of the timeline. */
    fun callFeedsApi() {
        loadingNext = false
        loadFirstPage(apiService.getAllFeeds(authKey(), userId(), null, null))
    }

    /** The page after the last one fetched; nothing when the last answer said there is no more. */
    fun callFeedsApiWithNext() {
        loadNextPage({ cursor ->
            apiService.getAllFeeds(authKey(), userId(), cursor.lastRequestId.toString(), cursor.skip?.toString())
        }, onAsked = {
            if (trackFeedFirstEvent.value == null) trackFeedFirstEvent.value = true
        })
    }

    /** Shares the post with my network, with my note; the new post comes back in postDetailResponse. */
    fun callShareFeedApi(postId: String, note: String) {
        sharePost(postId, note, { progressBarFeedCenter.value = it }) { response ->
            postDetailResponse.value = response
        }
    }

    /** Follows or unfollows the author; followActionExecuted turns true when the call ends. */
    fun callAgentFollowApi(otherUserId: Int, action: Boolean) {
        followAuthor(otherUserId, action, { progressBarFeedCenter.value = it })
    }

    /** Deletes my post; deletePostExecuted then carries its id. */
    fun deletePostApi(postId: String) {
        deletePost(postId) { progressBarFeedCenter.value = it }
    }
}
