/*
 * Shows listings as cards in a paged list for an approval screen, with publish status, close
 * status, featured and premium tags, and actions that depend on whether the signed-in user created
 * the listing. onCreateViewHolder inflates a data-bound layout, and onBindViewHolder passes each
 * item and the weakly held activity to ListingViewHolder.bindData. bindData sets visibility and
 * attaches listener objects that call back into this adapter's internal methods. Those methods
 * call MyListingFragViewModel, watch its LiveData results for report, mark-closed and shortlist
 * actions, start other activities, or build a share image and short link. Most actions also send
 * analytics events built from the item and the user data.
 */
package `in`.fenbelor.AppModules.Home.listingApproval

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.PopupMenu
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
import `in`.fenbelor.R
import `in`.fenbelor.AppModules.AddListing.model.AddListingResponse
import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityListingPreview
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.NoOpClickListener
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFragViewModel
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithListingPayLoad
import `in`.fenbelor.Base.showProgressDialogWithMessage
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.toast
import `in`.fenbelor.Base.titleCasing
import `in`.fenbelor.Base.getEncryptedNumber
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.getScreenViewBitmap
import `in`.fenbelor.Base.loadedThen
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.show
import `in`.fenbelor.Base.generateListingShortLink
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.databinding.ListingItemLayoutBinding
import kotlinx.android.synthetic.main.listing_item_layout.view.*
import kotlinx.android.synthetic.main.sharedby_user.view.sharedby_userName
import kotlinx.android.synthetic.main.sharedby_user.view.userContactNumber
import kotlinx.android.synthetic.main.sharedby_user.view.sharedViewImage
import kotlinx.android.synthetic.main.sharedby_user.view.shareUserPic
import kotlinx.android.synthetic.main.sharedby_user.view.shareCircularContactView
import java.io.File
import java.lang.ref.WeakReference

/**
 * userId is compared with each item's createdBy to choose between the owner layout and the
 * other-user layout. redirectThrough picks which analytics event names are sent. userData supplies
 * the author details for payloads and for the shared card. The activity is kept only as a weak
 * reference.
 */
