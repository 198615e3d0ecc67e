/*
 * Binds a user's posts to two row layouts, chosen per post by whether the post carries a listing.
 * Taps are wired to listener objects that receive the holder, and through it this adapter. The
 * public methods either change the shown list directly (like counts, follow state, deleted rows)
 * or ask UserFeedViewModel for data and wait on its LiveData with observers tied to the activity.
 * Several of those observers remove themselves after the first matching answer. Navigation to
 * profiles, listings, post detail and the browser also goes through here, and ids are checked
 * before any screen opens.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd

import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.authorLocation
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.setConnections
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.showAuthorPicture
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.showLink
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.showPollOptions
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.showSoldStatus
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.ViewPostDetails.view.ViewPostDetailsActivity
import `in`.fenbelor.Base.decodeEmoji
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.navigateToNextActivityForResult
import `in`.fenbelor.Base.openWebBrowser
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.FeedLayoutBinding
import `in`.fenbelor.databinding.FeedLayoutListingVhBinding

import javax.inject.Inject

/**
 * The posts of one user (a profile's Posts tab): listing posts in the listing row, every other post
 * (text, image, video, link, poll) in the feed row. Row actions go through the listener classes of
 * this package and the UserFeedViewModel.
 */
class SingleUserFeedAdapter @Inject constructor(
    val activity: AppCompatActivity,
    val viewModel: UserFeedViewModel,
    val userId: Int,
    val currentUserName: String,
    val isAgentFeed: Boolean,
    val userData: VerifyOtpAndRegistrationResponse.UserData?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TAG = "SingleUserFeedAdapter"
        /**
         * These view type values are returned by getItemViewType and read back by
         * onCreateViewHolder.
         */
        private const val VIEW_TYPE_FEED = 0
        private const val VIEW_TYPE_LISTING = 1
    }

    /**
     * The count is 0 while this list is null, so the !! reads in getItemViewType and
     * onBindViewHolder only run on a non-null list.
     */
    var allFeedsList: MutableList<AllFeedsApiResponse2.Data.Post>? = ArrayList()

    /**
     * Both holders keep the adapter so that row listeners can reach it from the holder.
     */
    class FeedLayoutViewHolder(val adapter: SingleUserFeedAdapter, val binding: FeedLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FeedLayoutListingVH(val adapter: SingleUserFeedAdapter, val binding: FeedLayoutListingVhBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = allFeedsList?.size ?: 0

    /**
     * A post with a listing object uses the listing row, whatever its type field says.
     */
    override fun getItemViewType(position: Int): Int =
        if (allFeedsList!![position].listing != null) VIEW_TYPE_LISTING else VIEW_TYPE_FEED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_LISTING) {
            FeedLayoutListingVH(this, DataBindingUtil.inflate(inflater, R.layout.feed_layout_listing_vh, parent, false))
        } else {
            FeedLayoutViewHolder(this, DataBindingUtil.inflate(inflater, R.layout.feed_layout, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val post = allFeedsList!![position]
        // Dispatches by holder class, which matches the view type chosen for the position.
        when (holder) {
            is FeedLayoutListingVH -> bindListingPost(holder, post, position)
            is FeedLayoutViewHolder -> bindPost(holder, post, position)
        }
    }

    private fun bindPost(holder: FeedLayoutViewHolder, data: AllFeedsApiResponse2.Data.Post, position: Int) {
        val binding = holder.binding
        binding.feed = data
        // Only the first comment is bound as the preview; null comments bind null.
        binding.comment = data.comments?.firstOrNull()
        binding.userName.text = data.user?.name
        binding.userLocation.text = authorLocation(data.user)
        setUserPicture(data.user, binding.userFeedProfilePic, binding.feedContactView)
        binding.premiumCrown.visibility = if (data.user?.premium == true) View.VISIBLE else View.GONE
        // The title wins over the description; if both are null, the text is empty.
        binding.feedPostText.text = decodeEmoji(data.title ?: data.description ?: "")

        // Every media view is hidden first because holders are recycled. The branch below then
        // shows only the view for this type, and unmatched types show none.
        binding.postImage.visibility = View.GONE
        binding.frameVideo1.visibility = View.GONE
        binding.feedLinkLayout?.visibility = View.GONE
        binding.linearPoll.visibility = View.GONE
        when (data.type) {
            Constant.POST_IMAGE -> {
                binding.postImage.visibility = View.VISIBLE
                GlideApp.with(activity).load(data.imageUrl).into(binding.postImage)
                // The image's single-tap interface gets its own listener, which carries the
                // position and is separate from the row's click area.
                binding.postImage.setSingleTapInterface(PostImageTapListener(holder, data, position))
            }
            Constant.POST_VIDEO -> {
                binding.frameVideo1.visibility = View.VISIBLE
                // The player is only set up here. Its thumbnail is loaded from imageUrl into
                // videoSnap.
                binding.feedVideoPlayerLayout.setUp(data.videoUrl, "", Jzvd.SCREEN_NORMAL)
                GlideApp.with(activity).load(data.imageUrl).into(binding.videoSnap)
            }
            // The image loader is passed in so that showLink draws preview images through Glide
            // requests tied to this activity.
            Constant.POST_EXTURL -> showLink(binding, data, OpenExternalLinkListener(holder, data)) { view, url -> GlideApp.with(activity).load(url).into(view) }
            Constant.POST_POLL -> bindPoll(holder, data)
        }
        binding.viewpostClickableArea.setOnClickListener(OpenNonVideoPostListener(holder, data, position))
        binding.feedPostText.setOnClickListener(OpenPostDetailListener(holder, data, position))
        binding.feedHeader.setOnClickListener {
            // Only numeric author ids open a profile; any other id is ignored.
            data.user?.id?.toIntOrNull()?.let { launchAgentDetailAndShowHisFeeds(it) }
        }
        binding.commentsOnFeedLayout?.root?.setOnClickListener(OpenAgentProfileListener(holder))

        setConnections(binding.connectionCount, binding.connectionCountText, data,
            ShowCommentDialogListener(holder, data), ShowShareDialogListener(holder, data),
            View.OnClickListener { showAggregatedLikeDialog(data.likeByConnections) })

        // The menu shows only on the user's own posts. isOwnPost compares the author id string
        // with userId, so userId 42 matches only "42".
        binding.feedActionMenu.visibility = if (isOwnPost(data)) View.VISIBLE else View.GONE
        binding.feedActionMenu.setOnClickListener(OpenPostMenuListener(holder, data))
        setFollowButton(binding.feedFollowButton, data, FollowListener(holder, data))
        // No like-count listener is passed, so setBottomButtons uses its default: the likes dialog
        // opens only when likeCount is above 0.
        setBottomButtons(binding.feedBottomButtons, data,
            LikeListener(holder, data), OpenPostDetailListener(holder, data, position), SharePostListener(holder, data))
    }

    private fun bindPoll(holder: FeedLayoutViewHolder, data: AllFeedsApiResponse2.Data.Post) {
        val binding = holder.binding
        // A poll post without poll data binds nothing more.
        val poll = data.poll ?: return
        showPollOptions(activity, binding, poll)
        binding.pollOptionGroup.setOnCheckedChangeListener(PollOptionChangeListener(holder, data))
        binding.btnSubmitPoll.setOnClickListener(PollVoteListener(holder, data))
    }

    private fun bindListingPost(holder: FeedLayoutListingVH, data: AllFeedsApiResponse2.Data.Post, position: Int) {
        val binding = holder.binding
        binding.feed = data
        binding.listingData = data.listing
        binding.userData = data.user
        binding.comment = data.comments?.firstOrNull()
        binding.listingUserName.text = data.user?.name
        binding.listingUserLocation.text = authorLocation(data.user)
        setUserPicture(data.user, binding.feedListingUserProfilePic, binding.feedListingContactView)
        binding.premiumListingCrown.visibility = if (data.user?.premium == true) View.VISIBLE else View.GONE
        // The post title wins over the listing's propertyTitle.
        binding.feedPostTextListing.text = decodeEmoji(data.title ?: data.listing?.propertyTitle ?: "")
        GlideApp.with(activity).load(data.listing?.imageName).into(binding.listingImage)
        // Blank parts are dropped. Currency "USD" and price "1200" give "USD 1200", and a null
        // currency gives "1200".
        binding.priceText.text = listOf(data.listing?.currencyName, data.listing?.totalPrice).filter { !it.isNullOrBlank() }.joinToString(" ")
        showSoldStatus(binding, data.listing?.sold)

        binding.listItemClickableArea.setOnClickListener(FeedLayoutListingDetailClick(holder, data))
        binding.feedPostTextListing.setOnClickListener(FeedLayoutListingFeedDetailClick(holder, data, position))
        binding.listingImage.setOnClickListener(FeedLayoutListingFeedDetailClick2(holder, data, position))
        binding.feedListingHeader.setOnClickListener(FeedLayoutListingAgentFeedsClick(holder, data))
        binding.commentsOnListingFeedLayout?.root?.setOnClickListener(FeedLayoutListingUserClick(holder))
        binding.relSoldStatus.setOnClickListener(FeedLayoutListingEmptyClick)

        setConnections(binding.connectionCount, binding.connectionCountText, data,
            FeedLayoutListingCommentAggregateClick(holder, data), FeedLayoutListingShareAggregateClick(holder, data),
            FeedLayoutListingLikeAggregateClick(holder, data))

        binding.feedListingActionMenu.visibility = if (isOwnPost(data)) View.VISIBLE else View.GONE
        binding.feedListingActionMenu.setOnClickListener(FeedLayoutListingActionMenuClick(holder, data))
        setFollowButton(binding.feedListingFollowButton, data, FeedLayoutListingFollowClick(holder, data))
        // Unlike the feed row, the listing row passes its own like-count listener.
        setBottomButtons(binding.feedBottomButtonsListing, data,
            FeedLayoutListingLikeClick(holder, data), FeedLayoutListingFeedDetailClick(holder, data, position),
            FeedLayoutListingShareButtonClick(holder, data), FeedLayoutListingLikeCountClick(holder, data))
    }

    private fun isOwnPost(data: AllFeedsApiResponse2.Data.Post) = data.user?.id == userId.toString()

    private fun setUserPicture(
        user: AllFeedsApiResponse2.Data.Post.User?, picture: ImageView,
        contactView: `in`.fenbelor.Utils.CircularContactView
    ) {
        showAuthorPicture(activity, user, picture, contactView) { view, url -> GlideApp.with(activity).load(url).into(view) }
    }

    /**
     * Layouts without the button pass null and are skipped. The button is hidden on the user's own
     * posts and everywhere in an agent feed. Otherwise it shows the current follow state and takes
     * the click.
     */
    private fun setFollowButton(button: View?, data: AllFeedsApiResponse2.Data.Post, click: View.OnClickListener) {
        if (button == null) return
        if (isOwnPost(data) || isAgentFeed) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            showFollowState(button, data)
            button.setOnClickListener(click)
        }
    }

    private fun showFollowState(button: View, data: AllFeedsApiResponse2.Data.Post?) {
        // Only a TextView gets a label. A null post or user counts as not following.
        if (button is TextView) button.text = if (data?.user?.following == true) "Following" else "Follow"
    }

    private fun setBottomButtons(
        bottom: View?, data: AllFeedsApiResponse2.Data.Post,
        likeClick: View.OnClickListener, commentClick: View.OnClickListener, shareClick: View.OnClickListener,
        likeCountClick: View.OnClickListener? = null
    ) {
        // Every lookup below tolerates a missing view, so a layout may leave out any of these
        // parts.
        if (bottom == null) return
        showLikeState(bottom, data)
        bottom.findViewById<TextView?>(R.id.feedLikeText)?.setOnClickListener(likeClick)
        // The default like-count click ignores posts with no likes and posts without an id.
        bottom.findViewById<TextView?>(R.id.feedLikeCount)?.setOnClickListener(
            likeCountClick ?: View.OnClickListener { if ((data.likeCount ?: 0) > 0) data.id?.let { showLikeDialog(it) } }
        )
        bottom.findViewById<TextView?>(R.id.feedCommentCount)?.text = (data.commentCount ?: 0).toString()
        bottom.findViewById<TextView?>(R.id.feedCommentText)?.setOnClickListener(commentClick)
        bottom.findViewById<View?>(R.id.feedShareButton)?.setOnClickListener(shareClick)
    }

    private fun showLikeState(bottom: View, data: AllFeedsApiResponse2.Data.Post) {
        bottom.findViewById<TextView?>(R.id.feedLikeText)?.text = if (data.likeSelected) "Liked" else "Like"
        bottom.findViewById<TextView?>(R.id.feedLikeCount)?.text = (data.likeCount ?: 0).toString()
    }

    /** Shows the new like state and count at once; the like call itself was sent by the listener. */
    fun listenToLikeButtonChanges(bottom: View, data: AllFeedsApiResponse2.Data.Post, liked: Boolean) {
        // The count moves by one and never drops below 0, so 0 with an unlike stays 0.
        // showLikeState reads likeSelected, so the caller sets it before this runs.
        data.likeCount = ((data.likeCount ?: 0) + if (liked) 1 else -1).coerceAtLeast(0)
        showLikeState(bottom, data)
    }

    fun listenToFollowButtonChanges(button: View, data: AllFeedsApiResponse2.Data.Post?) {
        showFollowState(button, data)
        // An observer is added on each call and removes itself on the first true. It copies this
        // post's following flag to every post by the same author, then redraws all rows, since
        // several may have changed.
        viewModel.followActionExecuted.observe(activity, object : Observer<Boolean> {
            override fun onChanged(done: Boolean?) {
                if (done == true) {
                    viewModel.followActionExecuted.removeObserver(this)
                    allFeedsList?.forEach { if (it.user?.id == data?.user?.id) it.user?.following = data?.user?.following == true }
                    notifyDataSetChanged()
                }
            }
        })
    }

    fun listenToPollParticipationResponse(root: View, data: AllFeedsApiResponse2.Data.Post?) {
        // Null values are skipped. On status 1, every observer of this LiveData registered with
        // the activity is removed, a thank-you toast shows, and the author's feed is reloaded,
        // falling back to userId. Other statuses toast the message and keep listening.
        viewModel.pollParticipationExecuted.observe(activity, Observer { response ->
            if (response == null) return@Observer
            if (response.status == 1) {
                viewModel.pollParticipationExecuted.removeObservers(activity)
                toast(activity, "Thank you for voting")
                viewModel.callFeedsApi(data?.user?.id ?: userId.toString())
            } else if (!response.message.isNullOrEmpty()) {
                toast(activity, response.message!!)
            }
        })
    }

    fun showPopUp(anchor: View, post: AllFeedsApiResponse2.Data.Post?) {
        if (post == null) return
        val popupMenu = PopupMenu(activity, anchor)
        // Delete is the only entry; its handler receives this adapter and the post.
        popupMenu.menu.add(0, R.id.Delete, 0, "Delete")
        popupMenu.setOnMenuItemClickListener(PopUpMenuItemClickListener(this, post))
        popupMenu.show()
    }

    /** Deletes my post; the row goes once the backend confirms. */
    fun deletePost(post: AllFeedsApiResponse2.Data.Post) {
        val postId = post.id ?: return
        // The observer is registered before the request so the answer cannot be missed. Answers
        // for other post ids are ignored.
        viewModel.deletePostExecuted.observe(activity, object : Observer<String?> {
            override fun onChanged(deletedId: String?) {
                if (deletedId != postId) return
                viewModel.deletePostExecuted.removeObserver(this)
                // The row is found by id when the answer arrives, not by its bound position, since
                // the list may have shifted in the meantime. An id no longer present changes
                // nothing.
                val index = allFeedsList?.indexOfFirst { it.id == postId } ?: -1
                if (index >= 0) {
                    allFeedsList!!.removeAt(index)
                    notifyItemRemoved(index)
                }
            }
        })
        viewModel.callDeletePostApi(postId)
    }

    /** Share to my network (the host's share sheet) or to another app. */
    fun showShareContextMenu(root: View, post: AllFeedsApiResponse2.Data.Post?, anchor: View) {
        if (post == null) return
        val popupMenu = PopupMenu(activity, anchor)
        popupMenu.menu.add(0, 1, 0, "Share with my network")
        popupMenu.menu.add(0, 2, 1, "Share via other apps")
        // Item 1 only posts the post to showSharePost. Any other item shares text through the
        // chooser.
        popupMenu.setOnMenuItemClickListener { item ->
            if (item.itemId == 1) {
                viewModel.showSharePost.value = post
            } else {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                // Null and blank parts are dropped, and the rest are joined by newlines. Title
                // "Flat", a blank link and image "x.jpg" give "Flat" and "x.jpg" on two lines.
                intent.putExtra(Intent.EXTRA_TEXT, listOfNotNull(post.title, post.externalPost?.ogUrl, post.imageUrl)
                    .filter { it.isNotBlank() }.joinToString("\n"))
                activity.startActivity(Intent.createChooser(intent, "Share"))
            }
            true
        }
        popupMenu.show()
    }

    fun showLikeDialog(postId: String) {
        // The value held before the request is kept so that the value LiveData replays to a new
        // observer can be told apart. Only a different object counts as the answer, after which
        // the observer removes itself.
        val held = viewModel.likesList.value
        viewModel.callLikesListApi(postId)
        viewModel.likesList.observe(activity, object : Observer<`in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikesListResponse> {
            override fun onChanged(response: `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikesListResponse?) {
                if (response === held) return
                viewModel.likesList.removeObserver(this)
                showPeopleDialog("Likes", response?.data?.map { it.name ?: "" } ?: listOf())
            }
        })
    }

    fun showShareDialog(postId: String) {
        // Follows the same rule as showLikeDialog, applied to sharesList.
        val held = viewModel.sharesList.value
        viewModel.callSharesListApi(postId)
        viewModel.sharesList.observe(activity, object : Observer<`in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikesListResponse> {
            override fun onChanged(response: `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikesListResponse?) {
                if (response === held) return
                viewModel.sharesList.removeObserver(this)
                showPeopleDialog("Shares", response?.data?.map { it.name ?: "" } ?: listOf())
            }
        })
    }

    /**
     * Null names show as empty rows.
     */
    fun showAggregatedLikeDialog(people: List<AllFeedsApiResponse2.Data.Post.LikedByConnections>?) =
        showPeopleDialog("Liked by your connections", people?.map { it.name ?: "" } ?: listOf(), people?.map { it.id })

    fun showAggregatedCommentDialog(people: List<AllFeedsApiResponse2.Data.Post.CommentedByConnections>?) =
        showPeopleDialog("Commented by your connections", people?.map { it.name ?: "" } ?: listOf(), people?.map { it.id })

    fun showAggregatedShareDialog(people: List<AllFeedsApiResponse2.Data.Post.SharedByConnections>?) =
        showPeopleDialog("Shared by your connections", people?.map { it.name ?: "" } ?: listOf(), people?.map { it.id })

    /** A list of names; with ids, a tap opens that realtor's profile. */
    private fun showPeopleDialog(title: String, names: List<String>, ids: List<String?>? = null) {
        // The tapped row index maps to the same index in ids. A missing, null or non-numeric id
        // means the tap does nothing beyond closing the dialog.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setItems(names.toTypedArray()) { _, which ->
                ids?.getOrNull(which)?.toIntOrNull()?.let { launchAgentDetailAndShowHisFeeds(it) }
            }
            .setNegativeButton("Close") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    fun launchAgentDetailAndShowHisFeeds(agentId: Int) {
        // Id 0 and the id of userData open nothing.
        if (agentId == 0 || agentId == userData?.userId) return
        val intent = Intent(activity, AgentProfileActivity::class.java)
        intent.putExtra("agentId", agentId)
        navigateToNextActivity(activity, intent, false)
    }

    fun launchAgentDetailAndShowHisFeed(agentId: String) {
        // Non-numeric ids are ignored.
        agentId.toIntOrNull()?.let { launchAgentDetailAndShowHisFeeds(it) }
    }

    fun launchListingDetailActivity(ownerId: String?, propertyId: Int?) {
        // A null or 0 property id opens nothing. Otherwise the id is sent as a string under
        // ATTR_PROPERTY_ID, with MYLISTINGFRAG as redirectScreenName.
        if (propertyId == null || propertyId == 0) return
        val intent = Intent(activity, ListingDetailsActivity::class.java)
        intent.putExtra(Constant.ATTR_PROPERTY_ID, propertyId.toString())
        intent.putExtra("redirectScreenName", Constant.MYLISTINGFRAG)
        navigateToNextActivity(activity, intent, false)
    }

    /** The post's detail screen; its result (804) updates or removes the row at position. */
    fun launchFeedDetailActivity(post: AllFeedsApiResponse2.Data.Post?, position: Int) {
        // A null or empty post id opens nothing. The position is sent along so that the result can
        // name the row.
        if (post?.id.isNullOrEmpty()) return
        val intent = Intent(activity, ViewPostDetailsActivity::class.java)
        intent.putExtra(Constant.ATTR_FEED_ID, post?.id)
        intent.putExtra("position", position)
        navigateToNextActivityForResult(activity, intent, false, 804)
    }

    fun launchWebBrowser(url: String) {
        openWebBrowser(activity, url)
    }
}
