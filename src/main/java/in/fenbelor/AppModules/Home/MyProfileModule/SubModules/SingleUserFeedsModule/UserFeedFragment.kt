/*
 * Shows one user's posts in a paged list, with a shimmer placeholder, an empty-state panel,
 * pull-to-refresh, a bottom loader and a share sheet. onCreate settles which user is shown.
 * onViewCreated builds the adapter, starts the first fetch and wires the UserFeedViewModel's
 * LiveData, whose observers toggle views and append each response to the adapter's list. Scrolling
 * asks for the next page. onRefresh clears the list, re-subscribes the response observer, resets
 * paging and fetches again. The adapter's list is the state shared by the response observer, the
 * share completion and the results returned to onActivityResult.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.jzvd.JzvdStd

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.CreatePost.view.CreatePostActivity
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.AppModules.Home.view.FeedDoubleTapImage
import `in`.fenbelor.AppModules.ViewPostDetails.model.PostDetailResponse
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.navigateToNextActivityForResult
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.EndlessRecyclerListener
import `in`.fenbelor.Utils.LoaderState
import `in`.fenbelor.Utils.Status

import kotlinx.android.synthetic.main.fragment_user_feeds.view.*

import javax.inject.Inject

/**
 * Also serves as the pull-to-refresh listener; onRefresh is also called by the app-wide refresh
 * signal and by a user-listing result.
 */
