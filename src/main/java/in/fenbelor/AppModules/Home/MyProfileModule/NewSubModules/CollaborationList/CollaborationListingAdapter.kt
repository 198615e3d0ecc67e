/*
 * Shows paged property listings as cards and wires each card's buttons to calls, WhatsApp,
 * sharing, shortlisting, the agent profile and the listing detail screen. Row actions come back to
 * the adapter. Report, close and shortlist actions call CollaborationViewModel, then observe its
 * LiveData with the activity as owner, update the row and remove the observers. Sharing first gets
 * a short link, then snapshots the card into a layout carrying the signed-in user's name and
 * picture, saves it and offers it through a chooser. Analytics event names depend on
 * redirectThrough and are sent through addPayLoadMyListing.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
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

import `in`.fenbelor.R
import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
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
import `in`.fenbelor.Base.generateListingShortLink
import `in`.fenbelor.Utils.CircularContactView
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.databinding.ListingItemLayoutBinding

import de.hdodenhof.circleimageview.CircleImageView

import com.moe.pushlibrary.PayloadBuilder

import kotlinx.android.synthetic.main.listing_item_layout.view.*

import java.io.File

/**
 * userId is compared with each item's createdBy to choose owner or visitor controls.
 * redirectThrough picks the analytics prefix: "ListingScreen", "MyProfile", or the agent names for
 * any other value. userData is the signed-in user and is force-unwrapped when sharing and in the
 * close payload.
 */
