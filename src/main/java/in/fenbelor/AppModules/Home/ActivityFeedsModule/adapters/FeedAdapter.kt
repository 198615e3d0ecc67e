/*
 * Turns allFeedsList into four row kinds chosen per post: banners, reshared posts, listing posts
 * and plain posts. Each kind is bound through shared helpers for the author, follow button,
 * connection counts and bottom buttons. Every bind builds fresh listener objects carrying the
 * holder, the post and the bind-time position, and several of them receive this adapter to call
 * its public methods. Those methods open screens, popups and dialogs, send analytics payloads, and
 * observe ActivityFeedsViewModel LiveData to patch rows after the backend answers. Follow, poll
 * and delete results mutate or remove the post objects held in allFeedsList and notify the changed
 * index, so the list must hold the same objects the rows were bound from.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd

import com.moe.pushlibrary.PayloadBuilder

import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.ActivityFeedsViewModel
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikesListResponse
import `in`.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.AppModules.ViewPostDetails.model.PostDetailResponse
import `in`.fenbelor.AppModules.ViewPostDetails.view.ViewPostDetailsActivity
import `in`.fenbelor.Base.decodeEmoji
import `in`.fenbelor.Base.loadImageIntoImageViewPlaceHolder
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.navigateToNextActivityForResult
import `in`.fenbelor.Base.openWebBrowser
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.CircularContactView
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.DoubleTapImageView
import `in`.fenbelor.databinding.BannercarousalBinding
import `in`.fenbelor.databinding.FeedLayoutBinding
import `in`.fenbelor.databinding.FeedLayoutListingVhBinding
import `in`.fenbelor.databinding.SharedFeedVhBinding

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.jvm.internal.Ref

/**
 * The home feed: banners, listing posts, shared posts (my network's reshare with the parent post
 * inside) and every other post (text, image, video, link, poll). Row actions go through the
 * listener classes of this package and the ActivityFeedsViewModel.
 */