class UserFeedFragment @Inject constructor() : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var appUtils: AppUtils
    /**
     * The injected instance is replaced in onCreate by one from ViewModelProviders, so later code
     * works on that one.
     */
    @Inject
    lateinit var viewModel: UserFeedViewModel
    /**
     * Obtained in onAttach from the context's window service.
     */
    lateinit var windowManager: WindowManager
    private var layoutManager: LinearLayoutManager? = null

    private var fragView: View? = null
    /**
     * Decimal string of the "userId" argument, or of the logged-in user's id when no argument was
     * given.
     */
    var userId: String? = null
    /**
     * Set in onViewCreated when userId differs from the logged-in user, and handed to the adapter.
     */
    var isAgentFeed = false
    /**
     * The host activity when it implements FeedDoubleTapImage; stays null otherwise, which
     * listenToOverlayImage checks for.
     */
    private var feedDoubleTapImage: FeedDoubleTapImage? = null


    lateinit var shareFeedBottomSheet: LinearLayout

    lateinit var feedAdapter: SingleUserFeedAdapter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle code reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager

        try {
            // A host that does not implement the interface throws here; the catch leaves the field
            // null instead of failing attach.
            feedDoubleTapImage = requireContext() as FeedDoubleTapImage
        } catch (e: ClassCastException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance is kept across configuration changes, so onDestroy does not run on
        // a rotation.
        retainInstance = true
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(UserFeedViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        viewModel.setUserData(appUtils.readUserData())
        // getInt gives 0 for a missing key, and null arguments also give 0, so "0" marks no user
        // passed; for example userId 42 gives "42".
        userId = (arguments?.getInt("userId") ?: 0).toString()

        // With no user passed, the feed falls back to the logged-in user; the !! throws if the
        // stored user data has no id.
        if (userId == "0")
            userId = viewModel.userData.userData?.userId!!.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_user_feeds, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragView = view


        if (!userId.isNullOrEmpty()) {
            // For example, "42" against a logged-in id of 7 marks this as another user's feed.
            val tempUserId = userId!!.toInt()

            if (tempUserId != appUtils.readUserData().userData!!.userId)
                isAgentFeed = true
        }

        // User data is read again so the adapter gets the current logged-in id and name.
        viewModel.setUserData(appUtils.readUserData())
        feedAdapter = SingleUserFeedAdapter(
            requireActivity() as AppCompatActivity, viewModel,
            viewModel.userData.userData?.userId!!,
            viewModel.userData.userData?.userName!!,
            isAgentFeed, appUtils.readUserData().userData
        )
        layoutManager = LinearLayoutManager(requireContext())

        requireView().feedsRecView.layoutManager = layoutManager
        requireView().feedsRecView.adapter = feedAdapter
        // Item animations are turned off, so inserts, removals and full reloads redraw without
        // animating.
        requireView().feedsRecView.itemAnimator = null

        // Start Shimmer
        requireView().feedShimmer.startShimmer()

        // The empty-state observer is registered before the first fetch. The loader and response
        // observers come after it but still get the latest value when they attach.
        listenToEmptyFeeds()
        viewModel.callFeedsApi(userId!!)
        listenToInitLoaderState()
        listenToResponseFromFetchFeedsApi()

        listenToOverlayImage()
        listenToSharePostVariable()
        listenToSharePostCompleteVar()
        listenToScrollLoadingState()
        listenToProgressBarFeedCenter()
        listenToNavigateToLogin()
        // This must run before any onRefresh, which dereferences the scroll listener it creates.
        setLoadMoreListener(layoutManager!!)

        requireView().pullToRefreshUserFeed.setOnRefreshListener(this)
        listenToRefreshUserFeed()

        // The empty-state text and the add-post button depend on whether the feed is the logged-in
        // user's own.
        if(userId == viewModel.userData.userData?.userId!!.toString()){
            requireView().findViewById<TextView>(R.id.noPostText).text = "You have not posted anything yet, share with your connections today."

            requireView().emptyPostLayout.findViewById<Button>(R.id.btnEmptyAddPost).setOnClickListener(object : View.OnClickListener
            {
                override fun onClick(v: View?)
                {
                    this@UserFeedFragment.startCreatePostActivity()
                }
            })
        }
        else {
            requireView().findViewById<TextView>(R.id.noPostText).text = "This user has not posted anything yet, connect with him/her to get a notification when he/she does."
            // Other users' feeds hide the add-post button.
            requireView().emptyPostLayout.findViewById<Button>(R.id.btnEmptyAddPost).visibility = View.GONE
        }
    }

    /**
     * Observes an app-wide flag on the application object; a true value reloads this feed through
     * onRefresh.
     */
    private fun listenToRefreshUserFeed()
    {
        (requireActivity().application as SQCDubaiApplication).refreshUserFeedFragment.observe(viewLifecycleOwner, object : Observer<Boolean>
        {
            override fun onChanged(t: Boolean?)
            {
                if(t!!)
                {
                    this@UserFeedFragment.onRefresh()
                }
            }

        })
    }

    private fun listenToNavigateToLogin()
    {
        // A true value shows a toast and sends the user to the login screen; the !! throws on a
        // null value.
        viewModel.navigateToLogin.observe(viewLifecycleOwner, object : Observer<Boolean>
        {
            override fun onChanged(t: Boolean?)
            {
                if(t!!)
                {
                    this@UserFeedFragment.appUtils.showToastLong("Access Denied !!")
                    this@UserFeedFragment.appUtils.navigateToLoginAcivity(this@UserFeedFragment.requireActivity() as AppCompatActivity)
                }
            }
        })
    }

    private fun listenToEmptyFeeds()
    {
        // True swaps the list for the empty panel and false swaps it back; null leaves both as
        // they are.
        viewModel.initialEmptyState.observe(viewLifecycleOwner, object : Observer<Boolean?>{
            override fun onChanged(t: Boolean?)
            {
                if(t == true)
                {
                    requireView().feedsRecView.visibility = View.GONE
                    requireView().emptyPostLayout.visibility = View.VISIBLE
                }
                else if(t == false)
                {
                    requireView().feedsRecView.visibility = View.VISIBLE
                    requireView().emptyPostLayout.visibility = View.GONE
                }
            }
        })
    }

    private fun listenToProgressBarFeedCenter()
    {
        // Shows or hides the centred progress bar; a null value throws at the !!.
        viewModel.progressBarUserFeedCenter.observe(viewLifecycleOwner, object : Observer<Boolean>{
            override fun onChanged(t: Boolean?)
            {
                if (t!!)
                {
                    requireView().progressBarUserCenter.visibility = View.VISIBLE
                }
                else
                {
                    requireView().progressBarUserCenter.visibility = View.GONE
                }
            }
        })
    }


    private fun listenToInitLoaderState(){
        // The shimmer is shown before the observer attaches, so the list stays hidden until a
        // LOAD_COMPLETE arrives. Statuses other than LOADING and LOAD_COMPLETE change nothing.
        requireView().feedShimmer.visibility = View.VISIBLE
        requireView().feedsRecView.visibility = View.GONE
        viewModel.initialLoadingState.observe(viewLifecycleOwner, object :
            Observer<LoaderState> {
            override fun onChanged(t: LoaderState?) {
                when (t!!.status) {
                    Status.LOADING -> {
                        requireView().feedShimmer.startShimmer()
                        requireView().feedShimmer.visibility = View.VISIBLE
                        requireView().feedsRecView.visibility = View.GONE
                    }
                    Status.LOAD_COMPLETE -> {
                        requireView().feedShimmer.stopShimmer()
                        requireView().feedShimmer.visibility = View.GONE
                        requireView().feedsRecView.visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun listenToResponseFromFetchFeedsApi(){
        // This observer is bound to the activity, not the view lifecycle, so it outlives the
        // fragment view; any earlier one is removed here first, so each response is appended
        // once.
        viewModel.feedsApiResponse.removeObservers(requireActivity())
        viewModel.feedsApiResponse.observe(requireActivity(), object : Observer<AllFeedsApiResponse2> {
            override fun onChanged(t: AllFeedsApiResponse2?) {
                try{
                    if(feedAdapter.allFeedsList != null)
                        // Each response is appended, so pages pile up in order. If the response
                        // has no posts, the cast throws, and the catch leaves the list, the notify
                        // and the spinner untouched.
                        feedAdapter.allFeedsList?.addAll(t!!.data?.posts as MutableList<AllFeedsApiResponse2.Data.Post>)
                    feedAdapter.notifyDataSetChanged()
                    // Because this observer is bound to the activity, it can fire while the
                    // activity is finishing. The refresh spinner is only stopped while the
                    // activity is alive.
                    if (activity != null && activity?.isFinishing == false && activity?.isDestroyed == false) {
                        requireView().pullToRefreshUserFeed.isRefreshing = false
                    }
                }catch (e:Exception){
                }
            }
        })
    }

    private fun listenToScrollLoadingState() {
        // Shows the bottom progress bar while a next-page load runs; other statuses change
        // nothing.
        viewModel.scrollLoadingState.observe(viewLifecycleOwner, object :
            Observer<LoaderState> {
            override fun onChanged(t: LoaderState?) {
                when (t!!.status) {
                    Status.LOADING -> {
                        requireView().progressBarProfileBottom.visibility = View.VISIBLE
                    }
                    Status.LOAD_COMPLETE -> {
                        requireView().progressBarProfileBottom.visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * The steps run in order: drop the activity-bound observer, empty the list, reset paging, then
     * fetch page one again.
     */
    override fun onRefresh() {
        if (viewModel.feedsApiResponse.hasObservers()) {
            viewModel.feedsApiResponse.removeObservers(requireActivity())
        }

        Log.e("HAS OBSERVER", "${viewModel.feedsApiResponse.hasObservers()}")
        feedAdapter.allFeedsList?.clear()
        feedAdapter.notifyDataSetChanged()

        // Removes the RecyclerView's child views at once, without waiting for a layout pass.
        requireView().feedsRecView.removeAllViewsInLayout()
        // The stored value is replaced by an empty response before re-observing. The new observer
        // then gets that empty response on attach instead of appending the previous page again.
        viewModel.feedsApiResponse.value = AllFeedsApiResponse2()
        listenToResponseFromFetchFeedsApi()
        // Paging state is reset so load-more counting starts over with the new first page.
        endlessRecyclerOnScrollListener!!.resetState()
        viewModel.callFeedsApi(userId!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model's subscriptions; because the instance is retained, this runs on
        // final removal rather than on rotation.
        viewModel.compositeDisposables.clear()
    }

    /**
     * Created by setLoadMoreListener and required non-null by onRefresh.
     */
    private var endlessRecyclerOnScrollListener: EndlessRecyclerListener? = null
    private fun setLoadMoreListener(layoutManager: LinearLayoutManager) {
        endlessRecyclerOnScrollListener =
            object : EndlessRecyclerListener(layoutManager) {
                // The page and item counts are not used; the view model is asked for the next page
                // of this user's posts, and any exception is printed.
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    try {
                        viewModel.callFeedsApiWithNext(userId!!)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                // Each scroll is handed to JzvdStd.goOnPlayOnPause.
                override fun scrollY(dy: Int) {
                    JzvdStd.goOnPlayOnPause()
                    return
                }
            }
        requireView().feedsRecView.addOnScrollListener(endlessRecyclerOnScrollListener!!)
    }

    private fun startCreatePostActivity() {
        val intent = Intent(requireContext(), CreatePostActivity::class.java)
        // Started with request code 802; onActivityResult here only acts on 804.
        navigateToNextActivityForResult(
            requireContext() as AppCompatActivity,
            intent,
            false,
            802
        )
    }

    private fun listenToSharePostVariable(){
        // Each post sent through showSharePost opens the share sheet for that post; a null post
        // throws at the !!.
        viewModel.showSharePost.observe(viewLifecycleOwner, object :
            Observer<AllFeedsApiResponse2.Data.Post> {
            override fun onChanged(t: AllFeedsApiResponse2.Data.Post?) {
                toggleShare(t!!)
            }
        })
    }

    private fun listenToSharePostCompleteVar(){
        // A completed share's post detail is placed at the top of the list.
        viewModel.postDetailResponse.observe(viewLifecycleOwner, object :  Observer<PostDetailResponse> {
            override fun onChanged(t: PostDetailResponse?) {
                updateActivityFeedListOnFeedPost(t!!)
            }
        })
    }

    private fun toggleShare(post: AllFeedsApiResponse2.Data.Post) {
        try {
            // The sheet is looked up in the activity's layout. If it is missing, the exception is
            // swallowed and nothing opens.
            shareFeedBottomSheet = requireActivity().findViewById(R.id.shareFeedBottomSheet)
            val sharePostBehavior = BottomSheetBehavior.from(shareFeedBottomSheet)
            sharePostBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Each call sets a new click listener, so the button always shares the post passed in
            // most recently. The toast shows before the API call's result is known.
            shareFeedBottomSheet.findViewById<TextView>(R.id.shareFeedButton).setOnClickListener {
                toast(requireContext(),"Post shared successfully with your network")

                // A reshare points at its parent, so the original post is shared; for example a
                // post "9" with parent "3" shares "3", while a post with a blank parent shares its
                // own id.
                if (!post.parentPostId.isNullOrBlank()) {
                    viewModel.callShareFeedApi(
                        post.parentPostId!!,
                        shareFeedBottomSheet.findViewById<TextInputEditText>(R.id.sharePostInputText).text.toString()
                    )
                } else {
                    viewModel.callShareFeedApi(
                        post.id!!,
                        shareFeedBottomSheet.findViewById<TextInputEditText>(R.id.sharePostInputText).text.toString()
                    )
                }

                sharePostBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        } catch (e: Exception) {
        }
    }

    fun updateActivityFeedListOnFeedPost(post: PostDetailResponse) {
        // The post is inserted at index 0 and the list scrolls there, so the new post is visible;
        // missing data throws at the !!.
        feedAdapter.allFeedsList?.add(0, post.data!!)
        feedAdapter.notifyItemInserted(0)
        requireView().feedsRecView.scrollToPosition(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("REQ CODE AFF",requestCode.toString())
        Log.e("RES CODE AFF",resultCode.toString())
        if (resultCode == Activity.RESULT_OK) {
            // For 804, an updated post replaces the item at "position" (default 0). Without one, a
            // deletion removes the item at "deletedPostPosition" (default 0). For example,
            // deletion at 3 in a list of five leaves four.
            if (requestCode == 804) {
                val updatedPost =
                    data?.getParcelableExtra<AllFeedsApiResponse2.Data.Post>("updatedPost")
                val isPostDeleted = data?.getBooleanExtra("isPostDeleted", false)
                val deletePostPosition = data?.getIntExtra("deletedPostPosition", 0)


                if (updatedPost != null) {
                    val tempPosition = data!!.getIntExtra("position",0)
                    if (this::feedAdapter.isInitialized) {
                        feedAdapter.allFeedsList!![tempPosition] = updatedPost
                        feedAdapter.notifyDataSetChanged()
                    }
                } else if (isPostDeleted!!) {
                    if (this::feedAdapter.isInitialized) {
                        // The deletion is skipped when the adapter's list is null or empty.
                        if (feedAdapter.allFeedsList != null && feedAdapter.allFeedsList!!.isNotEmpty()) {
                            feedAdapter.allFeedsList!!.removeAt(deletePostPosition!!)
                            feedAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

            // This check sits outside the RESULT_OK branch, so an "isUserListing" flag on an 804
            // result reloads the feed whatever the result code.
            if (requestCode == 804 &&  data != null && data.getBooleanExtra("isUserListing", false)) {
                onRefresh()
            }
    }

    private fun listenToOverlayImage(){
        // A true value passes the view model's overlay image URL to the host's double-tap handler.
        // The handler is only called when the host implements it.
        viewModel.setOverlayImageOnHomeScreen.observe(viewLifecycleOwner, object : Observer<Boolean?>{
            override fun onChanged(t: Boolean?)
            {
                if(t!!)
                {
                    if(feedDoubleTapImage != null)
                        feedDoubleTapImage!!.onDoubleTap(viewModel.overlayImageUrl)
                }
            }
        })
    }
}
