/*
 * Shows one post with its comments and sends the reader's actions on it. `onCreate` reads the post
 * id and feed position, wires every button, starts observing the view model, and then asks for the
 * post and its comments at the same time. Responses arrive through `LiveData`. `showPost` keeps
 * the latest post in `post`, and like, follow, share and comment counts are changed on that object
 * in place before or after their requests. One-shot results (comment added, vote, share) are reset
 * to null once handled, so they are not replayed to a later observer. On back or after deleting
 * the post, the feed that opened the screen gets a result keyed by `position`.
 */
package `in`.fenbelor.AppModules.ViewPostDetails.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd

import com.moe.pushlibrary.PayloadBuilder

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.LikesListAdapter
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikesListResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.AppModules.ViewPostDetails.viewmodel.ViewPostDetailViewModel
import `in`.fenbelor.Base.decodeEmoji
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.loadImageIntoImageViewPlaceHolder
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState
import `in`.fenbelor.Utils.Status
import `in`.fenbelor.databinding.ActivityViewPostDetailBinding

import javax.inject.Inject

import kotlin.jvm.internal.Ref

/**
 * One post opened from a notification, a deep link or a profile's activities (extra
 * Constant.ATTR_FEED_ID): the post, its comments, a new comment, like, vote, the likes list, and
 * for my own post a menu to delete it.
 */
class ViewPostDetailsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: ViewPostDetailViewModel

    @Inject
    lateinit var appUtils: AppUtils

    lateinit var binding: ActivityViewPostDetailBinding

    private var feedId: String = ""
    /** The post's row in the feed that opened this screen (-1: not opened from a feed list). */
    private var position: Int = -1
    private var post: AllFeedsApiResponse2.Data.Post? = null
    private var commentAdapter: CommentListAdapter? = null
    /**
     * Read lazily, so the first use comes after `onCreate` has injected `appUtils`.
     */
    private val userId: String by lazy { appUtils.readUserData().userData?.userId.toString() }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_post_detail)
        // The injected instance is replaced by the activity-scoped one from the factory, which
        // outlives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ViewPostDetailViewModel::class.java]
        // `toString` accepts the id whether it was put as a number or a string. A missing id gives
        // "" and leads to the not-found view below.
        feedId = intent.extras?.get(Constant.ATTR_FEED_ID)?.toString() ?: ""
        position = intent.getIntExtra("position", -1)

        (binding.viewPostToolbar!! as Toolbar).apply {
            title = "Post"
            setNavigationIcon(R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { onBackPressed() }
        }
        binding.commentsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.viewFeedBottomButtons!!.findViewById<TextView>(R.id.feedLikeText).setOnClickListener { toggleLike() }
        // The likes and shares lists open only when their count is above zero.
        binding.viewFeedBottomButtons!!.findViewById<TextView>(R.id.feedLikeCount).setOnClickListener {
            if ((post?.likeCount ?: 0) > 0) showPeopleDialog("Likes", true)
        }
        binding.viewFeedBottomButtons!!.findViewById<TextView>(R.id.feedShareCount).setOnClickListener {
            if ((post?.shareCount ?: 0) > 0) showPeopleDialog("Shares", false)
        }
        binding.viewFeedBottomButtons!!.findViewById<TextView>(R.id.feedCommentText).setOnClickListener {
            binding.postComentLayout!!.findViewById<EditText>(R.id.commentEditText).requestFocus()
        }
        binding.postComentLayout!!.findViewById<Button>(R.id.sendComment).setOnClickListener { sendComment() }
        binding.feedDetailActionMenu.setOnClickListener { anchor -> post?.let { showPopUp(anchor, it) } }
        binding.viewFeedBottomButtons!!.findViewById<TextView>(R.id.feedShareButtonText).setOnClickListener { anchor -> showShareMenu(anchor) }
        binding.feedDetailFollowButton?.setOnClickListener { toggleFollow() }
        binding.userProfilePic.setOnClickListener { openAuthor() }
        binding.userName.setOnClickListener { openAuthor() }
        binding.detailBtnSubmitPoll.setOnClickListener { submitPoll() }

        observeViewModel()
        // Without a post id no request is made; only the not-found view shows.
        if (feedId.isEmpty()) {
            binding.emptyNotFound!!.visibility = View.VISIBLE
        } else {
            // Both requests run at once, so comments may arrive before the post; `showPost`
            // handles that order.
            viewModel.callPostDetailApi(feedId)
            viewModel.callCommentListApi(feedId)
        }
    }

    private fun observeViewModel() {
        viewModel.postLoadingState.observe(this, Observer { state ->
            if (state.status == Status.LOADING) {
                binding.feedShimmerVPD.visibility = View.VISIBLE
                binding.feedShimmerVPD.startShimmer()
            } else {
                binding.feedShimmerVPD.stopShimmer()
                binding.feedShimmerVPD.visibility = View.GONE
            }
        })
        viewModel.postDetail.observe(this, Observer { it?.let { showPost(it) } })
        viewModel.postNotFound.observe(this, Observer { notFound ->
            if (notFound == true) {
                binding.feedDetailNestedScrollview.visibility = View.GONE
                binding.emptyNotFound!!.visibility = View.VISIBLE
            }
        })
        viewModel.navigateToLogin.observe(this, Observer { if (it == true) appUtils.navigateToLoginAcivity(this) })
        viewModel.commentLoadingState.observe(this, Observer { state ->
            binding.commentProgressBar.visibility = if (state.status == Status.LOADING) View.VISIBLE else View.GONE
        })
        // The adapter is rebuilt for each new list. If the post has not loaded yet, the author id
        // passed here is null, so only my own comments get a delete menu until `showPost` rebuilds
        // it.
        viewModel.commentList.observe(this, Observer { comments ->
            commentAdapter = CommentListAdapter(this, comments, userId, post?.user?.id)
            binding.commentsRecyclerView.adapter = commentAdapter
            showCommentCount(comments.size)
        })
        viewModel.commentAdded.observe(this, Observer { response ->
            if (response == null) return@Observer
            // Success needs status 1 and a returned comment. The comment is appended to the
            // current adapter instead of reloading the list, and the input is cleared only then,
            // so a failed send keeps the typed text.
            if (response.status == 1 && response.data != null) {
                binding.postComentLayout!!.findViewById<EditText>(R.id.commentEditText).setText("")
                commentAdapter?.let {
                    it.comments.add(response.data!!)
                    it.notifyItemInserted(it.comments.size - 1)
                }
                // The server's count is preferred. Without it the adapter's size is used, for
                // example 4 rows after the append gives "4 Comments".
                showCommentCount(response.commentCount ?: commentAdapter?.itemCount ?: 0)
                post?.let { addPayLoad(it, "FEED_COMMENT") }
            } else if (!response.message.isNullOrEmpty()) {
                toast(this, response.message!!)
            }
            // Cleared so this response is not handled again when the observer is re-attached.
            viewModel.commentAdded.value = null
        })
        viewModel.pollParticipationExecuted.observe(this, Observer { response ->
            if (response == null) return@Observer
            if (response.status == 1) {
                toast(this, "Thank you for voting")
                // After a successful vote the post is fetched again, so `showPoll` redraws it with
                // the vote counts.
                viewModel.callPostDetailApi(feedId)
            } else if (!response.message.isNullOrEmpty()) {
                toast(this, response.message!!)
            }
            viewModel.pollParticipationExecuted.value = null
        })
        viewModel.sharedPost.observe(this, Observer { response ->
            if (response == null) return@Observer
            if (response.status == 1) {
                toast(this, "Post shared successfully with your network")
                // The share count is raised locally by one instead of refetching the post.
                post?.let { it.shareCount = (it.shareCount ?: 0) + 1; showShareCount() }
            } else if (!response.message.isNullOrEmpty()) {
                toast(this, response.message!!)
            }
            viewModel.sharedPost.value = null
        })
        viewModel.deletePostExecuted.observe(this, Observer { deletedId ->
            if (deletedId != null && deletedId == feedId) {
                toast(this, "Post deleted")
                if (position >= 0) {
                    setResult(RESULT_OK, Intent().putExtra("isPostDeleted", true).putExtra("deletedPostPosition", position))
                }
                finish()
            }
        })
    }

    private fun showPost(data: AllFeedsApiResponse2.Data.Post) {
        // Captured before `post` is assigned, so it is true only on the first post shown.
        val authorUnknown = post == null
        post = data
        binding.setFeed(data)
        binding.setListingData(data.listing)
        // bound now, so the texts set below are not overwritten by the binding's own ("null, null" without a city)
        binding.executePendingBindings()
        binding.emptyNotFound!!.visibility = View.GONE
        binding.feedDetailNestedScrollview.visibility = View.VISIBLE
        binding.userName.text = data.user?.name
        binding.userLocation.text = listOfNotNull(
            data.user?.city?.takeIf { it.isNotEmpty() }, data.user?.country?.takeIf { it.isNotEmpty() }
        ).joinToString(", ")
        binding.premiumDetailCrown.visibility = if (data.user?.premium == true) View.VISIBLE else View.GONE
        loadImageIntoImageViewPlaceHolder(binding.userProfilePic, data.user?.profilePicUrl)
        binding.feedDetailPostText.text = decodeEmoji(data.title ?: "")
        binding.feedDetailPostText.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (data.imageUrl.isNullOrEmpty()) {
            binding.postDetailImage.visibility = View.GONE
        } else {
            binding.postDetailImage.visibility = View.VISIBLE
            loadImageIntoImageViewPlaceHolder(binding.postDetailImage, data.imageUrl)
        }
        if (data.videoUrl.isNullOrEmpty()) {
            binding.viewPostVideoFrame.visibility = View.GONE
        } else {
            binding.viewPostVideoFrame.visibility = View.VISIBLE
            binding.viewPostPlayerLayout.setUp(data.videoUrl, "", Jzvd.SCREEN_NORMAL)
        }
        binding.listingLayout.visibility = if (data.listing != null) View.VISIBLE else View.GONE
        // The delete menu is shown only on my own post.
        binding.feedDetailActionMenu.visibility = if (data.user?.id == userId) View.VISIBLE else View.GONE
        showPoll(data)
        showLikeState()
        showShareCount()
        showFollowState()
        showCommentCount(data.commentCount ?: 0)
        // On the first post shown, comments that already arrived are rebound with the now-known
        // author id, so the post author gets delete menus on every comment.
        if (authorUnknown) viewModel.commentList.value?.let { comments ->
            commentAdapter = CommentListAdapter(this, comments, userId, data.user?.id)
            binding.commentsRecyclerView.adapter = commentAdapter
        }
    }

    /** The poll's options to choose from, or, once I voted, each option with its votes. */
    private fun showPoll(data: AllFeedsApiResponse2.Data.Post) {
        val poll = data.poll
        // A missing poll, or one with no options, hides all three poll views.
        if (poll == null || poll.pollOptions.isEmpty()) {
            binding.detailPollParent.visibility = View.GONE
            binding.detailLinearPoll.visibility = View.GONE
            binding.detailLinearPollResult.visibility = View.GONE
            return
        }
        binding.detailPollParent.visibility = View.VISIBLE
        binding.detailLinearPoll.visibility = View.VISIBLE
        binding.detailPollOptionGroup.removeAllViews()
        poll.pollOptions.forEachIndexed { index, option ->
            val radio = RadioButton(this)
            // The ids start at 1 and differ per option, so `submitPoll` can find the checked
            // button by id. The tag carries the option id that is sent to the server.
            radio.id = index + 1
            radio.tag = option.id
            radio.text = option.text
            // My earlier choice, if any, comes back checked.
            radio.isChecked = option.id == poll.selectedPollOptionId
            binding.detailPollOptionGroup.addView(radio)
        }
        binding.detailLinearPollResult.removeAllViews()
        if (!poll.selectedPollOptionId.isNullOrEmpty()) {
            binding.detailLinearPollResult.visibility = View.VISIBLE
            val total = poll.pollOptions.sumOf { it.counter ?: 0 }
            poll.pollOptions.forEach { option ->
                val row = TextView(this)
                val votes = option.counter ?: 0
                // Percentages use integer division. For example, counters 3 and 1 give a total of
                // 4, so 75% and 25%; three options with 1 vote each show 33% each. A total of 0
                // shows 0% everywhere.
                row.text = "${option.text}: $votes (${if (total == 0) 0 else votes * 100 / total}%)"
                binding.detailLinearPollResult.addView(row)
            }
        } else {
            binding.detailLinearPollResult.visibility = View.GONE
        }
    }

    private fun submitPoll() {
        // With nothing checked, `checkedRadioButtonId` is -1 and the lookup returns null.
        val checked = binding.detailPollOptionGroup.findViewById<RadioButton?>(binding.detailPollOptionGroup.checkedRadioButtonId)
        if (checked == null) {
            toast(this, "Please select an option")
            return
        }
        post?.let { addPayLoad(it, "FEED_POLL_VOTE") }
        viewModel.doPollParticipation(feedId, checked.tag.toString())
    }

    private fun showShareCount() {
        binding.viewFeedBottomButtons!!.findViewById<TextView>(R.id.feedShareCount).text = "${post?.shareCount ?: 0} Shares"
    }

    private fun showFollowState() {
        val data = post ?: return
        val button = binding.feedDetailFollowButton ?: return
        // The follow button is hidden on my own post.
        button.visibility = if (data.user?.id == userId) View.GONE else View.VISIBLE
        button.findViewById<TextView?>(R.id.feedDetailFollowText)?.text = if (data.user?.following == true) "Following" else "Follow"
    }

    /** Follows or unfollows the post's author. */
    private fun toggleFollow() {
        val data = post ?: return
        // A missing or non-numeric author id leaves the state unchanged.
        val authorId = data.user?.id?.toIntOrNull() ?: return
        // The flip is shown at once, and the request then carries the new state: true means
        // follow.
        data.user?.following = data.user?.following != true
        showFollowState()
        viewModel.callAgentFollowApi(authorId, data.user?.following == true, this)
    }

    /** Share to my network (a post of mine pointing at this one) or to another app. */
    private fun showShareMenu(anchor: View) {
        val data = post ?: return
        val popupMenu = PopupMenu(this, anchor)
        popupMenu.menu.add(0, 1, 0, "Share with my network")
        popupMenu.menu.add(0, 2, 1, "Share via other apps")
        popupMenu.setOnMenuItemClickListener { item ->
            addPayLoad(data, "FEED_SHARE_CLICK")
            if (item.itemId == 1) {
                // Sharing a post that is itself a share points at its parent when `parentPostId`
                // is not blank, otherwise at this post.
                viewModel.callShareFeedApi(data.parentPostId.takeIf { it.isNotBlank() } ?: feedId, "")
            } else {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                // The title, link and image URL are joined line by line, skipping blank ones.
                intent.putExtra(Intent.EXTRA_TEXT, listOfNotNull(data.title, data.externalPost?.ogUrl, data.imageUrl)
                    .filter { it.isNotBlank() }.joinToString("\n"))
                startActivity(Intent.createChooser(intent, "Share"))
            }
            true
        }
        popupMenu.show()
    }

    private fun showLikeState() {
        val data = post ?: return
        binding.viewFeedBottomButtons!!.findViewById<TextView>(R.id.feedLikeText).text = if (data.likeSelected) "Liked" else "Like"
        binding.viewFeedBottomButtons!!.findViewById<TextView>(R.id.feedLikeCount).text = "${data.likeCount ?: 0} Likes"
    }

    private fun toggleLike() {
        val data = post ?: return
        data.likeSelected = !data.likeSelected
        // The count moves with the like state and never goes below zero. For example, unliking at
        // 0 gives 0 and not -1. The screen updates before the request is sent.
        data.likeCount = ((data.likeCount ?: 0) + if (data.likeSelected) 1 else -1).coerceAtLeast(0)
        showLikeState()
        addPayLoad(data, if (data.likeSelected) "FEED_LIKE" else "FEED_UNLIKE")
        viewModel.callLikeUnlikeApi(feedId, data.likeSelected)
    }

    private fun showCommentCount(count: Int) {
        // Stored on `post` as well, so the count returned to the feed on back matches what is
        // shown.
        post?.commentCount = count
        binding.viewFeedBottomButtons!!.findViewById<TextView>(R.id.feedCommentCount).text = "$count Comments"
        binding.noCommentsTextView.text = "No comments yet"
        binding.noCommentsTextView.visibility = if (count == 0) View.VISIBLE else View.GONE
    }

    private fun sendComment() {
        val input = binding.postComentLayout!!.findViewById<EditText>(R.id.commentEditText)
        val text = input.text.toString().trim()
        if (text.isEmpty()) {
            toast(this, "Please write a comment")
            return
        }
        // The input is cleared only in the `commentAdded` observer, after the server confirms the
        // comment.
        viewModel.callAddCommentApi(feedId, text)
    }

    /**
     * Public so each comment row's menu can request its deletion.
     */
    fun deleteComment(commentId: String) {
        viewModel.callDeleteCommentApi(feedId, commentId)
    }

    private fun openAuthor() {
        // A missing or non-numeric author id opens nothing.
        val authorId = post?.user?.id?.toIntOrNull() ?: return
        val intent = Intent(this, AgentProfileActivity::class.java)
        intent.putExtra("agentId", authorId)
        navigateToNextActivity(this, intent, false)
    }

    private fun showPopUp(anchor: View, data: AllFeedsApiResponse2.Data.Post) {
        val popupMenu = PopupMenu(this, anchor)
        popupMenu.menu.add(0, R.id.Delete, 0, "Delete")
        popupMenu.setOnMenuItemClickListener(PostPopUpMenuListener(this, data))
        popupMenu.show()
    }

    /** The likes (or shares) of the post, fetched when the dialog opens. */
    private fun showPeopleDialog(title: String, likes: Boolean) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_likes_dialog)
        dialog.findViewById<TextView>(R.id.txtTitle).text = title
        // The holders let the observer objects below reach the adapter, count view and progress
        // bar set up here.
        val adapter = Ref.ObjectRef<LikesListAdapter>()
        adapter.element = LikesListAdapter(ArrayList<LikesListResponse.Data>(), viewModel, userId, this)
        val countView = Ref.ObjectRef<TextView>()
        countView.element = dialog.findViewById(R.id.likesCountDialog)
        val progress = Ref.ObjectRef<ProgressBar>()
        progress.element = dialog.findViewById(R.id.likesProgress)
        val recycler = dialog.findViewById<RecyclerView>(R.id.likedUsersRecView)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter.element
        // The dialog is 90% of the screen width, for example 1080 px gives 972 px, with height
        // fitting its content.
        dialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.90).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(true)
        val loaderObserver: Observer<LoaderState>
        val listObserver: Observer<LikesListResponse>
        if (likes) {
            loaderObserver = ShowLikeDialogLoaderObserver(progress)
            listObserver = ShowLikeDialogLikesObserver(adapter, countView)
            // A fresh `LiveData` is set before observing, so a list kept from an earlier dialog is
            // not replayed into this one.
            viewModel.likesList = androidx.lifecycle.MutableLiveData()
            viewModel.likesList.observe(this, listObserver)
            viewModel.callLikesListApi(feedId)
        } else {
            loaderObserver = ShowShareDialogLoaderObserver(progress)
            listObserver = ShowShareDialogSharesObserver(adapter, countView)
            viewModel.sharesList = androidx.lifecycle.MutableLiveData()
            viewModel.sharesList.observe(this, listObserver)
            viewModel.callSharesListApi(feedId)
        }
        // Likes and shares both report progress through `likesLoadingState`.
        viewModel.likesLoadingState.observe(this, loaderObserver)
        // The observers are tied to the activity's lifecycle, so they are removed when the dialog
        // closes. Removing from the list that does not hold an observer has no effect, so both
        // lists are cleared.
        dialog.setOnDismissListener {
            viewModel.likesLoadingState.removeObserver(loaderObserver)
            viewModel.likesList.removeObserver(listObserver)
            viewModel.sharesList.removeObserver(listObserver)
        }
        dialog.show()
    }

    fun addPayLoad(item: AllFeedsApiResponse2.Data.Post, eventName: String) {
        // Any error while building or tracking the analytics event is printed and ignored, so the
        // user's action goes on.
        try {
            val builder = PayloadBuilder()
            builder.putAttrString("FeedID", item.id)
            builder.putAttrString("AUTHOR_ID", item.user?.id)
            builder.putAttrString("USER_ID", userId)
            builder.putAttrString("AUTHOR", item.user?.name)
            builder.putAttrString("FEED_TYPE", item.type)
            trackEventWithPayLoad(this, eventName, builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Videos are released whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // When the video player takes the back press itself, the screen stays open.
        if (Jzvd.backPress()) return
        // The feed that opened this post takes its new counts and like state back (request 803).
        if (position >= 0 && post != null) {
            setResult(RESULT_OK, Intent().putExtra("updatedPost", post).putExtra("position", position))
        }
        super.onBackPressed()
        moveBackToPreviousActivityAnimation(this)
    }

    override fun onDestroy() {
        viewModel.unsubscribe()
        super.onDestroy()
    }
}