class FeedAdapter @Inject constructor(
    activity: AppCompatActivity,
    val viewModel: ActivityFeedsViewModel,
    val userId: Int,
    val currentUserName: String,
    val userData: VerifyOtpAndRegistrationResponse.UserData?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TAG = "FeedAdapter"
        /**
         * View-type ids returned by getItemViewType and switched on in onCreateViewHolder.
         * VIEW_TYPE_FEED is also the fallback for any other value.
         */
        private const val VIEW_TYPE_FEED = 0
        private const val VIEW_TYPE_LISTING = 1
        private const val VIEW_TYPE_SHARED = 2
        private const val VIEW_TYPE_BANNER = 3
        /** Request code of the post detail screen; the feed updates or removes the row on its result. */
        const val FEED_DETAIL_REQUEST = 803
    }

    val mActivity: WeakReference<AppCompatActivity>? = WeakReference(activity)
    var context: Context? = activity

    var allFeedsList: MutableList<AllFeedsApiResponse2.Data.Post> = ArrayList()

    /**
     * Prefers the weak reference and falls back to casting context, which the constructor sets to
     * the same activity.
     */
    private val activity: AppCompatActivity
        get() = mActivity?.get() ?: (context as AppCompatActivity)

    class FeedLayoutViewHolder(val adapter: FeedAdapter, val binding: FeedLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FeedLayoutListingVH(val adapter: FeedAdapter, val binding: FeedLayoutListingVhBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SharedFeedLayoutViewHolder(val adapter: FeedAdapter, val binding: SharedFeedVhBinding) :
        RecyclerView.ViewHolder(binding.root)

    class BannerLayoutViewHolder(val adapter: FeedAdapter, val binding: BannercarousalBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = allFeedsList.size

    override fun getItemViewType(position: Int): Int {
        val post = allFeedsList[position]
        // The checks run in order. A banner wins over everything, and a post with both a parent
        // and a listing is shown as shared. For example, a reshare of a listing post has
        // parentPost set, so it gets VIEW_TYPE_SHARED, not VIEW_TYPE_LISTING.
        return when {
            post.type == Constant.BANNER -> VIEW_TYPE_BANNER
            post.parentPost != null || post.parentPostId.isNotEmpty() -> VIEW_TYPE_SHARED
            post.listing != null -> VIEW_TYPE_LISTING
            else -> VIEW_TYPE_FEED
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_BANNER -> BannerLayoutViewHolder(this, DataBindingUtil.inflate(inflater, R.layout.bannercarousal, parent, false))
            VIEW_TYPE_SHARED -> SharedFeedLayoutViewHolder(this, DataBindingUtil.inflate(inflater, R.layout.shared_feed_vh, parent, false))
            VIEW_TYPE_LISTING -> FeedLayoutListingVH(this, DataBindingUtil.inflate(inflater, R.layout.feed_layout_listing_vh, parent, false))
            else -> FeedLayoutViewHolder(this, DataBindingUtil.inflate(inflater, R.layout.feed_layout, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder class has exactly one bind method. The position passed on is the bind-time
        // one that the click listeners keep.
        val post = allFeedsList[position]
        when (holder) {
            is BannerLayoutViewHolder -> bindBanner(holder, post)
            is SharedFeedLayoutViewHolder -> bindSharedPost(holder, post, position)
            is FeedLayoutListingVH -> bindListingPost(holder, post, position)
            is FeedLayoutViewHolder -> bindPost(holder, post, position)
        }
    }

    private fun bindBanner(holder: BannerLayoutViewHolder, data: AllFeedsApiResponse2.Data.Post) {
        loadImageIntoImageViewPlaceHolder(holder.binding.bannerPostImage, data.banner.bannerImagePath)
        // The whole banner is one image, and a single tap hands the banner data to
        // BannerLayoutTapResponse.
        holder.binding.bannerPostImage.setSingleTapInterface(BannerLayoutTapResponse(holder, data.banner))
    }

    private fun bindPost(holder: FeedLayoutViewHolder, data: AllFeedsApiResponse2.Data.Post, position: Int) {
        val binding = holder.binding
        binding.feed = data
        // The most recent comment is the preview. It is null when comments is null or empty, and
        // the preview section is then hidden below.
        binding.comment = data.comments?.lastOrNull()
        binding.userName.text = data.user?.name
        binding.userLocation.text = authorLocation(data.user)
        setUserPicture(data.user, binding.userFeedProfilePic, binding.feedContactView)
        binding.premiumCrown.visibility = if (data.user?.premium == true) View.VISIBLE else View.GONE
        // Only null falls through: an empty title is still shown even when a description exists.
        // The listing card below treats an empty title differently.
        binding.feedPostText.text = decodeEmoji(data.title ?: data.description ?: "")

        // All media sections are hidden first so a recycled row never shows media left from
        // another post. The when below shows at most one of them.
        binding.postImage.visibility = View.GONE
        binding.frameVideo1.visibility = View.GONE
        binding.feedLinkLayout?.visibility = View.GONE
        binding.linearPoll.visibility = View.GONE
        when (data.type) {
            Constant.POST_IMAGE -> {
                binding.postImage.visibility = View.VISIBLE
                loadImageIntoImageViewPlaceHolder(binding.postImage, data.imageUrl)
                binding.postImage.setSingleTapInterface(FeedImageTapListener(holder, data, position))
            }
            Constant.POST_VIDEO -> {
                binding.frameVideo1.visibility = View.VISIBLE
                // The player is set up with an empty title in normal screen mode. The thumbnail
                // uses imageUrl, and tapping it opens the detail screen.
                binding.feedVideoPlayerLayout.setUp(data.videoUrl, "", Jzvd.SCREEN_NORMAL)
                loadImageIntoImageViewPlaceHolder(binding.videoSnap, data.imageUrl)
                binding.videoSnap.setOnClickListener(FeedViewHolderDetailClick(holder, data, position))
            }
            Constant.POST_EXTURL -> showLink(binding, data, ExternalLinkClickListener(holder, data)) { view, url -> loadImageIntoImageViewPlaceHolder(view, url) }
            // bindPoll returns early when there is no poll or no options, and the poll section
            // then stays hidden as set above.
            Constant.POST_POLL -> bindPoll(holder, data)
        }
        binding.viewpostClickableArea.setOnClickListener(NonVideoFeedClickListener(holder, data, position))
        binding.feedPostText.setOnClickListener(FeedDetailClickListener(holder, data, position))
        binding.feedHeader.setOnClickListener(AgentFeedsClickListener(holder, data))
        // The preview of the last comment shows only when the post has comments.
        binding.commentsOnFeedLayout?.root?.visibility = if (data.comments.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.commentsOnFeedLayout?.root?.setOnClickListener(AgentClickListener(holder))

        setConnections(
            binding.connectionCount, binding.connectionCountText, data,
            AggregatedCommentClickListener(holder, this, data),
            AggregatedShareClickListener(holder, data),
            AggregatedLikeClickListener(holder, this, data)
        )
        // The action menu, which offers Delete through showPopUp, is shown only on the user's own
        // posts.
        binding.feedActionMenu.visibility = if (isOwnPost(data)) View.VISIBLE else View.GONE
        binding.feedActionMenu.setOnClickListener(ActionMenuClickListener(holder, data))
        // setFollowButton hides the button on own posts, so a user can never follow themself.
        setFollowButton(binding.feedFollowButton, data, FollowClickListener(holder, data))
        setBottomButtons(
            binding.feedBottomButtons, data,
            LikeClickListener(holder, data),
            CommentClickListener(holder, this, data, position),
            ShareClickListener(holder, data),
            LikeCountClickListener(holder, this, data),
            ShareCountClickListener(holder, this, data)
        )
    }

    private fun bindPoll(holder: FeedLayoutViewHolder, data: AllFeedsApiResponse2.Data.Post) {
        val binding = holder.binding
        val poll = data.poll ?: return
        if (poll.pollOptions.isEmpty()) return
        // The options are drawn first and the listeners attached after, so drawing them does not
        // fire PollOptionChangeListener.
        showPollOptions(activity, binding, poll)
        binding.pollOptionGroup.setOnCheckedChangeListener(PollOptionChangeListener(holder, data))
        binding.btnSubmitPoll.setOnClickListener(PollVoteClickListener(holder, data))
    }

    private fun bindListingPost(holder: FeedLayoutListingVH, data: AllFeedsApiResponse2.Data.Post, position: Int) {
        val binding = holder.binding
        // The card content comes from the shared helper; only the listeners below are specific to
        // a top-level listing row.
        bindListingCard(binding, data)
        binding.listItemClickableArea.setOnClickListener(FeedListingListingClick(holder, data))
        binding.listingImage.setOnClickListener(FeedListingListingClick(holder, data))
        binding.feedPostTextListing.setOnClickListener(FeedListingDetailClick(holder, data, position))
        binding.feedListingHeader.setOnClickListener(FeedListingAgentFeedsClick(holder, data))
        // As in bindPost, the comment preview shows only when comments exist.
        binding.commentsOnListingFeedLayout?.root?.visibility = if (data.comments.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.commentsOnListingFeedLayout?.root?.setOnClickListener(FeedListingAgentClick(holder))
        binding.relSoldStatus.setOnClickListener(FeedListingNoOpClick())

        setConnections(
            binding.connectionCount, binding.connectionCountText, data,
            FeedListingCommentByClick(holder, data), FeedListingShareByClick(holder, data), FeedListingLikeByClick(holder, data)
        )
        binding.feedListingActionMenu.visibility = if (isOwnPost(data)) View.VISIBLE else View.GONE
        binding.feedListingActionMenu.setOnClickListener(FeedListingPopUpClick(holder, data))
        setFollowButton(binding.feedListingFollowButton, data, FeedListingFollowClick(holder, data))
        setBottomButtons(
            binding.feedBottomButtonsListing, data,
            FeedListingLikeClick(holder, data),
            FeedListingDetailClickTwo(holder, data, position),
            FeedListingShareClick(holder, data),
            FeedListingLikeCountClick(holder, data),
            FeedListingShareCountClick(holder, data)
        )
    }

    /** The listing card of a listing post (also the parent of a shared listing post). */
    private fun bindListingCard(binding: FeedLayoutListingVhBinding, data: AllFeedsApiResponse2.Data.Post) {
        // Shared with bindParentPost, so it sets content and visibility only and never attaches
        // listeners.
        binding.feed = data
        binding.listingData = data.listing
        binding.userData = data.user
        binding.comment = data.comments?.lastOrNull()
        binding.listingUserName.text = data.user?.name
        binding.listingUserLocation.text = authorLocation(data.user)
        setUserPicture(data.user, binding.feedListingUserProfilePic, binding.feedListingContactView)
        binding.premiumListingCrown.visibility = if (data.user?.premium == true) View.VISIBLE else View.GONE
        // Here an empty title does fall through: the listing's property title is used, then an
        // empty text.
        binding.feedPostTextListing.text = decodeEmoji(data.title?.takeIf { it.isNotEmpty() } ?: data.listing?.propertyTitle ?: "")
        loadImageIntoImageViewPlaceHolder(binding.listingImage, data.listing?.imageName)
        // Currency and price are joined by a space with blank parts skipped. Both set give
        // "currency price"; a missing currency leaves the price alone.
        binding.priceText.text = listOf(data.listing?.currencyName, data.listing?.totalPrice).filter { !it.isNullOrBlank() }.joinToString(" ")
        showSoldStatus(binding, data.listing?.sold)
    }

    private fun bindSharedPost(holder: SharedFeedLayoutViewHolder, data: AllFeedsApiResponse2.Data.Post, position: Int) {
        val binding = holder.binding
        binding.setFeed(data)
        // the listing card inside shows the shared post's own author and listing
        binding.setSharedFeedUserData(data.parentPost)
        binding.setListingData(data.parentPost?.listing)
        binding.setComment(data.comments?.lastOrNull())
        binding.userName.text = data.user?.name
        binding.userLocation.text = authorLocation(data.user)
        // The resharer's picture is loaded directly, without the initials fallback that
        // setUserPicture uses for other rows.
        loadImageIntoImageViewPlaceHolder(binding.userProfilePicShared, data.user?.profilePicUrl)
        binding.premiumSharedCrown.visibility = if (data.user?.premium == true) View.VISIBLE else View.GONE
        // Only the reshare's title is shown; its description is not used here.
        binding.feedPostTextShared.text = decodeEmoji(data.title ?: "")
        binding.feedPostTextShared.setOnClickListener(SharedFeedTextClickListener(holder, this, data, position))
        binding.userName.setOnClickListener(SharedFeedAgentClickListener(holder, data))
        binding.userProfilePicShared.setOnClickListener(SharedFeedAgentClickListener(holder, data))
        binding.commentsOnSharedFeedLayout?.root?.visibility = if (data.comments.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.commentsOnSharedFeedLayout?.root?.setOnClickListener(SharedFeedCommentAgentClickListener(holder, this))
        binding.linearDisableClick.setOnClickListener(SharedFeedNoOpClickListener)

        setConnections(
            binding.connectionCount, binding.connectionCountText, data,
            SharedFeedCommentsClickListener(holder, data), SharedFeedSharesClickListener(holder, this, data),
            SharedFeedLikesClickListener(holder, data)
        )
        binding.feedSharedActionMenu.visibility = if (isOwnPost(data)) View.VISIBLE else View.GONE
        binding.feedSharedActionMenu.setOnClickListener(SharedFeedActionMenuClickListener(holder, this, data))
        setFollowButton(binding.feedFollowButtonShared, data, SharedFeedFollowClickListener(holder, this, data))
        setBottomButtons(
            binding.sharedFeedBottomButtons, data,
            SharedFeedLikeButtonClickListener(holder, this, data),
            SharedFeedCommentButtonClickListener(holder, this, data, position),
            SharedFeedShareButtonClickListener(holder, this, data),
            SharedFeedLikeCountClickListener(holder, data),
            SharedFeedShareCountClickListener(holder, this, data)
        )
        // The parent is bound last, after the resharer's own actions are wired.
        bindParentPost(holder, data, position)
    }

    /** The shared post's parent: a listing card, or its author, text, picture and link. */
    private fun bindParentPost(holder: SharedFeedLayoutViewHolder, data: AllFeedsApiResponse2.Data.Post, position: Int) {
        val binding = holder.binding
        val parent = data.parentPost
        val parentContainer = binding.sharedFeedLayout as? LinearLayout
        // Views added in code for a previous parent are removed first, since the holder may be
        // recycled from another shared post.
        parentContainer?.removeAllViews()
        // A shared post with only parentPostId and no parent object reaches this branch: it shows
        // the empty placeholder and hides both parent layouts.
        if (parent == null) {
            binding.emptyParentcontainer?.visibility = View.VISIBLE
            binding.emptyParentcontainer?.setOnClickListener(SharedParentNoOpClickListener())
            binding.shareOtherAppContainer.visibility = View.GONE
            binding.sharedParentFeedHeader.visibility = View.GONE
            return
        }
        binding.emptyParentcontainer?.visibility = View.GONE
        // The parent is wrapped as a detail response with status 1 for the listeners that take
        // that type.
        val parentResponse = PostDetailResponse(data = parent, status = 1)
        // A listing parent reuses the listing card layout. Its click targets go to the parent, and
        // the method returns before any views are built in code.
        if (parent.listing != null) {
            binding.shareOtherAppContainer.visibility = View.VISIBLE
            binding.sharedParentFeedHeader.visibility = View.GONE
            binding.sharedFeedListingLayout?.let { listing ->
                bindListingCard(listing, parent)
                listing.listItemClickableArea.setOnClickListener(SharedParentListingClickListener(holder, parentResponse))
                listing.listingImage.setOnClickListener(SharedParentListingClickListener(holder, parentResponse))
                listing.feedListingHeader.setOnClickListener(SharedParentAgentClickListenerB(holder, parentResponse))
                listing.feedPostTextListing.setOnClickListener(SharedParentFeedClickListenerB(holder, parent, position))
                // The inner card hides its menu, follow and bottom buttons; the outer shared row
                // carries those actions.
                listing.feedListingActionMenu.visibility = View.GONE
                listing.feedListingFollowButton?.visibility = View.GONE
                listing.feedBottomButtonsListing?.visibility = View.GONE
            }
            return
        }
        binding.shareOtherAppContainer.visibility = View.GONE
        binding.sharedParentFeedHeader.visibility = View.VISIBLE
        binding.sharedParentFeedHeader.setOnClickListener(SharedParentAgentClickListener(holder, parentResponse))
        // When sharedFeedLayout is not a LinearLayout, the header still shows but no parent
        // content is added.
        if (parentContainer == null) return
        // The parent is drawn in code in a fixed order: author, text, then an optional image and
        // an optional link.
        val author = TextView(activity)
        author.text = parent.user?.name
        author.setOnClickListener(SharedParentAgentClickListener(holder, parentResponse))
        parentContainer.addView(author)
        val text = TextView(activity)
        text.text = decodeEmoji(parent.title ?: parent.description ?: "")
        text.setOnClickListener(SharedParentFeedClickListener(holder, parent, position))
        parentContainer.addView(text)
        // The image view is added only when the parent has an image URL. It is full width with
        // height following the image's aspect.
        if (!parent.imageUrl.isNullOrEmpty()) {
            val image = DoubleTapImageView(activity)
            image.adjustViewBounds = true
            image.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            loadImageIntoImageViewPlaceHolder(image, parent.imageUrl)
            image.setSingleTapInterface(SharedParentTapListener(holder, parent, position, parentResponse))
            parentContainer.addView(image)
        }
        if (!parent.externalPost?.ogUrl.isNullOrEmpty()) {
            val link = TextView(activity)
            // The link label is the decoded og title when it is non-empty, otherwise the raw og
            // URL.
            link.text = parent.externalPost?.ogTitle?.takeIf { it.isNotEmpty() }?.let { decodeEmoji(it) } ?: parent.externalPost?.ogUrl
            link.setOnClickListener(SharedParentWebLinkClickListener(holder, parentResponse))
            parentContainer.addView(link)
        }
    }

    /**
     * The author id is a string and is compared with userId as text, so a post with no user never
     * counts as one's own.
     */
    private fun isOwnPost(data: AllFeedsApiResponse2.Data.Post) = data.user?.id == userId.toString()

    private fun setUserPicture(user: AllFeedsApiResponse2.Data.Post.User?, picture: ImageView, contactView: CircularContactView) {
        // The drawing goes to showAuthorPicture, with the image loader passed in as a lambda.
        showAuthorPicture(activity, user, picture, contactView) { view, url -> loadImageIntoImageViewPlaceHolder(view, url) }
    }

    private fun setFollowButton(button: View?, data: AllFeedsApiResponse2.Data.Post, click: View.OnClickListener) {
        // A null button means this layout has no follow button, and nothing is done.
        if (button == null) return
        if (isOwnPost(data)) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            showFollowState(button, data)
            button.setOnClickListener(click)
        }
    }

    private fun showFollowState(button: View, data: AllFeedsApiResponse2.Data.Post?) {
        // isSelected drives the button's styling. The label is set on the view itself when it is a
        // TextView, otherwise on its first child when that child is a TextView.
        button.isSelected = data?.user?.following == true
        val label = if (data?.user?.following == true) "Following" else "Follow"
        if (button is TextView) button.text = label
        else ((button as? ViewGroup)?.getChildAt(0) as? TextView)?.text = label
    }

    private fun setBottomButtons(
        bottom: View?, data: AllFeedsApiResponse2.Data.Post,
        likeClick: View.OnClickListener, commentClick: View.OnClickListener, shareClick: View.OnClickListener,
        likeCountClick: View.OnClickListener, shareCountClick: View.OnClickListener
    ) {
        // Every lookup is null-safe, since a layout may lack some of these ids. Null counts show
        // as 0, for example "0 Comments".
        if (bottom == null) return
        showLikeState(bottom, data)
        bottom.findViewById<TextView?>(R.id.feedLikeText)?.setOnClickListener(likeClick)
        bottom.findViewById<TextView?>(R.id.feedLikeCount)?.setOnClickListener(likeCountClick)
        bottom.findViewById<TextView?>(R.id.feedCommentCount)?.text = "${data.commentCount ?: 0} Comments"
        bottom.findViewById<TextView?>(R.id.feedCommentCount)?.setOnClickListener(commentClick)
        bottom.findViewById<TextView?>(R.id.feedCommentText)?.setOnClickListener(commentClick)
        bottom.findViewById<TextView?>(R.id.feedShareCount)?.text = "${data.shareCount ?: 0} Shares"
        bottom.findViewById<TextView?>(R.id.feedShareCount)?.setOnClickListener(shareCountClick)
        bottom.findViewById<View?>(R.id.feedShareButton)?.setOnClickListener(shareClick)
    }

    private fun showLikeState(bottom: View, data: AllFeedsApiResponse2.Data.Post) {
        // Reads likeSelected and likeCount from the post, so it matches whatever was last written
        // to the object.
        bottom.findViewById<TextView?>(R.id.feedLikeText)?.text = if (data.likeSelected) "Liked" else "Like"
        bottom.findViewById<TextView?>(R.id.feedLikeCount)?.text = "${data.likeCount ?: 0} Likes"
    }

    /** Shows the new like state and count at once; the like call itself was sent by the listener. */
    fun listenToLikeButtonChanges(bottom: View?, data: AllFeedsApiResponse2.Data.Post, liked: Boolean) {
        // The post object is updated in place, so a later rebind shows the same count.
        // likeSelected is not changed here. Example: 3 becomes 4 on a like; 0 or null becomes 0 on
        // an unlike, because of coerceAtLeast.
        data.likeCount = ((data.likeCount ?: 0) + if (liked) 1 else -1).coerceAtLeast(0)
        addPayLoad(data, if (liked) "FEED_LIKE" else "FEED_UNLIKE")
        if (bottom != null) showLikeState(bottom, data)
    }

    /** Shows the new follow state; once the backend agreed, every post of that author follows suit. */
    fun listenToFollowButtonChanges(button: View?, data: AllFeedsApiResponse2.Data.Post) {
        if (button != null) showFollowState(button, data)
        // Each call adds a new observer, which removes itself on the first true value. Rows by the
        // same author whose following flag differs from data are copied and rebound. Example: an
        // author at rows 2 and 7 followed from row 2 updates and notifies only row 7, since row 2
        // already matches.
        viewModel.followActionExecuted.observe(activity, object : Observer<Boolean> {
            override fun onChanged(done: Boolean?) {
                if (done == true) {
                    viewModel.followActionExecuted.removeObserver(this)
                    allFeedsList.forEachIndexed { index, post ->
                        if (post.user?.id == data.user?.id && post.user?.following != data.user?.following) {
                            post.user?.following = data.user?.following == true
                            notifyItemChanged(index)
                        }
                    }
                }
            }
        })
    }

    fun listenToPollParticipationResponse(root: View, data: AllFeedsApiResponse2.Data.Post) {
        // The value current at registration is remembered because LiveData hands its latest value
        // to a new observer. That replayed old answer is ignored, and only a new one acts.
        val previous = viewModel.pollParticipationExecuted.value
        viewModel.pollParticipationExecuted.observe(activity, Observer { response ->
            if (response == null || response === previous) return@Observer
            // This removes every observer the activity has on this LiveData, not only this one.
            viewModel.pollParticipationExecuted.removeObservers(activity)
            if (response.status == 1 && response.data != null) {
                toast(activity, "Thank you for voting")
                // The index is found by equality before the poll is replaced. When the row is
                // gone, only the post object gets the new poll.
                val index = allFeedsList.indexOf(data)
                data.poll = response.data
                if (index >= 0) notifyItemChanged(index)
            } else if (!response.message.isNullOrEmpty()) {
                toast(activity, response.message!!)
            }
        })
    }

    fun showPopUp(anchor: View, post: AllFeedsApiResponse2.Data.Post?) {
        if (post == null) return
        val popupMenu = PopupMenu(activity, anchor)
        // The menu has one item, Delete, handled by PostMenuItemClickListener.
        popupMenu.menu.add(0, R.id.Delete, 0, "Delete")
        popupMenu.setOnMenuItemClickListener(PostMenuItemClickListener(this, post))
        popupMenu.show()
    }

    /** The row of a deleted post goes once the backend confirms. */
    fun listenToDeletePostResponse(post: AllFeedsApiResponse2.Data.Post?) {
        val postId = post?.id ?: return
        viewModel.deletePostExecuted.observe(activity, object : Observer<String?> {
            override fun onChanged(deletedId: String?) {
                // Answers for other post ids are ignored and leave this observer registered.
                if (deletedId != postId) return
                viewModel.deletePostExecuted.removeObserver(this)
                // The row is found by id when the answer arrives, because positions may have
                // changed since the menu was opened.
                val index = allFeedsList.indexOfFirst { it.id == postId }
                if (index >= 0) {
                    allFeedsList.removeAt(index)
                    notifyItemRemoved(index)
                }
            }
        })
    }

    /** Share to my network (the home screen's share sheet) or to another app. */
    fun showShareContextMenu(root: View, post: AllFeedsApiResponse2.Data.Post?, anchor: View?) {
        if (post == null) return
        val popupMenu = PopupMenu(activity, anchor ?: root)
        popupMenu.menu.add(0, 1, 0, "Share with my network")
        popupMenu.menu.add(0, 2, 1, "Share via other apps")
        popupMenu.setOnMenuItemClickListener { item ->
            if (item.itemId == 1) {
                // Setting showSharePost lets the host screen open the network share sheet.
                viewModel.showSharePost.value = post
            } else {
                addPayLoad(post, "FEED_SHARE_OTHER_APPS")
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_TEXT, listOfNotNull(post.title, post.externalPost?.ogUrl, post.imageUrl)
                        .filter { it.isNotBlank() }.joinToString("\n")
                )
                activity.startActivity(Intent.createChooser(intent, "Share"))
            }
            true
        }
        popupMenu.show()
    }

    /**
     * Both of these use the same dialog; the flag chooses the LiveData, the observers and the API
     * call.
     */
    fun showLikeDialog(postId: String) = showPeopleListDialog("Likes", postId, true)

    fun showShareDialog(postId: String) = showPeopleListDialog("Shares", postId, false)

    /** The people who liked or shared the post, fetched when the dialog opens. */
    private fun showPeopleListDialog(title: String, postId: String, likes: Boolean) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_likes_dialog)
        dialog.findViewById<TextView>(R.id.txtTitle).text = title
        // The adapter, the count view and the progress bar are wrapped in Ref holders, which is
        // the form the observer classes take.
        val adapter = Ref.ObjectRef<LikesListAdapter>()
        adapter.element = LikesListAdapter(ArrayList<LikesListResponse.Data>(), viewModel, userId.toString(), activity)
        val countView = Ref.ObjectRef<TextView>()
        countView.element = dialog.findViewById(R.id.likesCountDialog)
        val progress = Ref.ObjectRef<ProgressBar>()
        progress.element = dialog.findViewById(R.id.likesProgress)
        val recycler = dialog.findViewById<RecyclerView>(R.id.likedUsersRecView)
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = adapter.element
        // The dialog is 90% of the screen width, for example 972 px on a 1080 px wide screen.
        dialog.window?.setLayout((activity.resources.displayMetrics.widthPixels * 0.90).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        val progressObserver = if (likes) LikeDialogProgressObserver<Any>(progress) else ShareDialogProgressObserver<Any>(progress)
        val listObserver = if (likes) LikeDialogCountObserver<Any>(adapter, countView) else ShareDialogCountObserver<Any>(adapter, countView)
        // This is the holder as it was before being replaced below.
        val list = if (likes) viewModel.likesList else viewModel.sharesList
        // A fresh holder, so the last dialog's answer is not replayed into this one.
        if (likes) viewModel.likesList = androidx.lifecycle.MutableLiveData() else viewModel.sharesList = androidx.lifecycle.MutableLiveData()
        list.removeObserver(listObserver)
        val current = if (likes) viewModel.likesList else viewModel.sharesList
        current.observe(activity, listObserver)
        // Likes and shares share likesLoadingState for their progress bar.
        viewModel.likesLoadingState.observe(activity, progressObserver)
        // Dismissing removes both observers, so a closed dialog no longer receives list or
        // progress updates.
        dialog.setOnDismissListener {
            current.removeObserver(listObserver)
            viewModel.likesLoadingState.removeObserver(progressObserver)
        }
        dialog.show()
        // The call is made after the observers are attached and the dialog is shown, so its answer
        // reaches this dialog's new holder.
        if (likes) viewModel.callLikesListApi(postId) else viewModel.callSharesListApi(postId)
    }

    fun showAggregatedLikeDialog(people: List<AllFeedsApiResponse2.Data.Post.LikedByConnections>?) =
        showConnectionsDialog("Liked by your connections", people?.map { it.name ?: "" } ?: listOf(), people?.map { it.id })

    fun showAggregatedCommentDialog(people: List<AllFeedsApiResponse2.Data.Post.CommentedByConnections>?) =
        showConnectionsDialog("Commented by your connections", people?.map { it.name ?: "" } ?: listOf(), people?.map { it.id })

    fun showAggregatedShareDialog(people: List<AllFeedsApiResponse2.Data.Post.SharedByConnections>?) =
        showConnectionsDialog("Shared by your connections", people?.map { it.name ?: "" } ?: listOf(), people?.map { it.id })

    /** A list of names; a tap opens that realtor's profile. */
    private fun showConnectionsDialog(title: String, names: List<String>, ids: List<String?>?) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setItems(names.toTypedArray()) { _, which -> ids?.getOrNull(which)?.let { launchAgentDetailAndShowHisFeed(it) } }
            .setNegativeButton("Close") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** My own name opens my profile tab; anyone else's opens their profile. */
    fun launchAgentDetailAndShowHisFeed(agentId: String) {
        // A non-numeric id is ignored. The user's own id switches to the profile tab through
        // changeToMyProfile instead of opening a new screen.
        val id = agentId.toIntOrNull() ?: return
        if (id == userId) {
            viewModel.changeToMyProfile.value = true
            return
        }
        val intent = Intent(activity, AgentProfileActivity::class.java)
        intent.putExtra("agentId", id)
        navigateToNextActivity(activity, intent, false)
    }

    fun launchAgentDetailAndShowHisFeeds(post: AllFeedsApiResponse2.Data.Post?) {
        if (post != null) addPayLoad(post, "FEED_AUTHOR_CLICK")
        post?.user?.id?.let { launchAgentDetailAndShowHisFeed(it) }
    }

    fun launchListingDetailActivity(ownerId: String?, propertyId: Int?) {
        // A null or 0 property id does nothing. When the owner is the current user, the redirect
        // extra is also set.
        if (propertyId == null || propertyId == 0) return
        val intent = Intent(activity, ListingDetailsActivity::class.java)
        intent.putExtra(Constant.ATTR_PROPERTY_ID, propertyId.toString())
        if (ownerId == userId.toString()) intent.putExtra("redirectScreenName", Constant.MYLISTINGFRAG)
        navigateToNextActivity(activity, intent, false)
    }

    /** The post's detail screen; its result (803) updates or removes the row at position. */
    fun launchFeedDetailActivity(post: AllFeedsApiResponse2.Data.Post?, position: Int) {
        // A post without an id does nothing, and no payload is sent for it.
        if (post?.id.isNullOrEmpty()) return
        addPayLoad(post, "FEED_DETAIL_CLICK")
        val intent = Intent(activity, ViewPostDetailsActivity::class.java)
        intent.putExtra(Constant.ATTR_FEED_ID, post?.id)
        // The position goes out with the request, so the result for FEED_DETAIL_REQUEST can
        // identify which row to update or remove.
        intent.putExtra("position", position)
        navigateToNextActivityForResult(activity, intent, false, FEED_DETAIL_REQUEST)
    }

    fun launchWebBrowser(url: String) {
        openWebBrowser(activity, url)
    }

    fun addPayLoad(item: AllFeedsApiResponse2.Data.Post?, eventName: String) {
        if (item == null) return
        // Any exception while building or sending the payload is printed and swallowed, so
        // analytics never stops the action that called it.
        try {
            val builder = PayloadBuilder()
            builder.putAttrString("FeedID", item.id)
            builder.putAttrString("AUTHOR_ID", item.user?.id)
            builder.putAttrInt("USER_ID", userId)
            builder.putAttrString("AUTHOR", item.user?.name)
            builder.putAttrString("FEED_TYPE", item.type)
            trackEventWithPayLoad(activity, eventName, builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