class MyListingApprovalAdapter(
    activity: AppCompatActivity,
    internal val viewModel: MyListingFragViewModel,
    val userId: Int?,
    val homeViewModel: HomeViewModel,
    val redirectThrough:String,
    val userData: VerifyOtpAndRegistrationResponse.UserData?
) :
    PagedListAdapter<ListListingResponse.MyProperty, MyListingApprovalAdapter.ListingViewHolder>(
        ListingDiffCallback
    ) {

    /**
     * Every use dereferences this with !!, so each call that reaches it needs the activity to
     * still be alive.
     */
    internal var mActivity: WeakReference<AppCompatActivity>? = null
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first view holder
     * exists; methods that use context!! depend on that having happened.
     */
    internal var context: Context? = null
    /**
     * The pool of color resources handed to getRandom; the result goes through
     * ContextCompat.getColor to color the initials avatar on cards and on the share card.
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
    );

    init {
        mActivity = WeakReference(activity)
    }

    companion object {
        /**
         * DiffUtil treats two entries as the same listing when their propertyId matches, and as
         * unchanged when == (MyProperty's equals) holds. A changed field on the same id therefore
         * rebinds that row instead of moving it.
         */
        val ListingDiffCallback = object : DiffUtil.ItemCallback<ListListingResponse.MyProperty>() {
            override fun areItemsTheSame(
                oldItem: ListListingResponse.MyProperty,
                newItem: ListListingResponse.MyProperty
            ): Boolean {
                // Logs every identity comparison, using the id pair as the tag and the result as
                // the message.
                Log.e( "${oldItem.propertyId}:${newItem.propertyId}" ,"${oldItem.propertyId == newItem.propertyId}")
                return oldItem.propertyId == newItem.propertyId
            }

            override fun areContentsTheSame(
                oldItem: ListListingResponse.MyProperty,
                newItem: ListListingResponse.MyProperty
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListingViewHolder {
        // Stores the parent's context for later use by the popup, the intents, Glide and the share
        // flow outside the view holder.
        this.context = parent.context
        val binding: ListingItemLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.listing_item_layout,
            parent,
            false
        )
        return ListingViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(
        holder: ListingViewHolder,
        position: Int
    ) {
        // The item is nullable because PagedListAdapter.getItem returns null for positions that
        // are not loaded yet.
        val item = getItem(position)
        // The activity is passed in for resources and listeners; !! means binding requires the
        // weak reference to still hold it.
        holder.bindData(item, position, mActivity?.get()!!)
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }


    /**
     * Binds one listing card. All visibility is set explicitly on both branches so a recycled view
     * does not keep the previous listing's state.
     */
    inner class ListingViewHolder(val binding: ListingItemLayoutBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NewApi")
        fun bindData(item: ListListingResponse.MyProperty?, position: Int, mActivity:AppCompatActivity) {
            // The publish-status strip shows only when viewModel.getData is null or blank and the
            // current user created the item. For example, getData null with userId 5 and createdBy
            // 5 makes it visible, while createdBy 6 hides it.
            if(viewModel.getData.isNullOrBlank() && userId == item?.createdBy){
                binding.root.publishStatusLayout.visibility = View.VISIBLE
            }else{
                binding.root.publishStatusLayout.visibility = View.GONE
            }
            // Without a broker image, the card shows a circle with the first letter of userName on
            // a color from randomColor. A blank name gives an empty letter. With an image, Glide
            // loads it into the picture view and the circle is hidden.
            if (item?.brokerImagePath.isNullOrEmpty()){
                binding.root.listingItemHeader1.listingUserPic.visibility = View.GONE
                binding.root.listingItemHeader1.circularContactView.visibility = View.VISIBLE
                binding.root.listingItemHeader1.circularContactView.setTextAndBackgroundColor(if (item?.userName.isNullOrBlank()) "" else item?.userName!!.toCharArray()[0].toString(), ContextCompat.getColor(context, getRandom(randomColor)  ))
            }else{
                binding.root.listingItemHeader1.listingUserPic.visibility = View.VISIBLE
                binding.root.listingItemHeader1.circularContactView.visibility = View.GONE
                GlideApp.with(context).load(item?.brokerImagePath).into(binding.root.listingItemHeader1.listingUserPic)
            }

            // The city is cleared when empty so that a recycled card does not show the last
            // listing's city.
            if (!item?.brokerLocation.isNullOrEmpty()){
                binding.root.listingItemHeader1.userListingCity.text = item?.brokerLocation
            }else{
                binding.root.listingItemHeader1.userListingCity.text = ""
            }

            // The featured badge has two variants. With no image and featured == 1, relFeatured1
            // shows and the featuredTag binding variable is set true. With an image and featured
            // == 1, relFeatured shows instead. When not featured, both are hidden. featuredTag is
            // only assigned on the no-image path.
            if (item?.imageName.isNullOrBlank()) {
                if (item?.featured == 1) {
                    binding.featuredTag = true
                    binding.root.relFeatured1.visibility = View.VISIBLE
                    binding.root.relFeatured.visibility = View.GONE
                } else {
                    binding.featuredTag = false
                    binding.root.relFeatured1.visibility = View.GONE
                    binding.root.relFeatured.visibility = View.GONE
                }
            } else {
                if (item?.featured == 1) {
                    binding.root.relFeatured.visibility = View.VISIBLE
                    binding.root.relFeatured1.visibility = View.GONE
                } else {
                    binding.root.relFeatured.visibility = View.GONE
                    binding.root.relFeatured1.visibility = View.GONE
                }
            }

            // A null premium counts as false, so the crown is hidden.
            if (if (item?.premium != null) item?.premium!! else false) {
                binding.root.listingItemHeader1.premiumCrown.visibility = View.VISIBLE
            } else {
                binding.root.listingItemHeader1.premiumCrown.visibility = View.GONE
            }

            // When a close status exists, the overlay blocks clicks with a no-op listener. All
            // three stamps are hidden first, then exactly one is shown. The match is made on the
            // lowercased value: "Closed" shows the closed stamp and "RENTED" shows the rent stamp.
            // Any other non-empty value, such as "sold", shows the sold stamp.
            if (item?.propCloseStatus.isNullOrEmpty()){
                binding.root.rel_soldStatus.visibility = View.GONE
            }else{
                binding.root.rel_soldStatus.visibility = View.VISIBLE
                binding.root.rel_soldStatus.setOnClickListener(NoOpClickListener)
                binding.root.imgClosed.visibility = View.GONE
                binding.root.imgRent.visibility = View.GONE
                binding.root.imgSold.visibility = View.GONE
                when (item!!.propCloseStatus!!.toLowerCase()) {
                    "closed" -> binding.root.imgClosed.visibility = View.VISIBLE
                    "rented" -> binding.root.imgRent.visibility = View.VISIBLE
                    else ->  binding.root.imgSold.visibility = View.VISIBLE
                }
            }

            // The status is matched as a case-insensitive substring, in the order Approved,
            // Pending, Rejected, Deleted. The first match wins, and anything else gets the pending
            // look. For example, "Rejected by admin" gets the rejected icon and red text. When the
            // status is blank, neither the icon nor the color is set here.
            if (!item?.publishStatus.isNullOrBlank()){
                if (item!!.publishStatus!!.contains("Approved",true)){
                    binding.root.propertyStatusIv.setImageResource(R.drawable.st_approved)
                    binding.root.propertyStatus.setTextColor(mActivity.resources.getColor(R.color.tealish))
                }else if (item.publishStatus!!.contains("Pending",true)){
                    binding.root.propertyStatusIv.setImageResource(R.drawable.st_pending)
                    binding.root.propertyStatus.setTextColor(mActivity.resources.getColor(R.color.yellow))
                }else if (item.publishStatus!!.contains("Rejected",true)){
                    binding.root.propertyStatusIv.setImageResource(R.drawable.st_rejected)
                    binding.root.propertyStatus.setTextColor(mActivity.resources.getColor(R.color.red))
                }else if (item.publishStatus!!.contains("Deleted",true)){
                    binding.root.propertyStatusIv.setImageResource(R.drawable.st_expired)
                    binding.root.propertyStatus.setTextColor(mActivity.resources.getColor(R.color.expired_color))
                }else {
                    binding.root.propertyStatusIv.setImageResource(R.drawable.st_pending)
                    binding.root.propertyStatus.setTextColor(mActivity.resources.getColor(R.color.yellow))
                }
            }

            // Remarks show whenever they are non-blank, whatever the publish status is.
            if (!item?.remarks.isNullOrBlank()){
                binding.root.rejectedResnLayout.visibility = View.VISIBLE
                binding.root.rejectedResn.text = item?.remarks
            }else{
                binding.root.rejectedResnLayout.visibility = View.GONE
            }

            binding.root.listingItemHeader1.setOnClickListener(ListingHeaderClickListener(this@MyListingApprovalAdapter,item))

            // Approval cards always swap the normal bottom bar for the approval bar. The action
            // menu starts visible and is hidden again just below for owners.
            binding.root.linearActionMenu.visibility = View.VISIBLE
            binding.root.listingItemBottomButtons.hide()
            binding.root.listingApprovalItemBottomButtons.show()


            // Owners get edit, leads, more and mark-closed controls. Everyone else gets shortlist,
            // call and WhatsApp plus the action menu. Both branches set every one of these
            // controls, so recycling between owner and non-owner rows stays consistent.
            if (userId == item?.createdBy){
                binding.root.shortListBtn.visibility = View.GONE
                binding.root.linearcallBtn.visibility = View.GONE
                binding.root.linearwhatsapp.visibility = View.GONE
                binding.root.linearEditBtn.visibility = View.VISIBLE
                binding.root.linearLeadsBtn.visibility = View.VISIBLE
                binding.root.linearMoreBtn.visibility = View.VISIBLE
                binding.root.linearActionMenu.visibility = View.GONE
                // Owner rows keep the mark-closed button (hidden on other rows below).
                binding.root.markclosed.visibility = View.VISIBLE
                setMarkClosedListenerBasedListingType(binding.root, item!!)
                // leadCount must be non-null here. A count of 3 shows "Leads (3)", while 0 or a
                // negative count shows plain "Leads".
                if (item?.leadCount!! > 0)
                       binding.root.listingLeadCount.text = "Leads (${item?.leadCount})"
                else  binding.root.listingLeadCount.text = "Leads"
            }else{
                binding.root.shortListBtn.visibility = View.VISIBLE
                binding.root.linearcallBtn.visibility = View.VISIBLE
                binding.root.linearwhatsapp.visibility = View.VISIBLE
                binding.root.markclosed.visibility = View.GONE
                binding.root.linearEditBtn.visibility = View.GONE
                binding.root.linearLeadsBtn.visibility = View.GONE
                binding.root.linearMoreBtn.visibility = View.GONE
                binding.root.linearActionMenu.visibility = View.VISIBLE
            }

            // Each listener object holds this adapter and the bound item, so a click acts on the
            // listing bound at that moment. Reject also carries the adapter position.
            binding.root.ll_reject.setOnClickListener(ListingRejectClickListener(this@MyListingApprovalAdapter,item,position))
            binding.root.ll_approve.setOnClickListener(ListingApproveClickListener(this@MyListingApprovalAdapter,item))
            binding.root.linearActionMenu.setOnClickListener(ListingActionMenuClickListener(this@MyListingApprovalAdapter,item))

            // userName must be non-null, or the !! throws during binding.
            binding.root.listingItemHeader1.userName.text = titleCasing(item?.userName!!)
            binding.root.listingItemHeader1.userListingTime.text = item?.publishedDate
            // Assigning listingData lets the layout's binding expressions fill the remaining
            // fields. The checks below read the item back through the binding.
            binding.listingData = item

            // requirementType must be non-null. For Constant.AVAILABLE listings, the price heading
            // shows when totalPrice is non-empty and not "0". For other listings, it is hidden
            // only when both the wanted minimum and maximum are exactly "0". For example, a
            // minimum of "0" with a maximum of "5000" shows it.
            if (binding.listingData!!.requirementType!!.trim().toString() == Constant.AVAILABLE) {
                if (!binding.listingData!!.totalPrice.isNullOrEmpty() && binding.listingData!!.totalPrice != "0") {
                    binding.root.priceHeading.visibility = View.VISIBLE
                } else {
                    binding.root.priceHeading.visibility = View.GONE
                }
            } else {
                if (binding.listingData!!.wantMinPrice == "0" && binding.listingData!!.wantMaxPrice == "0") {
                    binding.root.priceHeading.visibility = View.GONE
                } else {
                    binding.root.priceHeading.visibility = View.VISIBLE
                }

            }

            // shortlisted must be non-null. It picks the filled red icon and label, or the empty
            // icon with dark grey text.
            if(item?.shortlisted!!){
                Color.parseColor("#f1444a")
                binding.root.shortlistIcon.setBackgroundResource(R.drawable.ic_shortlistedvw)
                binding.root.shortListLabel.setTextColor(mActivity.resources.getColor(R.color.red))

            }
            else{
                binding.root.shortlistIcon.setBackgroundResource(R.drawable.ic_unshortlistvw)
                binding.root.shortListLabel.setTextColor(mActivity.resources.getColor(R.color.grey_dark))
            }

            // New listener objects are created on every bind, replacing those from the listing
            // previously bound to this view.
            binding.root.linearEditBtn.setOnClickListener(ListingEditClickListener(this@MyListingApprovalAdapter,mActivity,item))
            binding.root.linearLeadsBtn.setOnClickListener(ListingLeadsClickListener(this@MyListingApprovalAdapter,item,mActivity))
            binding.root.linearMoreBtn.setOnClickListener(ListingMoreClickListener(this@MyListingApprovalAdapter,item))
            binding.root.listItemClickableArea.setOnClickListener(ListingItemClickListener(this@MyListingApprovalAdapter,item,mActivity))
            binding.root.linearwhatsapp.setOnClickListener(ListingWhatsappClickListener(this@MyListingApprovalAdapter,item,mActivity))
            binding.root.linearcallBtn.setOnClickListener(ListingCallClickListener(this@MyListingApprovalAdapter,item,mActivity))
            binding.root.shareButton.setOnClickListener(ListingShareClickListener(this@MyListingApprovalAdapter,item))
            binding.root.shortListBtn.setOnClickListener(ListingShortlistClickListener(this@MyListingApprovalAdapter,item))
        }
    }

    /**
     * Builds the rejection-reason dialog with no title and a transparent background. The width is
     * 85% of the screen, so 1080 px gives 918. setLayout is applied after setContentView so the
     * width takes effect on the inflated content. Cancel and close dismiss the dialog only while
     * the activity is not finishing. Done is handled by RejectReasonSubmitListener with the dialog
     * and the item. The dialog is shown only if the activity is not finishing.
     */
    internal fun showRejectedResnDialog(item: ListListingResponse.MyProperty?, position: Int) {
        val ratingDialog = Dialog(mActivity?.get()!!)
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ratingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // dialog takes 85% of the screen width
        val width = (mActivity?.get()!!.resources.displayMetrics.widthPixels * 0.85).toInt()
        ratingDialog.setContentView(R.layout.layout_reason_rejected)
        ratingDialog.findViewById<Button>(R.id.cancelDialog)?.setOnClickListener {
            if (!mActivity?.get()!!.isFinishing) {
                ratingDialog.dismiss()
            }
        }
        ratingDialog.findViewById<AppCompatImageView>(R.id.closeDialog)?.setOnClickListener {
            if (!mActivity?.get()!!.isFinishing) {
                ratingDialog.dismiss()
            }
        }
        ratingDialog.findViewById<Button>(R.id.done)?.setOnClickListener(RejectReasonSubmitListener(this@MyListingApprovalAdapter,ratingDialog,item))
        // Applied after the content is set and before show, so the 85% width is used when the
        // window first appears.
        ratingDialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        ratingDialog.setCancelable(true)
        if (!mActivity?.get()!!.isFinishing) {
            ratingDialog.show()
        }
    }

    /**
     * Shows the listing_popup menu anchored to the action-menu view inside the given card. The
     * menu resource must define at least three items, because indexes 0 to 2 are accessed
     * directly. For the creator, items keep the visibility set in the menu XML. Clicks are handled
     * by ActionMenuItemClickListener with the item.
     */
    internal fun actionMenuItems(view: View, item: ListListingResponse.MyProperty?){

        var popupMenu: PopupMenu = PopupMenu(context, view.linearActionMenu)
        popupMenu.menuInflater.inflate(R.menu.listing_popup, popupMenu.menu)
        val menu: Menu = popupMenu.menu

        // only the creator of the listing keeps the first two menu entries
        if (userId == null || userId != item?.createdBy) {
            menu.getItem(0).isVisible = false
            menu.getItem(1).isVisible = false
            menu.getItem(2).isVisible = true
        }
        popupMenu.setOnMenuItemClickListener(ActionMenuItemClickListener(this@MyListingApprovalAdapter,item))
        popupMenu.show()
    }

    /**
     * Sets the mark-closed label first, then attaches MarkClosedClickListener for this card and
     * item.
     */
    private fun setMarkClosedListenerBasedListingType(view: View,item: ListListingResponse.MyProperty) {
        showPopUpItemBasedClosedStatus(view,item)
        view.markclosed.setOnClickListener(MarkClosedClickListener(this@MyListingApprovalAdapter,view,item))
    }

    /**
     * The label is only written while the listing is not closed yet; otherwise the text is left as
     * it is. Matching is on lowercased values. "Available" with "Rent" gives "Mark as Rented",
     * "Available" with any other type gives "Mark as Sold", and any other or null requirement type
     * gives "Mark as Closed".
     */
    private fun showPopUpItemBasedClosedStatus(view: View, item: ListListingResponse.MyProperty) {
        if(item.propCloseStatus.isNullOrEmpty()) {
            if (item.requirementType?.toLowerCase().equals("available")) {
                if (item.listingType?.toLowerCase().equals("rent")) {
                    view.listingClosedStatus.text = "Mark as Rented"
                }
                else{
                    view.listingClosedStatus.text = "Mark as Sold"
                }

            } else {
                view.listingClosedStatus.text = "Mark as Closed"
            }
        }

    }


    /**
     * item must be non-null. The report request starts first, and then the observer is attached to
     * wait for its result.
     */
    internal fun onReportClick(item: ListListingResponse.MyProperty?) {
        viewModel.callReportPropertyApi(item!!)
        listenToReportChanges(item)
    }

    /**
     * The replaying flag stays true while observe registers. Any value delivered synchronously
     * during registration, such as a result stored from an earlier report, is therefore skipped.
     * On the next value, the observer removes itself, shows a confirmation toast and sets
     * refreshMyListing so the home screen reloads the list.
     */
    private fun listenToReportChanges(item: ListListingResponse.MyProperty?) {

        var replaying = true
        viewModel.reportPropertyExecuted.observe(mActivity?.get()!!,object :Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                if (replaying) return
                removeObserver()
                toast(context!!, "We have recorded your response, necessary action will be taken after checking the details.")
                homeViewModel.refreshMyListing.value = true
            }
        })
        replaying = false
    }

    /**
     * removeObservers with the activity as owner drops every observer that activity has on
     * reportPropertyExecuted, not only the one added above.
     */
    private fun removeObserver() {
        if (viewModel.reportPropertyExecuted.hasObservers())
            viewModel.reportPropertyExecuted.removeObservers(mActivity?.get()!!)
    }


    /**
     * Uses the same replaying guard as the report flow. On a true result, it writes the new status
     * into the item in place, sends the LISTING_MARK_CLOSED event and updates the card's overlay.
     * On any later value, true or not, it removes the observers so one request gets one handling.
     */
    internal fun listenToMarkPropertyClosedStatusExecuted(
        view: View,
        item: ListListingResponse.MyProperty,
        status: String
    ) {
        var replaying = true
        viewModel.markPropertyClosedStatusExecuted.observe(mActivity?.get()!!, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if (replaying) return
                if (t == true) {
                    item.propCloseStatus = status
                    addPayLoad(item, status)
                    changePropStatusView(view, item)
                }
                removeClosePropObserver()
            }
        })
        replaying = false
    }



    /**
     * Removes every observer the activity holds on markPropertyClosedStatusExecuted.
     */
    private fun removeClosePropObserver() {
        if (viewModel.markPropertyClosedStatusExecuted.hasObservers()) {
            viewModel.markPropertyClosedStatusExecuted.removeObservers(mActivity?.get()!!)
        }
    }

    /**
     * Shows the overlay and the stamp that matches the lowercased status. The mapping is the same
     * as in bindData: "closed", "rented", and anything else as sold. It only makes the matching
     * stamp visible.
     */
    private fun changePropStatusView(view: View,item:ListListingResponse.MyProperty?) {
        if (!item?.propCloseStatus.isNullOrEmpty()) {
            view.rel_soldStatus.visibility = View.VISIBLE
            when (item!!.propCloseStatus!!.toLowerCase()) {
                "closed" -> view.imgClosed.visibility = View.VISIBLE
                "rented" -> view.imgRent.visibility = View.VISIBLE
                else -> view.imgSold.visibility = View.VISIBLE
            }
        } else {
            view.rel_soldStatus.visibility = View.GONE
        }
    }

    /**
     * Builds a MoEngage payload with the author, author id, listing id and close status. userData
     * and its userId must be non-null. Any exception, including one from those !!, is caught and
     * printed, so a failure only drops the event.
     */
    private fun addPayLoad(item: ListListingResponse.MyProperty?, status: String) {
        val builder = PayloadBuilder()
        if (item != null) {
            try {
                builder.putAttrString("AUTHOR", userData!!.userName)
                builder.putAttrInt("AUTHOR_ID", userData!!.userId!!)
                builder.putAttrInt("LISTING_ID", item.propertyId)
                builder.putAttrString("CLOSE_STATUS", status)
                trackEventWithPayLoad(mActivity?.get()!!, "LISTING_MARK_CLOSED", builder)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Holds the single shortlist observer this adapter has registered, so the next click can
     * remove it before adding a new one.
     */
    private var shortListObserver: Observer<Int>? = null

    /**
     * Starts the shortlist request with the user's choice, then sends analytics and re-attaches
     * the result observer.
     */
    internal fun onShortlistItemClick(view: View, item: ListListingResponse.MyProperty, userAction: Boolean) {
        viewModel.callShortListPropertyApi(item,userAction)
        listenToShortListButtonChanges(view,item)
    }

    /**
     * The event name depends on item.shortlisted at call time and on redirectThrough.
     * "ListingScreen" uses the Constant names, "MyProfile" uses the PROFILE_ names, and any other
     * value, including empty, uses the AGENT_ names. For example, shortlisted true with
     * "MyProfile" sends PROFILE_LISTING_SHORTLIST. shortlisted must be non-null.
     */
    private fun listenToShortListButtonChanges(view:View,item:ListListingResponse.MyProperty) {
        Log.e("VIEW 1",view.toString())
        if(item.shortlisted!!){
            if (redirectThrough.isNotEmpty() && redirectThrough=="ListingScreen") {
                addPayLoadMyListing(item, Constant.ALL_LISTING_SHORTLIST)
            } else if (redirectThrough.isNotEmpty() && redirectThrough == "MyProfile") {
                addPayLoadMyListing(item, "PROFILE_LISTING_SHORTLIST")
            }
            else{
                addPayLoadMyListing(item, "AGENT_LISTING_SHORTLIST")
            }
        }
        else{
            if (redirectThrough.isNotEmpty() && redirectThrough=="ListingScreen") {
                addPayLoadMyListing(item, Constant.ALL_LISTING_UNSHORTLIST)
            } else if (redirectThrough.isNotEmpty() && redirectThrough == "MyProfile") {
                addPayLoadMyListing(item, "PROFILE_LISTING_UNSHORTLIST")
            }
            else{
                addPayLoadMyListing(item, "AGENT_LISTING_UNSHORTLIST")
            }
        }

        // Passes each new count to the application-level LiveData so Home can update, then
        // repaints the button. It stays registered after its first value. There is no replaying
        // guard here, so a value already held by shortListActionExecuted is delivered as soon as
        // the observer registers. The cast requires the application to be SQCDubaiApplication.
        val observer = object :Observer<Int>{
            override fun onChanged(t: Int?) {
                (mActivity?.get()?.application as SQCDubaiApplication).passShortListCountToHome.value = t
                changeShortlistView(true,view,item)
            }
        }
        // Replacing the previous observer means a later click never leaves two of this adapter's
        // observers painting different cards.
        shortListObserver?.let { viewModel.shortListActionExecuted.removeObserver(it) }
        shortListObserver = observer
        viewModel.shortListActionExecuted.observe(mActivity?.get()!!, observer)
    }

    /**
     * it sets whether the view is clickable and must be non-null. The shortlisted branch also
     * turns the label red through context, which must already be set.
     */
    private fun changeShortlistView(it: Boolean?, view: View, item: ListListingResponse.MyProperty?) {
        if(item?.shortlisted!!) {
            Color.parseColor("#f1444a")
            view.shortlistIcon.setBackgroundResource(R.drawable.ic_shortlistedvw)
            view.shortListLabel.setTextColor(context?.resources?.getColor(R.color.red)!!)
            view.isClickable = it!!
        }
        else {
            view.shortlistIcon.setBackgroundResource(R.drawable.ic_unshortlistvw)
            view.isClickable = it!!
        }
    }


    /**
     * Opens the details screen with the item and this screen's name. Request code 102 routes the
     * result to the activity's onActivityResult.
     */
    internal fun onItemClickLaunchListingDetail(item: ListListingResponse.MyProperty?, mActivity: AppCompatActivity, it: View) {
        val intent = Intent(mActivity, ListingDetailsActivity::class.java)
        intent.putExtra("listingDetails",item)
        intent.putExtra("redirectScreenName",Constant.MYLISTINGAPPROVALFRAG)
        mActivity.startActivityForResult(intent, 102)
    }

    /**
     * Opens the add-listing screen in edit mode with the property id and request code 103. The
     * calling activity is finished unless it is HomeActivity.
     */
    internal fun onItemClickLaunchAddListing(item: ListListingResponse.MyProperty, mActivity: AppCompatActivity) {
        val intent = Intent(mActivity, ActivityAddListing::class.java)
        intent.putExtra(Constant.ATTR_PROPERTY_ID, item.propertyId)
        mActivity.startActivityForResult(intent, 103)
        if (mActivity !is HomeActivity)
            mActivity.finish()
    }

    /**
     * Opens the agent profile at the given page number. navigateToNextActivity is called with
     * false and needs the activity to still be alive.
     */
    internal fun launchAgentDetailAndShowHisFeeds(agentId: Int, pageNumber:Int) {
        val intent = Intent(context, AgentProfileActivity::class.java)
        intent.putExtra("agentId",agentId)
        intent.putExtra("showPageNumber",pageNumber)
        navigateToNextActivity(mActivity?.get()!!,intent,false)
    }

    internal fun launchCRMLeadsActivity(listingId:Int){
        val intent = Intent(context,CRMHomeActivity::class.java)
        intent.putExtra("listingId",listingId)
        navigateToNextActivity(mActivity?.get()!!, intent
        ,false)
    }

    /**
     * The preview screen receives the listing wrapped as the propertyDetail of an
     * AddListingResponse and serialized to JSON with Gson, not as a Parcelable extra. flag true
     * and redirectThrough travel with it.
     */
    internal fun launchListingPreviewActivity(data: ListListingResponse.MyProperty) {
        val intent = Intent(context, ActivityListingPreview::class.java)
        val addListingListingResponse = AddListingResponse()
        addListingListingResponse.propertyDetail = data
        intent.putExtra("listingDetails",Gson().toJson(addListingListingResponse))
        intent.putExtra("flag",true)
        intent.putExtra("redirectThrough",redirectThrough)
        navigateToNextActivity(mActivity?.get()!!, intent, false)
    }

    /**
     * Shows a progress dialog, then asks generateListingShortLink for a link built from the id,
     * image and title. On success, it sends a share event chosen by redirectThrough and builds the
     * share image with the short link. On failure, it only dismisses the dialog. The try only
     * covers exceptions thrown while setting this up.
     */
    internal fun shareListingImage(view: View, item: ListListingResponse.MyProperty) {
        try {
            var dialog = showProgressDialogWithMessage(mActivity?.get()!!, "Generating links")
            view.run {
                generateListingShortLink(
                    item.propertyId.toString(),
                    item.imageName,
                    item.propertyTitle, {
                        // Both the success and failure callbacks dismiss the progress dialog
                        // whenever it is showing.
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                        if (redirectThrough.isNotEmpty() && redirectThrough=="ListingScreen") {
                            addPayLoadMyListing(item, "MY_LISTING_SHARE")
                        } else if (redirectThrough.isNotEmpty() && redirectThrough == "MyProfile") {
                            addPayLoadMyListing(item, "PROFILE_LISTING_SHARE")
                        }
                        else{
                            addPayLoadMyListing(item, "AGENT_LISTING_SHARE")
                        }
                        generateListingShare(view,item,it.shortLink.toString())
                    }
                    ,{
                        if (dialog.isShowing) dialog.dismiss()
                    })
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Captures the card's listingItemView as a bitmap and places it in a sharedby_user card with
     * the sharer's name, the encoded number and an avatar. That card is then rendered, saved and
     * shared with the title and short link. userData must be non-null.
     */
    private fun generateListingShare(view:View,item:ListListingResponse.MyProperty,shortUrl:String){
        var mbitmap: Bitmap?=null
        var relativelayout = view.findViewById<View>(R.id.listingItemView)
        // The card must already be laid out. Bitmap.createBitmap throws for a zero width or
        // height, and that exception is not caught in this method.
        var myBitmap = takeSnapshot(relativelayout)
        if (myBitmap!=null) {

            var view = LayoutInflater.from(context).inflate(R.layout.sharedby_user,null)
            view.sharedby_userName.text = titleCasing(userData!!.userName, null)
            getEncryptedNumber(view.userContactNumber, userData!!.countryCode, userData!!.mobileNo)
            view.sharedViewImage.setImageBitmap(myBitmap)
            var profilePic = view.shareUserPic
            var userContactView = view.shareCircularContactView
            // The card is captured once its picture is in place: right away without a profile
            // picture, else when the picture has loaded (or failed to load).
            fun shareSnapshot() {
                // Renders the inflated share card to a bitmap. The image is saved under the
                // "FenbeLorShare" name through MyImageUtils, then shared through FileProvider.
                mbitmap = getScreenViewBitmap(view)
                if (mbitmap!=null){
                    val path = MyImageUtils.saveBitmap(mbitmap!!,context!!,"FenbeLorShare");
                    var share = Intent(Intent.ACTION_SEND)
                    share.type = "image/*"
                    share.putExtra(Intent.EXTRA_TEXT, "${item.propertyTitle}. To get in touch with realtor for a possible deal, Click here - $shortUrl")
                    // Lets the app the user picks read the content URI from FileProvider. The
                    // authority string must match a provider declared for this app, or
                    // getUriForFile throws.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context!!,"in.fenbelor.provider",File(path)))
                    context?.startActivity(Intent.createChooser(share,"Share"))
                    // The submit event is sent once the chooser is started, not once the user
                    // finishes sharing.
                    addPayLoadMyListing(item, "MY_LISTING_SHARE_SUBMIT")
                }
            }
            // The same rule as the card header: a blank picture gives a colored initial, and
            // otherwise Glide loads the picture and the snapshot waits for it.
            if(userData?.profilePicture.isNullOrBlank()){
                profilePic.visibility = View.GONE
                userContactView.visibility = View.VISIBLE
                userContactView.setTextAndBackgroundColor(if (userData.userName.isNullOrBlank()) "" else userData!!.userName!!.toCharArray()[0].toString(), ContextCompat.getColor(context!!,getRandom(randomColor)))
                shareSnapshot()
            }else{
                profilePic.visibility = View.VISIBLE
                userContactView.visibility = View.GONE
                GlideApp.with(context!!).load(userData.profilePicture).into(loadedThen(profilePic) { shareSnapshot() })
            }
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, at 4 bytes per pixel. For
     * example, a 1000 by 500 view needs 2,000,000 bytes.
     */
    private fun takeSnapshot(view: View): Bitmap {
        val image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        view.draw(canvas)
        return image
    }

    /**
     * Sends a listing-level analytics event with the item's fields. userId, createdBy,
     * listingTypeId and listingType must be non-null. A null value throws inside the try and is
     * printed, so the event is dropped without affecting the caller.
     */
    internal fun addPayLoadMyListing(item: ListListingResponse.MyProperty, eventName: String) {
        try {
            trackEventWithListingPayLoad(null,
                eventName,userId!!,item.userName,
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
            );
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


}