class CollaborationListingAdapter(val activity: AppCompatActivity, val viewModel: CollaborationViewModel,
                                  val userId: Int?, val homeViewModel: HomeViewModel,
                                  val redirectThrough: String, val userData: VerifyOtpAndRegistrationResponse.UserData?)
    :PagedListAdapter<ListListingResponse.MyProperty, CollaborationListingAdapter.ListingViewHolder>(
    ListingDiffCallback)
{
    companion object
    {
        // Rows count as the same listing when their propertyId matches. Contents are compared with
        // MyProperty's own equals, so a changed field redraws the row only if that equals takes
        // the field into account.
        val ListingDiffCallback = object : DiffUtil.ItemCallback<ListListingResponse.MyProperty>()
        {
            override fun areItemsTheSame(oldItem: ListListingResponse.MyProperty, newItem: ListListingResponse.MyProperty): Boolean {
                // Each identity comparison is logged at error level, with both ids as the tag and
                // true or false as the message.
                Log.e("${oldItem.propertyId}:${newItem.propertyId}",
                    (oldItem.propertyId == newItem.propertyId).toString())
                return oldItem.propertyId == newItem.propertyId
            }

            override fun areContentsTheSame(oldItem: ListListingResponse.MyProperty, newItem: ListListingResponse.MyProperty): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * These colour resources are passed to getRandom to pick the background of the initial-letter
     * avatar whenever a picture is missing, both in rows and on the share card.
     */
    var randomColor: Array<Int> = arrayOf(
        R.color.randomone, R.color.randomtwo, R.color.randomthree,
        R.color.randomfour,
        R.color.randomfive, R.color.randomssix, R.color.randomseven,
        R.color.randomeight,
        R.color.randomnine, R.color.randomten, R.color.randomeleven,
        R.color.randomtwelve
    )

    /**
     * context is the parent RecyclerView's context, used for colour lookups and Glide loads inside
     * the row.
     */
    inner class ListingViewHolder(val binding: ListingItemLayoutBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root)
    {
        /** The adapter of this row, for the row's listener classes. */
        val adapter: CollaborationListingAdapter get() = this@CollaborationListingAdapter

        // Each visibility is set in both branches because holders are recycled and would otherwise
        // keep the previous listing's state. The item must not be null: it is force-unwrapped at
        // the action menu, the user name and shortlisted.
        fun bindData(item: ListListingResponse.MyProperty?, position: Int, activity: AppCompatActivity)
        {
            // With no broker picture the row shows the first character of userName on a palette
            // colour, or an empty circle when the name is blank.
            if(item?.brokerImagePath.isNullOrEmpty())
            {
                binding.root.listingItemHeader1.findViewById<CircleImageView>(R.id.listingUserPic).visibility = View.GONE
                binding.root.listingItemHeader1.findViewById<CircularContactView>(R.id.circularContactView).visibility = View.VISIBLE
                binding.root.listingItemHeader1.findViewById<CircularContactView>(R.id.circularContactView).setTextAndBackgroundColor(
                    if (!item?.userName.isNullOrBlank())
                    {
                        "${item?.userName!!.toCharArray()[0]}"
                    }
                    else ""
                    , ContextCompat.getColor(context, getRandom(randomColor)))
            }
            else
            {
                binding.root.listingItemHeader1.findViewById<CircleImageView>(R.id.listingUserPic).visibility = View.VISIBLE
                binding.root.listingItemHeader1.findViewById<CircularContactView>(R.id.circularContactView).visibility = View.GONE
                GlideApp.with(context).load(item?.brokerImagePath)
                    .into(binding.root.listingItemHeader1.findViewById<CircleImageView>(R.id.listingUserPic))
            }
            // The city is cleared explicitly so a recycled row does not keep the previous broker's
            // location.
            if(item?.brokerLocation.isNullOrEmpty())
            {
                binding.root.listingItemHeader1.findViewById<TextView>(R.id.userListingCity).text = ""
            }
            else
            {
                binding.root.listingItemHeader1.findViewById<TextView>(R.id.userListingCity).text = item?.brokerLocation
            }


            // Any non-empty close status shows the overlay. "closed" and "rented" are matched
            // case-insensitively, and every other value shows the sold image, so "Rented" shows
            // imgRent and "Pending" shows imgSold.
            if(item?.propCloseStatus.isNullOrEmpty())
            {
                binding.root.rel_soldStatus.visibility = View.GONE
            }
            else
            {
                binding.root.rel_soldStatus.visibility = View.VISIBLE

                // Consumes clicks on the status overlay
                binding.root.rel_soldStatus.setOnClickListener { }

                // All three images are hidden first so that only the one matching this item stays
                // visible on a recycled row.
                binding.root.imgClosed.visibility = View.GONE
                binding.root.imgRent.visibility = View.GONE
                binding.root.imgSold.visibility = View.GONE
                if(item!!.propCloseStatus!!.toLowerCase()=="closed")
                {
                    binding.root.imgClosed.visibility = View.VISIBLE
                }else if(item.propCloseStatus!!.toLowerCase()=="rented")
                {
                    binding.root.imgRent.visibility = View.VISIBLE
                }else
                {
                    binding.root.imgSold.visibility = View.VISIBLE
                }
            }

            // Tapping the header opens the profile of the listing's creator at page 0.
            binding.root.listingItemHeader1.setOnClickListener {
                launchAgentDetailAndShowHisFeeds(item?.createdBy!!, 0)
            }

            binding.root.linearActionMenu.visibility = View.VISIBLE
            // Owners of a listing lose shortlist, call and WhatsApp. If both userId and createdBy
            // are null they also compare equal, and these buttons are hidden.
            if(userId==item?.createdBy)
            {
                binding.root.shortListBtn.visibility = View.GONE
                binding.root.linearcallBtn.visibility = View.GONE
                binding.root.linearwhatsapp.visibility = View.GONE
            }
            else
            {
                binding.root.shortListBtn.visibility = View.VISIBLE
                binding.root.linearcallBtn.visibility = View.VISIBLE
                binding.root.linearwhatsapp.visibility = View.VISIBLE
            }
            binding.root.linearActionMenu.setOnClickListener(ListingActionMenuClick(this, item!!))
            binding.root.listingItemHeader1.findViewById<TextView>(R.id.userName).text =  titleCasing(item?.userName!!)
            binding.root.listingItemHeader1.findViewById<TextView>(R.id.userListingTime).text = item?.publishedDate
            binding.listingData = item
            // Available listings show the price heading only when totalPrice is non-empty and not
            // "0". Other requirements hide it only when both bounds are exactly "0". For example,
            // min "0" with max "5000" shows it, and a null min with max "0" also shows it.
            if(binding.listingData!!.requirementType!!.trim().toString()==Constant.AVAILABLE) {

                if(!binding.listingData?.totalPrice.isNullOrEmpty()&&binding.listingData?.totalPrice!="0")
                {
                    binding.root.priceHeading.visibility = View.VISIBLE
                }else
                {
                    binding.root.priceHeading.visibility = View.GONE
                }

            }else{
                if(binding.listingData?.wantMinPrice=="0" && binding.listingData?.wantMaxPrice=="0" )
                {
                    binding.root.priceHeading.visibility = View.GONE
                }else
                {
                    binding.root.priceHeading.visibility = View.VISIBLE
                }
            }
            // A shortlisted row tints the icon red with SRC_IN and colours the label red.
            // Otherwise the filter is cleared, because a recycled row may still carry the tint.
            if(item?.shortlisted!!) {
                val colorCode = "#f1444a"
                val color = Color.parseColor(colorCode)

                binding.root.shortlistIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                binding.root.shortListLabel.setTextColor(activity.resources.getColor(R.color.red))
            }else
            {
                binding.root.shortlistIcon.colorFilter = null
                binding.root.shortListLabel.setTextColor(activity.resources.getColor(R.color.grey_dark))
            }
            binding.root.listItemClickableArea.setOnClickListener {
                onItemClickLaunchListingDetail(item!!, activity, binding.root)
            }
            binding.root.linearwhatsapp.setOnClickListener {
                // Opens the WhatsApp send URL with the listing's mobileNo as the phone parameter.
                activity.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://api.whatsapp.com/send?phone=${item?.mobileNo}")))
            }
            binding.root.linearcallBtn.setOnClickListener {
                // ACTION_DIAL only fills the dialer with the number. The user still has to place
                // the call.
                activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${item?.mobileNo}")))
            }
            binding.root.shareButton.setOnClickListener { shareListingImage(binding.root, item!!) }
            // The row button always passes userAction as true.
            binding.root.shortListBtn.setOnClickListener { onShortlistItemClick(binding.root, item!!, true) }
        }
    }
    override fun onBindViewHolder(holder: ListingViewHolder, position: Int) {
        // getItem can return null for a PagedList placeholder. bindData then fails on its
        // force-unwraps.
        holder.bindData(getItem(position), position, activity)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingViewHolder {
        val binding = DataBindingUtil.inflate<ListingItemLayoutBinding>(LayoutInflater.from(parent.context),
            R.layout.listing_item_layout, parent, false)
        return ListingViewHolder(binding, parent.context)
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }
    /**
     * Menu items are addressed by position in R.menu.listing_popup, so reordering that menu
     * changes which actions appear. Owners see items 0 and 1, plus at most one of 3–5 by status.
     * Everyone else sees only item 2. The popup is anchored to the row's linearActionMenu.
     */
    fun actionMenuItems(view: View, item: ListListingResponse.MyProperty?) {
        val popupMenu = PopupMenu(activity, view.linearActionMenu)
        popupMenu.menuInflater.inflate(R.menu.listing_popup, popupMenu.menu)

        val popupMenuItems = popupMenu.menu
        if (userId != null && userId == item?.createdBy) {
            popupMenuItems.getItem(0).isVisible = true
            popupMenuItems.getItem(1).isVisible = true
            popupMenuItems.getItem(2).isVisible = false
            showPopUpItemBasedClosedStatus(popupMenuItems, item)
        } else {
            popupMenuItems.getItem(0).isVisible = false
            popupMenuItems.getItem(1).isVisible = false
            popupMenuItems.getItem(2).isVisible = true
            popupMenuItems.getItem(3).isVisible = false
            popupMenuItems.getItem(4).isVisible = false
            popupMenuItems.getItem(5).isVisible = false
        }

        // Each item asks for confirmation where needed and then acts (ActionMenuItemsMenuClick).
        popupMenu.setOnMenuItemClickListener(ActionMenuItemsMenuClick(this, item!!, view))
        popupMenu.show()
    }
    /**
     * Close options appear only while propCloseStatus is empty. For example, requirement
     * "Available" with type "Rent" shows item 3, "Available" with "Sale" shows item 5, and any
     * other requirement shows item 4. The strings are lowercased before the equals, so matching
     * ignores case.
     */
    private fun showPopUpItemBasedClosedStatus(popupMenu: Menu?, item: ListListingResponse.MyProperty?) {
        popupMenu?.getItem(3)?.isVisible=false
        popupMenu?.getItem(4)?.isVisible=false
        popupMenu?.getItem(5)?.isVisible=false
        if(item?.propCloseStatus.isNullOrEmpty())
        {
            if (item?.requirementType?.toLowerCase().equals("available",false))
            {
                if(item?.listingType?.toLowerCase().equals("rent",false))
                {
                    popupMenu?.getItem(3)?.isVisible = true
                }else
                {
                    popupMenu?.getItem(5)?.isVisible = true
                }
            }else
            {
                popupMenu?.getItem(4)?.isVisible = true
            }
        }
    }
    /**
     * The API call is made first, then the observer is attached. The observer then reacts when the
     * view model publishes the result on reportPropertyExecuted.
     */
    fun onReportClick(item: ListListingResponse.MyProperty) {
        viewModel.callReportPropertyApi(item)
        listenToReportChanges(item)
    }
    private fun listenToReportChanges(item: ListListingResponse.MyProperty) {
        // As with any LiveData, a new observer is handed the current value at once if one is
        // already set. The observer removes itself before toasting, so one emission gives one
        // toast.
        viewModel.reportPropertyExecuted.observe(activity, Observer {
            removeObserver()
            toast(activity, "We have recorded your response, necessary action will be taken after checking the " +
                    "details.")
            // Setting refreshMyListing tells HomeViewModel observers to reload the listings.
            homeViewModel.refreshMyListing.value = true
        })
    }
    /**
     * removeObservers(activity) drops every observer the activity registered on this LiveData, not
     * only the one added by the latest report.
     */
    private fun removeObserver() {
        if(viewModel.reportPropertyExecuted.hasObservers())
        {
            viewModel.reportPropertyExecuted.removeObservers(activity)
        }
    }
    /**
     * The emitted value is not read. Any emission applies the chosen status to the item in memory,
     * logs it, redraws the overlay on the given row and then detaches all of the activity's
     * observers on this LiveData.
     */
    fun listenToMarkPropertyClosedStatusExecuted(root: View, item: ListListingResponse.MyProperty, status: String) {
        viewModel.markPropertyClosedStatusExecuted.observe(activity, Observer {
            item.propCloseStatus = status
            addPayLoad(item, status)
            changePropStatusView(root,item)
            removeClosePropObserver()
        })
    }
    private fun removeClosePropObserver() {
        if(viewModel.markPropertyClosedStatusExecuted.hasObservers())
        {
            viewModel.markPropertyClosedStatusExecuted.removeObservers(activity)
        }
    }
    /**
     * Only the image matching the new status is made visible here. The other two are left as
     * bindData set them.
     */
    private fun changePropStatusView(root: View, item: ListListingResponse.MyProperty?) {

        if(item?.propCloseStatus.isNullOrEmpty())
        {
            root.rel_soldStatus.visibility = View.GONE
        }
        else {
            root.rel_soldStatus.visibility = View.VISIBLE

            if(item!!.propCloseStatus!!.toLowerCase()=="closed")
            {
                root.imgClosed.visibility = View.VISIBLE
            }else if(item.propCloseStatus!!.toLowerCase()=="rented")
            {
                root.imgRent.visibility = View.VISIBLE
            }else
            {
                root.imgSold.visibility = View.VISIBLE
            }
        }

    }
    /**
     * The payload carries the signed-in user's name and id, the listing id and the new close
     * status under the fixed event "ADD_LISTING_PREVIEW_SHARE". A null userData or userId throws
     * inside the try, so the event is skipped and only the stack trace is printed.
     */
    private fun addPayLoad(item: ListListingResponse.MyProperty?, status: String) {
        val build = PayloadBuilder()
        try {
            if (item != null) {
                build.putAttrString("AUTHOR", userData!!.userName)
                build.putAttrInt("AUTHOR_ID", userData!!.userId!!)
                build.putAttrInt("LISTING_ID", item.propertyId)
                build.putAttrString("CLOSE_STATUS",status)
                trackEventWithPayLoad(activity, "ADD_LISTING_PREVIEW_SHARE", build)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * The API call is issued before the observer is attached. The row updates only when
     * shortListActionExecuted emits.
     */
    fun onShortlistItemClick(root: View, item: ListListingResponse.MyProperty, userAction: Boolean) {
        viewModel.callShortListPropertyApi(item, userAction)
        listenToShortListButtonChanges(root, item)
    }
    /**
     * The event name follows item.shortlisted as it is at the time of the click, before any
     * result. For example, redirectThrough "MyProfile" with shortlisted true sends
     * PROFILE_LISTING_SHORTLIST. "ListingScreen" uses the Constant names, and any other source
     * uses the AGENT_ names.
     */
    private fun listenToShortListButtonChanges(root: View, item: ListListingResponse.MyProperty) {
        Log.e("VIEW 1", root.toString())
        if(item.shortlisted!!) {
            if(redirectThrough?.isNotEmpty()==true && redirectThrough=="ListingScreen")
            {
                addPayLoadMyListing(item, Constant.ALL_LISTING_SHORTLIST)
            }else if(redirectThrough?.isNotEmpty()==true && redirectThrough=="MyProfile")
            {
                addPayLoadMyListing(item, "PROFILE_LISTING_SHORTLIST")
            }
            else{
                addPayLoadMyListing(item, "AGENT_LISTING_SHORTLIST")
            }
        }else{
            if(redirectThrough?.isNotEmpty()==true && redirectThrough=="ListingScreen")
            {
                addPayLoadMyListing(item, Constant.ALL_LISTING_UNSHORTLIST)
            }else if(redirectThrough?.isNotEmpty()==true && redirectThrough=="MyProfile")
            {
                addPayLoadMyListing(item, "PROFILE_LISTING_UNSHORTLIST")
            }
            else{
                addPayLoadMyListing(item, "AGENT_LISTING_UNSHORTLIST")
            }
        }
        // A new observer is added on every click. Observers are removed only when a true value
        // arrives, in changeShortlistView.
        viewModel.shortListActionExecuted.observe(activity, Observer {
            changeShortlistView(it,root,item)
        })
    }
    /**
     * Colours follow item.shortlisted. The whole row's clickability follows the emitted value, so
     * a false keeps the row unclickable and leaves its observers in place until a true arrives.
     */
    private fun changeShortlistView(it: Boolean?, root1: View, item: ListListingResponse.MyProperty?) {
        if(item?.shortlisted!!)
        {
            val colorCode = "#f1444a"
            val color = Color.parseColor(colorCode)

            root1.shortlistIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            root1.shortListLabel.setTextColor(activity.resources.getColor(R.color.red))
            root1.isClickable = it!!
        }else{
            root1.shortlistIcon.colorFilter = null
            root1.shortListLabel.setTextColor(activity.resources.getColor(R.color.grey_dark))
            root1.isClickable = it!!
        }
        if(it!!)
        {
            if(viewModel.shortListActionExecuted.hasObservers())
            {
                viewModel.shortListActionExecuted.removeObservers(activity)
            }
        }

    }
    /**
     * This parameter activity shadows the adapter's property. The result returns to that activity
     * with request code 102. The full item goes along as "listingDetails", with MYLISTINGFRAG as
     * the source screen.
     */
    fun onItemClickLaunchListingDetail(item: ListListingResponse.MyProperty, activity: AppCompatActivity, view: View) {
        val launchListingDetailsActivity =
            Intent(activity, ListingDetailsActivity::class.java)
        launchListingDetailsActivity.putExtra("listingDetails", item)
        launchListingDetailsActivity.putExtra("redirectScreenName", Constant.MYLISTINGFRAG)
        activity.startActivityForResult(launchListingDetailsActivity, 102)
    }

    /**
     * Users with countryId 8 get ActivityDubaiAddListing. A null or any other countryId gets
     * ActivityAddListing. Either is started with request code 103, and a host other than
     * HomeActivity is finished right after the launch.
     */
    fun onItemClickLaunchAddListing(item: ListListingResponse.MyProperty, activity: AppCompatActivity) {
        if(userData?.countryId==null||userData?.countryId!=8) {
            val addListingIntent = Intent(activity, ActivityAddListing::class.java)
            addListingIntent.putExtra("listingDetails", item)
            activity.startActivityForResult(addListingIntent, 103)
        }else
        {
            val addListingIntent = Intent(activity, ActivityDubaiAddListing::class.java)
            addListingIntent.putExtra("listingDetails", item)
            activity.startActivityForResult(addListingIntent, 103)
        }
        if(activity !is HomeActivity)
        {
            activity.finish()
        }
    }
    /**
     * The profile screen receives the agent id and the page to open. The false flag is passed
     * through to navigateToNextActivity.
     */
    fun launchAgentDetailAndShowHisFeeds(agentId: Int, pageNumber: Int) {
        val launchAgentDetails = Intent(activity, AgentProfileActivity::class.java)
        launchAgentDetails.putExtra("agentId", agentId)
        launchAgentDetails.putExtra("showPageNumber", pageNumber)
        navigateToNextActivity(activity, launchAgentDetails,false )
    }
    /**
     * The progress dialog stays up until the short link arrives or fails. On success it is
     * dismissed only if the activity is at least RESUMED. The share event is logged before the
     * image is built, and its name is chosen by redirectThrough like the shortlist names.
     */
    fun shareListingImage(view: View, item: ListListingResponse.MyProperty) {
        try {
            val progressDialog = showProgressDialogWithMessage(activity, "Generating links")
            generateListingShortLink(item.propertyId.toString(), item.imageName, item.propertyTitle, {
                    shortLink ->
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    progressDialog.dismiss()
                }

                if(redirectThrough?.isNotEmpty()==true && redirectThrough=="ListingScreen")
                {
                    addPayLoadMyListing(item, "MY_LISTING_SHARE")
                }else if(redirectThrough?.isNotEmpty()==true && redirectThrough=="MyProfile")
                {
                    addPayLoadMyListing(item, "PROFILE_LISTING_SHARE")
                }
                else{
                    addPayLoadMyListing(item, "AGENT_LISTING_SHARE")
                }
                generateListingShare( view, item, shortLink.shortLink.toString())
            }, {
                progressDialog.dismiss()
            })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    private fun generateListingShare(view: View, item: ListListingResponse.MyProperty, shortUrl: String) {
        // The snapshot is taken from the row's propertyCard view as it is currently drawn,
        // including any sold overlay or shortlist tint.
        val sharedView = view.findViewById<View>(R.id.propertyCard)
        val bitmap = takeSnapshot(sharedView)

        if (bitmap != null) {
            val viewLayout = LayoutInflater.from(activity).inflate(R.layout.sharedby_user, null)
            viewLayout.findViewById<TextView>(R.id.userName).text = titleCasing(userData!!.userName, null)
            // The contact number is filled in by getEncryptedNumber from the user's country code
            // and mobile number, not set as plain text here.
            getEncryptedNumber(viewLayout.findViewById<TextView>(R.id.userContactNumber), userData.countryCode, userData.mobileNo)
            val shareImage = viewLayout.findViewById<AppCompatImageView>(R.id.sharedViewImage)
            shareImage.setImageBitmap(bitmap)
            val shareProfilePic = viewLayout.findViewById<CircleImageView>(R.id.shareUserPic)
            val circularContactView = viewLayout.findViewById<CircularContactView>(R.id.shareCircularContactView)
            // The card is captured once its picture is in place: right away without a profile picture,
            // else when the picture has loaded (or failed to load).
            fun shareSnapshot() {
                val shareBitmap: Bitmap? = getScreenViewBitmap(viewLayout)

                if(shareBitmap !=null) {
                    // The saved file is exposed through FileProvider. The "in.fenbelor.provider"
                    // authority has to match the provider declared for the app, and
                    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the URI.
                    val sharePath = MyImageUtils.saveBitmap(shareBitmap, activity, "FenbeLorShare")
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.type = "image/*"
                    emailIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "${item.propertyTitle}. To get in touch with realtor for a possible deal, Click here - $shortUrl"
                    )
                    emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    emailIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            activity, "in.fenbelor.provider", File(sharePath)
                        )
                    )
                    activity.startActivity(Intent.createChooser(emailIntent, "Share"))
                    // This event is logged as soon as the chooser opens, whether or not the user
                    // then picks a target.
                    addPayLoadMyListing(item,"MY_LISTING_SHARE_SUBMIT")
                }
            }
            // A null or blank profile picture gets the initial-letter avatar and an immediate
            // capture. Otherwise the capture waits for Glide through loadedThen.
            if (userData.profilePicture == null || userData.profilePicture.isBlank()) {
                shareProfilePic.visibility = View.GONE
                circularContactView.visibility = View.VISIBLE
                circularContactView.setTextAndBackgroundColor(
                    if (userData.userName != null && userData.userName.isNotBlank()) "${userData.userName.toCharArray()[0]}" else "",
                    ContextCompat.getColor(activity, getRandom(randomColor))
                )
                shareSnapshot()
            } else {
                shareProfilePic.visibility = View.VISIBLE
                circularContactView.visibility = View.GONE
                GlideApp.with(activity).load(userData.profilePicture)
                    .into(loadedThen(shareProfilePic) { shareSnapshot() })
            }
        }
    }
    /**
     * The view must already be laid out, because Bitmap.createBitmap throws for a zero width or
     * height. ARGB_8888 uses 4 bytes per pixel, so a 1080×900 card takes about 3.9 MB.
     */
    private fun takeSnapshot(view: View): Bitmap {
        val snapshotBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(snapshotBitmap)
        view.draw(canvas)
        return snapshotBitmap
    }

    /**
     * userId, createdBy, listingTypeId and listingType are force-unwrapped. If any of them is null
     * the exception is caught and printed, and the event is not sent.
     */
    fun addPayLoadMyListing(item: ListListingResponse.MyProperty, eventName: String) {
        try {
            trackEventWithListingPayLoad(activity, eventName, userId!!, item.userName, item.createdBy!!, item.listingTypeId!!,
                item.requirementType, item.listingType!!, item.buildingTypeName, item.propertyType, item.cityName,
                item.locality, item.totalPrice, item.priceDurationName, item.availArea, item.areaUOMName,
                item.wantMinPrice, item.wantMaxPrice, item.wantMinArea, item.wantMaxArea)
        }catch (e:Exception){e.printStackTrace()}
    }
}
