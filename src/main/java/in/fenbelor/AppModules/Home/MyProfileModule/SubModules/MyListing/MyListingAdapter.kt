/*
 * Renders paged property listings as cards in a RecyclerView and connects each card's buttons to
 * navigation, sharing, shortlisting, reporting and closing actions. The paging adapter diffs pages
 * by propertyId through the companion callback. On each bind, ListingViewHolder.bindData sets
 * visibilities by comparing userId with the listing's createdBy: owners get edit, leads and more
 * buttons, and others get shortlist, call and WhatsApp buttons. Actions that call the view model
 * then observe one of its LiveData results, with the host activity as lifecycle owner, and update
 * the card or send an analytics event when it emits. Sharing first asks for a short link, then
 * snapshots the card, wraps it with the sharer's name and picture, saves the image and opens the
 * share chooser.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.moe.pushlibrary.PayloadBuilder

import de.hdodenhof.circleimageview.CircleImageView

import `in`.fenbelor.AppModules.AddListing.model.AddListingResponse
import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityListingPreview
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithListingPayLoad
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.Base.showProgressDialogWithMessage
import `in`.fenbelor.Base.generateListingShortLink
import `in`.fenbelor.Base.getEncryptedNumber
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.getScreenViewBitmap
import `in`.fenbelor.Base.loadedThen
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.show
import `in`.fenbelor.Base.titleCasing
import `in`.fenbelor.Base.toast
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.CircularContactView
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.R
import `in`.fenbelor.databinding.ListingItemLayoutBinding

import kotlinx.android.synthetic.main.listing_item_layout.view.*

import java.io.File
import java.lang.ref.WeakReference

/**
 * redirectThrough picks the analytics event names ("ListingScreen", "MyProfile", or anything else
 * for the agent variants). userData supplies the sharer's name, number and picture, and its
 * countryId picks the edit screen.
 */
class MyListingAdapter(
    activity: AppCompatActivity,
    val viewModel: MyListingFragViewModel,
    val userId: Int?,
    val homeViewModel: HomeViewModel,
    val redirectThrough: String,
    val userData: VerifyOtpAndRegistrationResponse.UserData?
) :
    PagedListAdapter<MyProperty, MyListingAdapter.ListingViewHolder>(listingDiffCallback) {

    /**
     * Reassigned from the parent in every onCreateViewHolder and read by the popup menu, toasts,
     * intents and share code, so it stays null until the first holder is created.
     */
    var context: Context? = null
    /**
     * Held weakly so the adapter does not keep the activity alive. Every use dereferences it with
     * !!, so these paths expect the activity still to exist.
     */
    private var mActivity: WeakReference<AppCompatActivity>? = WeakReference(activity)

    /**
     * Remembers the last shortlist observer so the next shortlist tap can remove it before
     * registering its own; otherwise each tap would stack another observer on the same LiveData.
     */
    private var shortListObserver: Observer<Int>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingViewHolder {
        context = parent.context
        // Inflated through DataBindingUtil so bindData can set the generated binding's listingData
        // and featuredTag variables.
        val binding: ListingItemLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.listing_item_layout, parent, false
        )

        val context = parent.context
        return ListingViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: ListingViewHolder, position: Int) {
        val item = getItem(position)
        // With paging placeholders, getItem returns null for positions whose page is not loaded
        // yet; bindData takes a nullable item for that reason.
        holder.bindData(item, position, mActivity?.get()!!)
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    inner class ListingViewHolder(val binding: ListingItemLayoutBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so every view touched here is set in both branches; a badge left
         * visible by the previous item would otherwise show on this one.
         */
        fun bindData(item: MyProperty?, position: Int, mActivity: AppCompatActivity) {
            binding.root.listingId?.show()
            binding.root.listingId?.text = "Listing Id: ${item?.propertyId}"

            // The publish-status strip shows only when viewModel.getData is null or blank and the
            // signed-in user created the listing. For example, userId 42, createdBy 42 and an
            // empty getData show it.
            if (viewModel.getData.isNullOrBlank() && (userId == item?.createdBy)) {
                binding.root.publishStatusLayout.visibility = View.VISIBLE
            } else {
                binding.root.publishStatusLayout.visibility = View.GONE
            }


            if (item?.brokerImagePath.isNullOrEmpty()) {
                binding.root.listingItemHeader1.listingUserPic.visibility = View.GONE
                binding.root.listingItemHeader1.circularContactView.visibility = View.VISIBLE
                // Without a broker image, a circle shows the first character of userName on a
                // color from getRandom(randomColor). A null or blank name gives empty text.
                binding.root.listingItemHeader1.circularContactView.setTextAndBackgroundColor(
                    item?.userName?.let { if (it.isNotBlank()) it.toCharArray()[0].toString() else "" } ?: "",
                    ContextCompat.getColor(context, getRandom(randomColor))
                )
            } else {
                binding.root.listingItemHeader1.listingUserPic.visibility = View.VISIBLE
                binding.root.listingItemHeader1.circularContactView.visibility = View.GONE
                GlideApp.with(context).load(item?.brokerImagePath)
                    .into(binding.root.listingItemHeader1.listingUserPic)
            }

            if (!item?.brokerLocation.isNullOrEmpty()) {
                binding.root.listingItemHeader1.userListingCity.text = item?.brokerLocation
            } else {
                binding.root.listingItemHeader1.userListingCity.text = ""
            }

            // Two featured badges exist: relFeatured1 for listings with no image name and
            // relFeatured for those with one. Either is shown only when featured equals 1, and
            // only the no-image branch also sets the featuredTag binding variable.
            if (item?.imageName.isNullOrBlank()) {
                if (item != null && item.featured == 1) {
                    binding.setFeaturedTag(true)
                    binding.root.relFeatured1.visibility = View.VISIBLE
                    binding.root.relFeatured.visibility = View.GONE
                } else {
                    binding.setFeaturedTag(false)
                    binding.root.relFeatured1.visibility = View.GONE
                    binding.root.relFeatured.visibility = View.GONE
                }
            } else {
                if (item != null && item.featured == 1) {
                    binding.root.relFeatured.visibility = View.VISIBLE
                    binding.root.relFeatured1.visibility = View.GONE
                } else {
                    binding.root.relFeatured.visibility = View.GONE
                    binding.root.relFeatured1.visibility = View.GONE
                }
            }
            // A null premium is treated like false, so the crown shows only for an explicit true.
            if (item?.premium != null) {
                if (item.premium!!) {
                    binding.root.listingItemHeader1.premiumCrown.visibility = View.VISIBLE
                } else {
                    binding.root.listingItemHeader1.premiumCrown.visibility = View.GONE
                }
            } else {
                binding.root.listingItemHeader1.premiumCrown.visibility = View.GONE
            }
            // All three stamps are hidden before one is shown, so a recycled holder keeps no stale
            // stamp. "closed" and "rented" are matched after lowercasing, and any other non-empty
            // value shows the sold stamp. The empty click listener makes the overlay clickable, so
            // it takes taps itself instead of passing them to the card beneath.
            if (!item?.propCloseStatus.isNullOrEmpty()) {
                binding.root.rel_soldStatus.visibility = View.VISIBLE
                binding.root.rel_soldStatus.setOnClickListener { }
                binding.root.imgClosed.visibility = View.GONE
                binding.root.imgRent.visibility = View.GONE
                binding.root.imgSold.visibility = View.GONE
                when (item!!.propCloseStatus!!.toLowerCase()) {
                    "closed" -> {
                        binding.root.imgClosed.visibility = View.VISIBLE
                    }
                    "rented" -> {
                        binding.root.imgRent.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.root.imgSold.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.root.rel_soldStatus.visibility = View.GONE
            }


            // Statuses are matched by substring, ignoring case, in the order Approved, Pending,
            // Rejected, Deleted. For example, "approved by admin" gives the teal approved icon.
            // Any unmatched non-blank value falls back to the pending icon and yellow.
            if (!item?.publishStatus.isNullOrBlank()) {
                when {
                    (item!!.publishStatus)!!.contains("Approved", true) -> {
                        binding.root.propertyStatusIv.setImageResource(R.drawable.st_approved)
                        binding.root.propertyStatus.setTextColor(mActivity.resources.getColor(R.color.tealish))
                    }
                    (item.publishStatus)!!.contains("Pending", true) -> {
                        binding.root.propertyStatusIv.setImageResource(R.drawable.st_pending)
                        binding.root.propertyStatus.setTextColor(mActivity.resources.getColor(R.color.yellow))
                    }
                    (item.publishStatus)!!.contains("Rejected", true) -> {
                        binding.root.propertyStatusIv.setImageResource(R.drawable.st_rejected)
                        binding.root.propertyStatus.setTextColor(mActivity.resources.getColor(R.color.red))
                    }
                    (item.publishStatus)!!.contains("Deleted", true) -> {
                        binding.root.propertyStatusIv.setImageResource(R.drawable.st_expired)
                        binding.root.propertyStatus.setTextColor(mActivity.resources.getColor(R.color.expired_color))
                    }
                    else -> {
                        binding.root.propertyStatusIv.setImageResource(R.drawable.st_pending)
                        binding.root.propertyStatus.setTextColor(mActivity.resources.getColor(R.color.yellow))
                    }
                }
            }

            // The rejection reason row appears only when remarks has non-blank text.
            if (!item?.remarks.isNullOrBlank()) {
                binding.root.rejectedResnLayout.visibility = View.VISIBLE
                binding.root.rejectedResn.text = item?.remarks
            } else {
                binding.root.rejectedResnLayout.visibility = View.GONE
            }

            binding.root.listingItemHeader1.setOnClickListener {
                // Opens the creator's profile at page 0. createdBy is asserted non-null here.
                launchAgentDetailAndShowHisFeeds(item?.createdBy!!, 0)
            }

            binding.root.linearActionMenu.visibility = View.VISIBLE
            // Owner view: shortlist, call and WhatsApp are hidden, and edit, leads and more are
            // shown along with a lead count. For example, 3 gives "Leads (3)", while 0 or less
            // gives plain "Leads". For other users it is the reverse, and the mark-closed entry is
            // hidden too.
            if (userId == item?.createdBy) {
                binding.root.shortListBtn.visibility = View.GONE
                binding.root.linearcallBtn.visibility = View.GONE
                binding.root.linearwhatsapp.visibility = View.GONE

                binding.root.linearEditBtn.visibility = View.VISIBLE
                binding.root.linearLeadsBtn.visibility = View.VISIBLE
                binding.root.linearMoreBtn.visibility = View.VISIBLE
                binding.root.linearActionMenu.visibility = View.GONE
                if (item?.leadCount!! > 0) {
                    binding.root.listingLeadCount.text = "Leads (${item.leadCount})"
                } else {
                    binding.root.listingLeadCount.text = "Leads"
                }
            } else {
                binding.root.shortListBtn.visibility = View.VISIBLE
                binding.root.linearcallBtn.visibility = View.VISIBLE
                binding.root.linearwhatsapp.visibility = View.VISIBLE
                binding.root.markclosed.visibility = View.GONE
                binding.root.linearEditBtn.visibility = View.GONE
                binding.root.linearLeadsBtn.visibility = View.GONE
                binding.root.linearMoreBtn.visibility = View.GONE
                binding.root.linearActionMenu.visibility = View.VISIBLE
            }


            binding.root.linearActionMenu.setOnClickListener { view ->
                actionMenuItems(view, item)
            }


            // userName must be non-null here, because titleCasing receives it through !!.
            binding.root.listingItemHeader1.userName.text = titleCasing(item?.userName!!)
            binding.root.listingItemHeader1.userListingTime.text = item.publishedDate

            // listingData is assigned before the price checks below, because they read it back
            // from the binding.
            this@ListingViewHolder.binding.listingData = item
            // For requirementType equal to Constant.AVAILABLE (after trimming), the price heading
            // hides when totalPrice is null, empty or "0". Otherwise it hides only when both
            // wantMinPrice and wantMaxPrice equal "0". For example, a min of "0" with a max of
            // "500000" keeps it visible, and a null min or max never counts as "0".
            if (binding.listingData!!.requirementType!!.trim()
                    .equals(Constant.AVAILABLE)
            ) {
                if (binding.listingData?.totalPrice.isNullOrEmpty() || binding.listingData!!.totalPrice.equals(
                        "0"
                    )
                ) {
                    binding.root.priceHeading.visibility = View.GONE
                } else {
                    binding.root.priceHeading.visibility = View.VISIBLE
                }
            } else {
                if (binding.listingData?.wantMinPrice.equals("0") && binding.listingData?.wantMaxPrice.equals(
                        "0"
                    )
                ) {
                    binding.root.priceHeading.visibility = View.GONE
                } else {
                    binding.root.priceHeading.visibility = View.VISIBLE
                }
            }
            when {
                // shortlisted must be non-null. A true value gets the filled red icon and label,
                // and false gets the outline icon with dark grey.
                item?.shortlisted!! -> {
                    Color.parseColor("#f1444a")
                    binding.root.shortlistIcon.setBackgroundResource(R.drawable.ic_shortlistedvw)
                    binding.root.shortListLabel.setTextColor(mActivity.resources.getColor(R.color.red))
                }
                else -> {
                    binding.root.shortlistIcon.setBackgroundResource(R.drawable.ic_unshortlistvw)
                    binding.root.shortListLabel.setTextColor(mActivity.resources.getColor(R.color.grey_dark))
                }
            }

            // Edit, leads and more are bound for every item, but their buttons are visible only on
            // the owner's own listings.
            binding.root.linearEditBtn.setOnClickListener {
                onItemClickLaunchAddListing(item!!, mActivity)
            }
            binding.root.linearLeadsBtn.setOnClickListener {
                launchCRMLeadsActivity(item!!.propertyId)
            }
            // Sets the mark-closed label and its click handler only when More is tapped, so both
            // reflect the item's close status at that moment.
            binding.root.linearMoreBtn.setOnClickListener {
                setMarkClosedListenerBasedListingType(binding.root, item!!)
            }
            // Opening details passes the activity in so its result can come back under request
            // code 102.
            binding.root.listItemClickableArea.setOnClickListener { view ->
                onItemClickLaunchListingDetail(item, mActivity, view)
            }
            binding.root.linearwhatsapp.setOnClickListener { }
            binding.root.linearcallBtn.setOnClickListener { }
            binding.root.shareButton.setOnClickListener {
                shareListingImage(binding.root, item!!)
            }
            // The owner check repeats the visibility rule, so a listing's creator can never
            // shortlist it even if the button were shown.
            binding.root.shortListBtn.setOnClickListener { view ->
                if (userId != item?.createdBy) {
                    onShortlistItemClick(view, item!!, true)
                }
            }
        }
    }


    /**
     * Builds the overflow popup anchored on the card's linearActionMenu. The menu resource must
     * hold at least three entries, because indexes 0 to 2 are toggled.
     */
    private fun actionMenuItems(view: View, item: MyProperty?) {
        val popup = PopupMenu(context, view.linearActionMenu)
        popup.menuInflater.inflate(R.menu.listing_popup, popup.menu)
        // Only the report entry is offered on listings created by someone else
        if (userId == null || userId != item?.createdBy) {
            popup.menu.let {
                it.getItem(0).isVisible = false
                it.getItem(1).isVisible = false
                it.getItem(2).isVisible = true
            }
        }
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.Report -> {
                    // isReported must be non-null. An already reported listing only gets a toast
                    // instead of a second API call.
                    if (!item?.isReported!!) {
                        onReportClick(item!!)
                    } else {
                        toast(
                            this@MyListingAdapter.context!!,
                            "Listing already reported"
                        )
                    }
                }
            }
            // Returning true marks every menu click as handled, including ids not matched above.
            true
        }
        popup.show()
    }

    /**
     * Color resources handed to getRandom for the initial-letter circle, both on cards and on the
     * shared image.
     */
    var randomColor: Array<Int> = arrayOf(
        R.color.randomone,
        R.color.randomtwo,
        R.color.randomthree,
        R.color.randomfour,
        R.color.randomfive,
        R.color.randomssix,
        R.color.randomseven,
        R.color.randomeight,
        R.color.randomnine,
        R.color.randomten,
        R.color.randomeleven,
        R.color.randomtwelve
    )

    /**
     * Writes the label first, then attaches a MarkClosedClickListener that gets this adapter, the
     * card root and the item.
     */
    private fun setMarkClosedListenerBasedListingType(
        root: View,
        item: MyProperty
    ) {
        showPopUpItemBasedClosedStatus(root, item)
        root.markclosed.setOnClickListener(MarkClosedClickListener(this, root, item))
    }

    /**
     * A label is chosen only while the listing is not closed. Available plus rent gives "Mark as
     * Rented", available plus anything else gives "Mark as Sold", and any other requirement gives
     * "Mark as Closed". A null requirementType compares unequal, so it also gets "Mark as Closed".
     * When a close status is already set, the text is left as it was.
     */
    private fun showPopUpItemBasedClosedStatus(root: View, item: MyProperty) {
        if (item.propCloseStatus.isNullOrEmpty()) {
            if (item.requirementType?.toLowerCase().equals("available")) {
                if (item.listingType?.toLowerCase().equals("rent")) {
                    root.listingClosedStatus.text = "Mark as Rented"
                } else {
                    root.listingClosedStatus.text = "Mark as Sold"
                }
            } else {
                root.listingClosedStatus.text = "Mark as Closed"
            }
        }
    }

    /**
     * The API call is made first, then the observer is attached that reacts to its result.
     */
    private fun onReportClick(
        item: MyProperty
    ) {
        viewModel.callReportPropertyApi(item)
        listenToReportChanges(item)
    }


    private fun listenToReportChanges(item: MyProperty) {
        // On emission, the observer removes itself, tells the user the report was recorded, and
        // sets refreshMyListing to true so the home screen reloads the list.
        viewModel.reportPropertyExecuted.observe(mActivity?.get()!!, Observer {
            removeObserver()
            toast(
                this@MyListingAdapter.context!!,
                "We have recorded your response, necessary action will be taken after checking the details."
            )
            homeViewModel.refreshMyListing.value = true
        })
    }


    /**
     * removeObservers(owner) drops every observer this activity has on reportPropertyExecuted, not
     * just the one added in listenToReportChanges.
     */
    private fun removeObserver() {
        if (viewModel.reportPropertyExecuted.hasObservers()) {
            viewModel.reportPropertyExecuted.removeObservers(mActivity?.get()!!)
        }
    }

    /**
     * Uses the same status-to-stamp mapping as bindData, and redraws a card after a close succeeds
     * without waiting for a rebind.
     */
    private fun changePropStatusView(itemView: View, item: MyProperty?) {
        if (!item?.propCloseStatus.isNullOrEmpty()) {
            itemView.rel_soldStatus.visibility = View.VISIBLE
            when (item!!.propCloseStatus!!.toLowerCase()) {
                "closed" -> {
                    itemView.imgClosed.visibility = View.VISIBLE
                }
                "rented" -> {
                    itemView.imgRent.visibility = View.VISIBLE
                }
                else -> {
                    itemView.imgSold.visibility = View.VISIBLE
                }
            }
        } else {
            itemView.rel_soldStatus.visibility = View.GONE
        }
    }

    /**
     * When markPropertyClosedStatusExecuted emits, the status is written to the item first,
     * because both addPayLoad and changePropStatusView read it. Then the observers are removed, so
     * later emissions do not touch this card.
     */
    fun listenToMarkPropertyClosedStatusExecuted(
        itemView: View,
        item: MyProperty,
        status: String
    ) {
        viewModel.markPropertyClosedStatusExecuted.observe(mActivity?.get()!!, Observer {
            item.propCloseStatus = status
            addPayLoad(item, status)
            changePropStatusView(itemView, item)
            removeClosePropObserver()
        })
    }


    private fun removeClosePropObserver() {
        if (viewModel.markPropertyClosedStatusExecuted.hasObservers()) {
            viewModel.markPropertyClosedStatusExecuted.removeObservers(mActivity?.get()!!)
        }
    }

    /**
     * Sends a "LISTING_MARK_CLOSED" event with the author name and id, the listing id and the new
     * status. Any exception, such as a null userData or userId hitting !!, is caught and printed,
     * so only the event is lost.
     */
    private fun addPayLoad(item: MyProperty?, status: String) {
        val builder = PayloadBuilder()
        item?.let { item ->
            try {
                builder.putAttrString("AUTHOR", userData!!.userName)
                builder.putAttrInt("AUTHOR_ID", userData.userId!!)
                builder.putAttrInt("LISTING_ID", item.propertyId)
                builder.putAttrString("CLOSE_STATUS", status)
                trackEventWithPayLoad(mActivity?.get()!!, "LISTING_MARK_CLOSED", builder)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun onShortlistItemClick(
        itemView: View,
        item: MyProperty,
        userAction: Boolean
    ) {
        // userAction is passed straight to the view model. The event name below is chosen from the
        // item's shortlisted flag as it stands before the API result arrives.
        viewModel.callShortListPropertyApi(item, userAction)
        listenToShortListButtonChanges(itemView, item)
    }

    private fun listenToShortListButtonChanges(itemView: View, item: MyProperty) {
        Log.e("VIEW 1", itemView.toString())
        // Event names come from redirectThrough: "ListingScreen" uses the Constant shortlist
        // names, "MyProfile" uses the PROFILE_ names, and anything else uses the AGENT_ names. The
        // shortlist or unshortlist variant follows the current flag.
        if (item.shortlisted!!) {
            when {
                (redirectThrough.isNotEmpty() && redirectThrough == "ListingScreen") -> addPayLoadMyListing(
                    item,
                    Constant.ALL_LISTING_SHORTLIST
                )
                (redirectThrough.isNotEmpty() && redirectThrough == "MyProfile") -> addPayLoadMyListing(
                    item,
                    "PROFILE_LISTING_SHORTLIST"
                )
                else -> addPayLoadMyListing(item, "AGENT_LISTING_SHORTLIST")

            }
        } else {
            when {
                (redirectThrough.isNotEmpty() && redirectThrough == "ListingScreen") -> addPayLoadMyListing(
                    item,
                    Constant.ALL_LISTING_UNSHORTLIST
                )
                (redirectThrough.isNotEmpty() && redirectThrough == "MyProfile") -> addPayLoadMyListing(
                    item,
                    "PROFILE_LISTING_UNSHORTLIST"
                )
                else -> addPayLoadMyListing(item, "AGENT_LISTING_UNSHORTLIST")

            }
        }

        // Each emission pushes the new shortlist count to the application-wide
        // passShortListCountToHome LiveData, then redraws this card. The application must be
        // SQCDubaiApplication for the cast to succeed.
        val observer = Observer<Int> {
            (mActivity?.get()?.application as SQCDubaiApplication).passShortListCountToHome.value =
                it
            changeShortlistView(true, itemView, item)
        }
        // The previous observer is removed before the new one is stored and registered, so only
        // the latest tapped card reacts to the result.
        shortListObserver?.let { viewModel.shortListActionExecuted.removeObserver(it) }
        shortListObserver = observer
        viewModel.shortListActionExecuted.observe(mActivity?.get()!!, observer)
    }

    /**
     * Redraws the shortlist icon and label from item.shortlisted and sets itemView.isClickable
     * from it, which must be non-null.
     */
    private fun changeShortlistView(it: Boolean?, itemView: View, item: MyProperty?) {
        if (item?.shortlisted!!) {
            val colorRes: Int
            colorRes = R.color.red
            itemView.shortlistIcon.setBackgroundResource(R.drawable.ic_shortlistedvw)
            itemView.shortListLabel.setTextColor(context?.resources?.getColor(colorRes)!!)
            itemView.isClickable = it!!
        } else {
            itemView.shortlistIcon.setBackgroundResource(R.drawable.ic_unshortlistvw)
            itemView.isClickable = it!!
        }
    }


    private fun onItemClickLaunchListingDetail(
        item: MyProperty?,
        mActivity: AppCompatActivity,
        view: View
    ) {
        // The item travels as the "listingDetails" extra along with Constant.MYLISTINGFRAG as the
        // source screen. Request code 102 lets the activity react when details close.
        val intent = Intent(mActivity, ListingDetailsActivity::class.java)
        intent.putExtra("listingDetails", item)
        intent.putExtra(
            "redirectScreenName",
            Constant.MYLISTINGFRAG
        )
        mActivity.startActivityForResult(intent, 102)
    }

    private fun onItemClickLaunchAddListing(listingDetails: MyProperty, mActivity: AppCompatActivity) {
        // A countryId of 8 opens ActivityDubaiAddListing, and any other value, including null
        // userData, opens ActivityAddListing. Both use request code 103 with the item as
        // "listingDetails".
        if (userData?.countryId == 8) {
            mActivity.startActivityForResult(
                Intent(mActivity, ActivityDubaiAddListing::class.java).apply {
                    putExtra("listingDetails", listingDetails)
                }, 103
            )
        } else {
            mActivity.startActivityForResult(
                Intent(mActivity, ActivityAddListing::class.java).apply {
                    putExtra("listingDetails", listingDetails)
                }, 103
            )

        }
        // Any host other than HomeActivity is finished right after the edit screen starts.
        if (mActivity !is HomeActivity) {
            mActivity.finish()
        }
    }

    /**
     * Opens the agent profile through navigateToNextActivity with the agent id and starting page
     * as extras.
     */
    private fun launchAgentDetailAndShowHisFeeds(agentId: Int, pageNumber: Int) {
        val intent = Intent(context, AgentProfileActivity::class.java)
        intent.putExtra("agentId", agentId)
        intent.putExtra("showPageNumber", pageNumber)
        navigateToNextActivity(mActivity?.get()!!, intent, false)
    }

    /**
     * Opens the CRM screen filtered to this listing through the "listingId" extra.
     */
    private fun launchCRMLeadsActivity(listingId: Int) {
        val intent = Intent(context, CRMHomeActivity::class.java)
        intent.putExtra("listingId", listingId)
        navigateToNextActivity(mActivity?.get()!!, intent, false)
    }


    /**
     * Wraps the listing in an AddListingResponse and passes it to the preview screen as a JSON
     * string. The "flag" extra is set to true and redirectThrough is forwarded.
     */
    private fun launchListingPreviewActivity(data: MyProperty) {
        val intent = Intent(context, ActivityListingPreview::class.java)
        val addListingResponse = AddListingResponse()
        addListingResponse.propertyDetail = data
        intent.putExtra("listingDetails", Gson().toJson(addListingResponse))
        intent.putExtra("flag", true)
        intent.putExtra("redirectThrough", redirectThrough)
        navigateToNextActivity(mActivity?.get()!!, intent, false)
    }

    /**
     * Shows a progress dialog, then requests a short link for the listing id, image name and
     * title. On success the dialog is dismissed only if the activity is at least RESUMED, a share
     * event is sent, and the card image is built with the link. On failure the dialog is just
     * dismissed. Exceptions thrown before the callbacks run are caught and printed.
     */
    private fun shareListingImage(view: View, item: MyProperty) {

        try {

            val progressDialog =
                showProgressDialogWithMessage(mActivity?.get()!!, "Generating links")
            generateListingShortLink(item.propertyId.toString(),
                item.imageName,
                item.propertyTitle,
                {
                    if (mActivity?.get()!!.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        progressDialog.dismiss()
                    }
                    if (redirectThrough.isNotEmpty() && redirectThrough == "ListingScreen") {
                        addPayLoadMyListing(item, "MY_LISTING_SHARE")
                    } else if (redirectThrough.isNotEmpty() && redirectThrough == "MyProfile") {
                        addPayLoadMyListing(item, "PROFILE_LISTING_SHARE")
                    } else {
                        addPayLoadMyListing(
                            item,
                            "AGENT_LISTING_SHARE"
                        )
                    }

                    this@MyListingAdapter.generateListingShare(
                        view,
                        item,
                        it.shortLink.toString()
                    )
                },
                { progressDialog.dismiss() }
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Snapshots the card's R.id.content view and places it, with the sharer's name, contact number
     * and picture, into a detached sharedby_user layout. That layout is then captured and shared.
     */
    private fun generateListingShare(
        view: View,
        dataItem: MyProperty,
        shortUrl: String
    ) {
        val header = view.findViewById<View>(R.id.content)
        val snapshotImage: Bitmap? = header.takeSnapshot()

        snapshotImage?.let {
            // Inflated with no parent, so the layout never appears on screen and serves only as
            // the drawing source for the shared image.
            val childView =
                LayoutInflater.from(context)
                    .inflate(R.layout.sharedby_user, null)

            (childView.findViewById<View>(R.id.userName) as TextView).text =
                titleCasing(userData!!.userName, null)
            // getEncryptedNumber fills the contact number field from userData's countryCode and
            // mobileNo.
            getEncryptedNumber((childView.findViewById<View>(R.id.userContactNumber) as TextView),
                userData.countryCode,
                userData.mobileNo
            )
            (childView.findViewById<View>(R.id.sharedViewImage) as AppCompatImageView).setImageBitmap(it)
            val shareUserPic = childView.findViewById<View>(R.id.shareUserPic) as CircleImageView
            val shareCircularContactView =
                childView.findViewById<View>(R.id.shareCircularContactView) as CircularContactView

            // The card is captured once its picture is in place: right away without a profile picture,
            // else when the picture has loaded (or failed to load).
            fun shareSnapshot() {
                // Saves the captured card under "FenbeLorShare" and sends it with ACTION_SEND. The
                // text carries the title and short link, and the image goes through a FileProvider
                // URI whose authority must match the app's declared provider. The read-grant flag
                // lets the receiving app open that URI. A null capture shares nothing.
                val bitmapImage: Bitmap? = getScreenViewBitmap(childView)

                if (bitmapImage != null) {
                    val path = MyImageUtils.saveBitmap(
                        bitmapImage!!, context!!, "FenbeLorShare"
                    )
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "image/*"
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "${dataItem.propertyTitle}. To get in touch with realtor for a possible deal, Click here - $shortUrl"
                    )
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(context!!, "in.fenbelor.provider", File(path))

                    )

                    context?.startActivity(Intent.createChooser(intent, "Share"))

                    // The submit event is sent only after the chooser has been started.
                    addPayLoadMyListing(dataItem, "MY_LISTING_SHARE_SUBMIT")
                }
            }

            // Without a profile picture, the initial circle is drawn synchronously, so the card
            // can be captured at once.
            if (userData.profilePicture.isNullOrBlank()) {
                shareUserPic.visibility = View.GONE
                shareCircularContactView.visibility = View.VISIBLE

                shareCircularContactView.setTextAndBackgroundColor(
                    userData.userName?.let { name -> if (name.isNotBlank()) name.toCharArray()[0].toString() else "" } ?: "",
                    ContextCompat.getColor(context!!, getRandom(randomColor))
                )
                shareSnapshot()
            } else {
                shareUserPic.visibility = View.VISIBLE
                shareCircularContactView.visibility = View.GONE
                GlideApp.with(context!!).load(userData.profilePicture)
                    .into(loadedThen(shareUserPic) { shareSnapshot() })
            }
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. Bitmap.createBitmap throws
     * when the width or height is 0, so the view must already be laid out.
     */
    private fun View.takeSnapshot(): Bitmap {
        val bitmap = Bitmap.createBitmap(
            this.width,
            this.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        this.draw(canvas)
        return bitmap
    }

    companion object {
        /**
         * Two rows are the same listing when their propertyIds match, and unchanged when
         * MyProperty's equals holds. Each identity check is logged at error level with both ids.
         */
        val listingDiffCallback: DiffUtil.ItemCallback<MyProperty> =
            object : DiffUtil.ItemCallback<MyProperty>() {
                override fun areItemsTheSame(
                    oldItem: MyProperty,
                    newItem: MyProperty
                ): Boolean {
                    Log.e(
                        oldItem.propertyId.toString() + ":" + newItem.propertyId,
                        (oldItem.propertyId == newItem.propertyId).toString()
                    )
                    return oldItem.propertyId == newItem.propertyId
                }

                override fun areContentsTheSame(
                    oldItem: MyProperty,
                    newItem: MyProperty
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }


    /**
     * Sends an analytics event with the listing's fields and a null first argument. userId,
     * createdBy, listingTypeId and listingType are asserted non-null, and any resulting exception
     * is caught, so missing data drops the event rather than crashing the tap.
     */
    private fun addPayLoadMyListing(item: MyProperty, eventName: String) {
        //This line will add the PayLoad for the Moe Engage properties
        try {
            trackEventWithListingPayLoad(
                null,
                eventName,
                userId!!,
                item.userName,
                item.createdBy!!,
                item.listingTypeId!!,
                item.requirementType,
                item.listingType!!,
                item.buildingTypeName,
                item.propertyType,
                item.cityName,
                item.locality,
                item.totalPrice,
                item.priceDurationName,
                item.availArea,
                item.areaUOMName,
                item.wantMinPrice,
                item.wantMaxPrice,
                item.wantMinArea,
                item.wantMaxArea
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
