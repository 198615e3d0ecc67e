/*
 * Binds paged property listings into RecyclerView rows for one of two screens, chosen by
 * isAllListing: the all-listings screen when it is true, the shortlist screen when it is false.
 * onBindViewHolder passes each item to ListingViewHolder.bindData. bindData sets what each row
 * shows from its owner, shortlist mode, close status and price fields, and attaches click
 * listeners built around the holder. Shortlisting, reporting and marking closed call an API on
 * viewmodel, cast to ListingFragViewModel or ShortlistPropFragViewModel to match isAllListing,
 * then observe that view model's LiveData with homeActivity as owner. When it emits, the row and
 * the tracking events are updated and the observers are removed. Sharing draws the row into a
 * bitmap, places it on a sharer card and sends it through a chooser together with a short link.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.ShortlistPropFragViewModel
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithListingPayLoad
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.Base.showProgressDialogWithMessage
import `in`.fenbelor.Base.toast
import `in`.fenbelor.Base.titleCasing
import `in`.fenbelor.Base.getEncryptedNumber
import `in`.fenbelor.Base.getScreenViewBitmap
import `in`.fenbelor.Base.loadedThen
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.navigateToNextActivityForResult
import `in`.fenbelor.Base.generateListingShortLink
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.CircularContactView
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.R
import `in`.fenbelor.databinding.ListingItemLayoutBinding
import kotlinx.android.synthetic.main.listing_item_layout.view.*
import java.io.File

/**
 * viewmodel is untyped, and every use casts it according to isAllListing: ListingFragViewModel
 * when true, ShortlistPropFragViewModel when false. A mismatched pair throws ClassCastException at
 * the first cast. homeActivity is the context for dialogs, toasts and intents, and it is the
 * lifecycle owner of every observer registered here.
 */
class ListListingAdapter(
    internal val homeActivity: AppCompatActivity,
    val isAllListing: Boolean,
    val userData: VerifyOtpAndRegistrationResponse.UserData?,
    val viewmodel: Any?,
    val homemodel: HomeViewModel,
    val applicationObj: SQCDubaiApplication?
) : PagedListAdapter<ListListingResponse.MyProperty, ListListingAdapter.ListingViewHolder>(ListingDiffCallback) {


companion object{

    /**
     * Both callbacks return false, so every item counts as a different item on each list update,
     * and the adapter rebinds every row instead of keeping or moving it. The propertyId comparison
     * only reaches the log and does not affect the result.
     */
    val ListingDiffCallback = object : DiffUtil.ItemCallback<ListListingResponse.MyProperty>() {
        override fun areItemsTheSame(oldItem: ListListingResponse.MyProperty, newItem: ListListingResponse.MyProperty): Boolean {
            Log.e(
                "${oldItem.propertyId}:${newItem.propertyId}",
                (oldItem.propertyId == newItem.propertyId).toString()
            )
            return false
        }
        override fun areContentsTheSame(oldItem: ListListingResponse.MyProperty, newItem: ListListingResponse.MyProperty): Boolean {
            return false
        }
    }
}



    /**
     * Twelve color resources, passed to getRandom to colour the initial-letter avatar, both in
     * rows and on the share card.
     */
    var randomColor = arrayOf(
        R.color.randomone, R.color.randomtwo,
        R.color.randomthree, R.color.randomfour,
        R.color.randomfive, R.color.randomssix,
        R.color.randomseven, R.color.randomeight,
        R.color.randomnine, R.color.randomten,
        R.color.randomeleven, R.color.randomtwelve
    )


    /**
     * The row is inflated through data binding with attachToParent false, because RecyclerView
     * attaches it itself. parent.context is kept in the holder for Glide and color lookups.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingViewHolder {
        val binding = DataBindingUtil.inflate<ListingItemLayoutBinding>(
            LayoutInflater.from(parent.context), R.layout.listing_item_layout, parent, false
        )
        return ListingViewHolder(binding, parent.context)
    }

    /**
     * getItem can return null for a row whose page has not loaded yet if the paged list uses
     * placeholders, so bindData takes a nullable item.
     */
    override fun onBindViewHolder(holder: ListingViewHolder, position: Int) {
        holder.bindData(getItem(position), position, homeActivity)
    }

    /**
     * Delegates to the base implementation, which returns RecyclerView.NO_ID unless stable ids are
     * turned on.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Inner class, so bindData can read the adapter's isAllListing, viewmodel, userData and
     * randomColor directly.
     */
    inner class ListingViewHolder(val binding: ListingItemLayoutBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Lets the listener objects that receive this holder reach the enclosing adapter.
         */
        val adapter: ListListingAdapter get() = this@ListListingAdapter

        /**
         * Rows are recycled, so each branch sets both its shown and its hidden views. Without
         * this, state from the previously bound listing would stay visible on the row.
         */
        fun bindData(
            item: ListListingResponse.MyProperty?,
            position: Int,
            homeActivity: AppCompatActivity
        ) {
            // With no broker image, a letter avatar replaces the picture. It shows the first
            // character of userName, so "ravi" gives "r", or empty text when the name is blank, on
            // a colour picked from randomColor. The colour is picked again on every bind.
            if (item?.brokerImagePath.isNullOrEmpty()) {
                binding.root.listingItemHeader1.listingUserPic.visibility = View.GONE
                binding.root.listingItemHeader1.circularContactView.visibility = View.VISIBLE
                binding.root.listingItemHeader1.circularContactView
                    .setTextAndBackgroundColor(
                        if(!item?.userName.isNullOrBlank())
                            item?.userName!![0].toString()
                        else "", ContextCompat.getColor(context, getRandom(randomColor))
                    )
            } else {
                binding.root.listingItemHeader1.listingUserPic.visibility = View.VISIBLE
                binding.root.listingItemHeader1.circularContactView.visibility = View.GONE
                GlideApp.with(context).load(item?.brokerImagePath).into(binding.root.listingItemHeader1.listingUserPic)
            }

            // The city is cleared to an empty string instead of being left alone, so a recycled
            // row does not show the previous listing's city.
            if (item?.brokerLocation.isNullOrEmpty()) binding.root.listingItemHeader1.userListingCity.text = "" else binding.root.listingItemHeader1.userListingCity.text =
                item?.brokerLocation
            // The crown shows only when premium is true. Both null and false hide it.
            if (item?.premium != null)
                if (item.premium!!)
                    binding.root.listingItemHeader1.premiumCrown.visibility = View.VISIBLE
                else
                    binding.root.listingItemHeader1.premiumCrown.visibility = View.GONE
            else
                binding.root.listingItemHeader1.premiumCrown.visibility = View.GONE
            // There are two featured tags: relFeatured1 when the listing has no imageName,
            // relFeatured when it has one. Only featured == 1 counts as featured. The binding
            // variable featuredTag is set only in the no-image branch. Example: blank imageName
            // with featured 1 shows relFeatured1 and sets featuredTag to true.
            if (item?.imageName.isNullOrBlank()) {
                if (item != null && item.featured==1){
                    binding.featuredTag = true
                    binding.root.relFeatured1.visibility = View.VISIBLE
                    binding.root.relFeatured.visibility = View.GONE
                }else{
                    binding.featuredTag = false
                    binding.root.relFeatured1.visibility = View.GONE
                    binding.root.relFeatured.visibility = View.GONE

                }
            } else {
                if (item != null && item.featured==1) {
                    binding.root.relFeatured.visibility = View.VISIBLE
                    binding.root.relFeatured1.visibility = View.GONE
                }else{
                    binding.root.relFeatured.visibility = View.GONE
                    binding.root.relFeatured1.visibility = View.GONE

                }
            }

            // Shortlist mode. When the view model reports isTransactionActivity, the header and
            // the bottom buttons are hidden, leaving only the card and its selection tick.
            if (!isAllListing) {
                if ((viewmodel as ShortlistPropFragViewModel).isTransactionActivity) {
                    binding.root.listingItemHeader1.visibility = View.GONE
                    binding.root.listingItemBottomButtons.visibility = View.GONE
                } else {
                    binding.root.listingItemHeader1.visibility = View.VISIBLE
                    binding.root.listingItemBottomButtons.visibility = View.VISIBLE
                }
                // The tick reflects item.selected. Its listener receives the holder and the item.
                binding.root.relShortlist1.visibility = View.VISIBLE
                selectUnselectIcon(item!!, binding.root.shortListTickIcon1)
                binding.root.relShortlist1.setOnClickListener(ShortListTickClickListener(this, item))

            } else {
                // The all-listings screen never shows either shortlist tick container.
                binding.root.relShortlist.visibility = View.GONE
                binding.root.relShortlist1.visibility = View.GONE
            }
            // The three badges are hidden first, then one is shown. The status is lower-cased, so
            // "closed" shows imgClosed and "rented" shows imgRent. Any other non-empty value, such
            // as "Sold", shows imgSold.
            if (item?.propCloseStatus.isNullOrEmpty()) {
                binding.root.rel_soldStatus.visibility = View.GONE
            } else {
                binding.root.rel_soldStatus.visibility = View.VISIBLE
                binding.root.rel_soldStatus.setOnClickListener(NoOpClickListener)
                binding.root.imgClosed.visibility = View.GONE
                binding.root.imgRent.visibility = View.GONE
                binding.root.imgSold.visibility = View.GONE
                if (item!!.propCloseStatus!!.toLowerCase() == "closed") {
                    binding.root.imgClosed.visibility = View.VISIBLE
                } else if (item.propCloseStatus!!.toLowerCase() == "rented") {
                    binding.root.imgRent.visibility = View.VISIBLE
                } else {
                    binding.root.imgSold.visibility = View.VISIBLE
                }
            }
            binding.root.listingItemHeader1.setOnClickListener(
                AgentFeedsClickListener(
                    this,
                    item,
                    position
                )
            )
            // The user name is title-cased through titleCasing. The published date is shown as
            // received.
            binding.root.listingItemHeader1.userName.text = titleCasing(item?.userName!!)
            binding.root.listingItemHeader1.userListingTime.text = item?.publishedDate
            binding.root.linearActionMenu.visibility = View.VISIBLE

            binding.root.linearActionMenu.setOnClickListener(PopUpMenuClickListener(this, item))
            // The row belongs to the signed-in user when userData's userId equals createdBy. Such
            // rows show edit, leads, more and mark-closed, and hide the contact buttons and the
            // popup menu. With no userData the left side is null, so the row counts as the user's
            // own only if createdBy is null too.
            if (userData?.userId == item!!.createdBy) {
                binding.root.shortListBtn.visibility = View.GONE
                binding.root.linearcallBtn.visibility = View.GONE
                binding.root.linearwhatsapp.visibility = View.GONE
                binding.root.linearEditBtn.visibility = View.VISIBLE
                binding.root.linearLeadsBtn.visibility = View.VISIBLE
                binding.root.linearMoreBtn.visibility = View.VISIBLE
                binding.root.linearActionMenu.visibility = View.GONE
                binding.root.markclosed.visibility = View.VISIBLE
                // Owner rows keep the mark-closed button (hidden on other rows below).
                setMarkClosedListenerBasedListingType(binding.root, item)

                // Example: a leadCount of 3 shows "Leads (3)", and 0 or below shows "Leads".
                if (item.leadCount!! > 0) {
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


            // listingData feeds the layout's binding expressions. The price checks below read it
            // back.
            binding.listingData = item!!
            // For requirementType equal to Constant.AVAILABLE after trimming, the price heading is
            // hidden when totalPrice is null, empty or "0". For any other type it is hidden only
            // when wantMinPrice and wantMaxPrice are both exactly "0". A min of "0" with a max of
            // "5000" shows it, and null values show it as well.
            if (binding.listingData!!.requirementType!!.trim().toString().equals(Constant.AVAILABLE)) {
                if (binding.listingData!!.totalPrice.isNullOrEmpty()||binding.listingData!!.totalPrice.equals("0")) {
                    binding.root.priceHeading.visibility = View.GONE
                } else {
                    binding.root.priceHeading.visibility = View.VISIBLE
                }
            } else {
                if (binding.listingData!!.wantMinPrice.equals("0") && binding.listingData!!.wantMaxPrice.equals("0")) {
                    binding.root.priceHeading.visibility = View.GONE
                } else {
                    binding.root.priceHeading.visibility = View.VISIBLE
                }
            }
            // The shortlisted state uses the red filled icon, and the unshortlisted state the grey
            // outline. changeShortlistView applies the same mapping after an API round trip.
            if (item.shortlisted!!) {
                binding.root.shortlistIcon.setBackgroundResource(R.drawable.ic_shortlistedvw)
                binding.root.shortListLabel.setTextColor(homeActivity.resources.getColor(R.color.red))
            } else {
                binding.root.shortlistIcon.setBackgroundResource(R.drawable.ic_unshortlistvw)
                binding.root.shortListLabel.setTextColor(homeActivity.resources.getColor(R.color.grey_dark))
            }
            // Fresh listener objects are created on every bind, so each one holds the item now on
            // this row rather than one from a recycled binding.
            binding.root.listItemClickableArea.setOnClickListener(
                DetailClickListener(
                    this,
                    item,
                    position
                )
            )
            binding.root.shortListBtn.setOnClickListener(
                ShortlistClickListener(
                    this,
                    item,
                    position
                )
            )
            binding.root.linearEditBtn.setOnClickListener(
                AddListingClickListener(
                    this,
                    homeActivity,
                    item
                )
            )
            binding.root.linearLeadsBtn.setOnClickListener(CrmLeadsClickListener(this, item))
            binding.root.linearMoreBtn.setOnClickListener(PreviewClickListener(this, item))
            binding.root.linearwhatsapp.setOnClickListener(
                WhatsappClickListener(
                    this,
                    item,
                    homeActivity
                )
            )
            binding.root.linearcallBtn.setOnClickListener(
                CallClickListener(
                    this,
                    item,
                    homeActivity
                )
            )
            binding.root.shareButton.setOnClickListener(
                ShareImageClickListener(
                    this,
                    item,
                    position
                )
            )

        }
    }

    /**
     * Shows the filled tick for a selected item and the empty tick otherwise.
     */
    private fun selectUnselectIcon(item: ListListingResponse.MyProperty?, icon: ImageView) {
        if (item!!.selected)
            icon.setBackgroundResource(R.drawable.ic_selected_tick)
        else
            icon.setBackgroundResource(R.drawable.ic_unselect_tick)
    }

    /**
     * Toggles an item's selection for export in shortlist mode, but only after validate passes.
     * Selecting while in a transaction activity that already has one selection is refused: a toast
     * is shown, selected stays false, and the method returns before the flip at the end. Otherwise
     * the icon is swapped and the view model's temporary list is told whether to add or drop the
     * item.
     */
    internal fun showHideShortListIcon(item: ListListingResponse.MyProperty?, icon: ImageView) {
        if (validate()) {
            if (item!!.selected) {
                icon.setBackgroundResource(R.drawable.ic_unselect_tick)
                try {
                    (viewmodel as ShortlistPropFragViewModel).tempSelectedShortList(item, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if ((viewmodel as ShortlistPropFragViewModel).isTransactionActivity && viewmodel.tempSelectedArrayList.size == 1) {
                    toast(homeActivity, "Uh oh! Only one transaction can be reported at a time.")
                    item.selected = false
                    return
                }
                icon.setBackgroundResource(R.drawable.ic_selected_tick)
                viewmodel.tempSelectedShortList(item, true)
            }
            // The flag is flipped last, so the branches above decide based on the state before the
            // tap.
            item.selected = !item.selected
        }
    }

    /**
     * Sets the mark-closed label first, then attaches its listener, which receives the root view
     * and the item.
     */
    private fun setMarkClosedListenerBasedListingType(
        root: View,
        item: ListListingResponse.MyProperty
    ) {
        showPopUpItemBasedClosedStatus(root, item)
        root.markclosed.setOnClickListener(MarkClosedListener(this, root, item))

    }

    /**
     * Passes whenever filterSelected or isTransactionActivity is true, because the first clause
     * already needs isTransactionActivity. In every other case it toasts a prompt to pick a filter
     * and returns false.
     */
    private fun validate(): Boolean {
        var isValidate = true
        if (((viewmodel as ShortlistPropFragViewModel).isTransactionActivity && viewmodel.tempSelectedArrayList.size >= 1) || (viewmodel.filterSelected || viewmodel.isTransactionActivity)) {
            isValidate = true
        } else {
            toast(homeActivity, "Oops, please select relevant filter from top bar before choosing listing for export")
            isValidate = false
        }
        return isValidate
    }

    /**
     * Sends a tracking event named eventName, built from the current user id and the listing's
     * fields. If userData or any of the fields forced with !! is null, the exception is caught and
     * printed, no event is sent, and the caller carries on.
     */
    internal fun addPayLoadListing(item: ListListingResponse.MyProperty, eventName: String) {
        try {
            trackEventWithListingPayLoad(
                homeActivity,
                eventName,
                userData!!.userId!!,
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

    /**
     * Records the share-start event, shows a progress dialog, and asks generateListingShortLink
     * for a link. The first callback gets the link. The second gets an error, logs it and shares
     * with shortUrl set to null. Either way, the row is shared once the link request has finished.
     */
    internal fun shareListingImage(view: View, item: ListListingResponse.MyProperty, position: Int) {

        if (isAllListing) {
            addPayLoadListing(item, Constant.ALL_LISTING_SHARE)
        } else {
            addPayLoadListing(item, "SHORTLIST_LISTING_SHARE")
        }
        try {
            val progressDialog = showProgressDialogWithMessage(homeActivity, "Generating links")
            generateListingShortLink(item.propertyId.toString(), item.imageName, item.propertyTitle, {
                // The dialog is dismissed unless the activity is already destroyed. The share
                // still proceeds in either case.
                if (homeActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))
                    progressDialog.dismiss()
                generateListingShare(view, item, it.shortLink.toString(), position)
            }, {
                // On failure the dialog is dismissed without checking the activity's state.
                Log.e("SHORTENED ERROR", it.message)
                progressDialog.dismiss()
                generateListingShare(view, item, null, position)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks up listingItemContainer inside view and draws it into a bitmap at its current laid-out
     * size. That bitmap becomes the main image of the share card.
     */
    private fun generateListingShare(
        view: View,
        item: ListListingResponse.MyProperty,
        shortUrl: String?,
        position: Int
    ) {
        val sharedView = view.findViewById<View>(R.id.listingItemContainer)
        val capturedView = takeSnapshot(sharedView)

        if (capturedView != null) {
            // Share card: the captured listing plus the sharing user's name, number and picture
            val sharedByView = LayoutInflater.from(homeActivity).inflate(R.layout.sharedby_user, null)
            val userNameText = sharedByView!!.findViewById<View>(R.id.textView6) as TextView
            userNameText.text = titleCasing(userData!!.userName, null)
            // Fills the card's contact TextView from the user's country code and mobile number.
            getEncryptedNumber(
                sharedByView.findViewById<View>(R.id.userContactNumber) as TextView,
                userData.countryCode,
                userData.mobileNo
            )
            (sharedByView.findViewById<View>(R.id.sharedViewImage) as AppCompatImageView).setImageBitmap(capturedView)
            val pic = sharedByView.findViewById<View>(R.id.shareUserPic) as CircleImageView
            val cityText = sharedByView.findViewById<View>(R.id.shareCircularContactView) as CircularContactView

            // The card is captured once its picture is in place: right away without a profile picture,
            // else when the picture has loaded (or failed to load).
            fun shareSnapshot() {
                // The card bitmap is written by MyImageUtils.saveBitmap under the name
                // "FenbeLorShare". The returned path must lie inside a directory that the
                // FileProvider with authority "in.fenbelor.provider" exposes, otherwise
                // getUriForFile throws IllegalArgumentException.
                val bitmap: Bitmap? = getScreenViewBitmap(sharedByView)

                if (bitmap != null) {
                    val imagePathToShare =
                        MyImageUtils.saveBitmap(bitmap, homeActivity, "FenbeLorShare")

                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "image/*"
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        item.propertyTitle+". To get in touch with realtor for a possible deal, Click here - $shortUrl"
                    )
                    // Grants the receiving app read access to the content URI. Without it, the
                    // target could not open the image.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val finalIntent: Intent
                    intent.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            homeActivity,
                            "in.fenbelor.provider",
                            File(imagePathToShare)
                        )
                    )
                    finalIntent = Intent.createChooser(intent, "Share")

                    // The submit event is recorded as soon as the chooser is started, whether or
                    // not the user finishes sharing.
                    homeActivity.startActivity(finalIntent)
                    if (isAllListing) {
                        addPayLoadListing(item, Constant.ALL_LISTING_SHARE_SUBMIT)
                    } else {
                        addPayLoadListing(item, "SHORTLIST_LISTING_SHARE_SUBMIT")
                    }
                }
            }

            // Without a profile picture, the sharer's avatar becomes a letter avatar and the card
            // is shared at once. Otherwise Glide loads the picture, and loadedThen runs
            // shareSnapshot afterwards.
            if (userData.profilePicture.isNullOrBlank()) {
                pic.visibility = View.GONE
                cityText.visibility = View.VISIBLE
                cityText.setTextAndBackgroundColor(
                    if (!userData.userName.isNullOrBlank())
                        userData.userName!![0].toString()
                    else "", ContextCompat.getColor(
                        homeActivity,
                        getRandom(randomColor)
                    )
                )
                shareSnapshot()
            } else {
                pic.visibility = View.VISIBLE
                cityText.visibility = View.GONE
                GlideApp.with(homeActivity).load(userData.profilePicture)
                    .into(loadedThen(pic) { shareSnapshot() })
            }
        }
    }

    /**
     * ARGB_8888 uses 4 bytes per pixel, so a 1080 by 900 view needs about 3.9 MB.
     * Bitmap.createBitmap throws IllegalArgumentException when the view has not been laid out and
     * its width or height is 0.
     */
    private fun takeSnapshot(v: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            v.getWidth(),
            v.getHeight(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }

    /**
     * userAction is passed through to the view model's shortlist API. An observer is then
     * registered to update the row when the view model reports that the action finished. The two
     * branches differ only in the view model type.
     */
    internal fun onShortlistItemClick(
        root: View,
        item: ListListingResponse.MyProperty,
        userAction: Boolean,
        position: Int
    ) {

        if (isAllListing) {
            (viewmodel as ListingFragViewModel).callShortListPropertyApi(item, userAction)
            listenToShortListButtonChanges(root, item, position)
        } else {
            (viewmodel as ShortlistPropFragViewModel).callShortListPropertyApi(item, userAction)
            listenToShortListButtonChanges(root, item, position)

        }
    }

    internal fun onReportClick(root: View, item: ListListingResponse.MyProperty) {

        if (isAllListing) {
            (viewmodel as ListingFragViewModel).callReportPropertyApi(item)
            listenToReportChanges(root, item)
        } else {
            (viewmodel as ShortlistPropFragViewModel).callReportPropertyApi(item)
            listenToReportChanges(root, item)
        }
    }


    /**
     * Each call builds a new observer, so removeObserver here only removes that same new object.
     * Observers from earlier calls are cleared in changeShortlistView, which removes every
     * observer homeActivity owns on shortListActionExecuted.
     */
    private fun listenToShortListButtonChanges(
        root: View,
        item: ListListingResponse.MyProperty,
        position: Int
    ) {
        Log.e("VIEW 1", root.toString())
        if (isAllListing) {
            val shortListButtonClickExecuted = object : Observer<Int> {
                // The emitted Int is passed to applicationObj.passShortListCountToHome when
                // applicationObj is present.
                override fun onChanged(expiredFor: Int?) {

                    applicationObj?.let {
                        it.passShortListCountToHome.value=expiredFor
                    }
                    (viewmodel as ListingFragViewModel).request
                    // The event name follows item.shortlisted as it stands when the observer runs,
                    // not as it was when the user tapped.
                    if (item.shortlisted!!) {
                        addPayLoadListing(item, Constant.ALL_LISTING_SHORTLIST)
                    } else {
                        addPayLoadListing(item, Constant.ALL_LISTING_UNSHORTLIST)
                    }
                    changeShortlistView(true, root, item)
                }
            }

            if ((viewmodel as ListingFragViewModel).shortListActionExecuted.hasActiveObservers())
                viewmodel.shortListActionExecuted.removeObserver(
                    shortListButtonClickExecuted
                )
            viewmodel.shortListActionExecuted.observe(
                homeActivity,
                shortListButtonClickExecuted
            )
        } else {
            // In shortlist mode the emitted Int goes to refreshAllListMyListShortlist along with
            // true, after the row has been updated.
            val shortListButtonClickExecuted = object : Observer<Int> {
                override fun onChanged(expiredFor: Int?) {
                    if (item.shortlisted!!) {
                        addPayLoadListing(item, "SHORTLIST_LISTING_SHORTLIST")
                    } else {
                        addPayLoadListing(item, "SHORTLIST_LISTING_UNSHORTLIST")
                    }
                    changeShortlistView(true, root, item)
                    applicationObj?.let {
                        it.refreshAllListMyListShortlist(true, expiredFor)
                    }
                }
            }

            if ((viewmodel as ShortlistPropFragViewModel).shortListActionExecuted.hasActiveObservers())
                viewmodel.shortListActionExecuted.removeObserver(
                    shortListButtonClickExecuted
                )
            viewmodel.shortListActionExecuted.observe(
                homeActivity,
                shortListButtonClickExecuted
            )

        }


    }

    /**
     * Each emission records a report event, removes every reportPropertyExecuted observer owned by
     * homeActivity, and toasts a confirmation. On the all-listings screen it also sets
     * homemodel.refreshAllListing to true.
     */
    private fun listenToReportChanges(root: View, item: ListListingResponse.MyProperty) {
        Log.e("VIEW 1", root.toString())
        if (isAllListing) {
            (viewmodel as ListingFragViewModel).reportPropertyExecuted.observe(homeActivity,
                Observer {
                    addPayLoadListing(item, "ALL_LISTING_REPORT")
                    removeObserver()
                    toast(
                        homeActivity,
                        "We have recorded your response, necessary action will be taken after checking the details."
                    )
                    homemodel.refreshAllListing.value = true
                })
        } else {
            (viewmodel as ShortlistPropFragViewModel).reportPropertyExecuted.observe(homeActivity,
                Observer {
                    addPayLoadListing(item, "SHORTLIST_LISTING_REPORT")
                    toast(
                        homeActivity,
                        "We have recorded your response, necessary action will be taken after checking the details."
                    )
                    removeObserver()
                })

        }
    }

    /**
     * Acts only on the all-listings screen. Only a true emission is handled: it records the event,
     * stores status on the item, shows the matching badge and removes the observers. A false
     * emission leaves the observer registered.
     */
    internal fun listenToMarkPropertyClosedStatusExecuted(
        root: View,
        item: ListListingResponse.MyProperty,
        status: String
    ) {
        if (isAllListing) {
            (viewmodel as ListingFragViewModel).markPropertyClosedStatusExecuted.observe(
                homeActivity,
                Observer {
                    if (it) {
                        addPayLoad(item, status)
                        item.propCloseStatus = status
                        changePropStatusView(root, item)
                        removeClosePropObserver()
                    }

                })

        }
    }

    /**
     * Builds an attribute payload with the author, author id, listing id and close status, and
     * sends it as LISTING_MARK_CLOSED. A null item sends nothing. A missing userData field is
     * caught inside the try.
     */
    private fun addPayLoad(item: ListListingResponse.MyProperty?, status: String) {
        val payload: PayloadBuilder =
            PayloadBuilder()
        if (item != null)
            try {

                payload.putAttrString("AUTHOR", userData!!.userName)
                payload.putAttrInt("AUTHOR_ID", userData!!.userId!!)
                payload.putAttrInt("LISTING_ID", item.propertyId)
                payload.putAttrString("CLOSE_STATUS", status)
                trackEventWithPayLoad(homeActivity, "LISTING_MARK_CLOSED", payload)
            } catch (e: Exception) {
                e.printStackTrace()
            }

    }

    /**
     * Uses the same lower-cased mapping as bindData. Unlike bindData, it does not hide the three
     * badges first: it only makes the matching one visible.
     */
    private fun changePropStatusView(root: View, item: ListListingResponse.MyProperty?) {
        if (!item?.propCloseStatus.isNullOrEmpty()) {
            root.rel_soldStatus.visibility = View.VISIBLE
            if (item!!.propCloseStatus!!.toLowerCase() == "closed") {
                root.imgClosed.visibility = View.VISIBLE
            } else if (item.propCloseStatus!!.toLowerCase() == "rented") {
                root.imgRent.visibility = View.VISIBLE
            } else {
                root.imgSold.visibility = View.VISIBLE
            }
        } else {
            root.rel_soldStatus.visibility = View.GONE
        }
    }

    /**
     * removeObservers with homeActivity as the owner removes every observer that activity
     * registered on reportPropertyExecuted, including any registered outside this adapter.
     */
    private fun removeObserver() {
        if (isAllListing) {
            if ((viewmodel as ListingFragViewModel).reportPropertyExecuted.hasObservers())
                viewmodel.reportPropertyExecuted.removeObservers(
                    homeActivity
                )
        } else {
            if ((viewmodel as ShortlistPropFragViewModel).reportPropertyExecuted.hasObservers())
                viewmodel.reportPropertyExecuted.removeObservers(
                    homeActivity
                )
        }
    }

    /**
     * Mark-closed observers are only ever registered on the all-listings screen, so only that
     * branch exists.
     */
    private fun removeClosePropObserver() {
        if (isAllListing) {
            if ((viewmodel as ListingFragViewModel).markPropertyClosedStatusExecuted.hasObservers())
                viewmodel.markPropertyClosedStatusExecuted.removeObservers(
                    homeActivity
                )
        }
    }

    /**
     * root1 is the whole row, so clickable changes whether the row itself takes clicks. The
     * shortlist icon and label use the same colours as bindData. When clickable is true, every
     * shortListActionExecuted observer owned by homeActivity is removed, so each registered
     * observer handles at most one emission.
     */
    private fun changeShortlistView(
        clickable: Boolean?,
        root1: View,
        item: ListListingResponse.MyProperty?
    ) {

        if (item?.shortlisted!!) {
            root1.shortlistIcon.setBackgroundResource(R.drawable.ic_shortlistedvw)
            root1.shortListLabel.setTextColor(homeActivity.resources.getColor(R.color.red))
            root1.isClickable = clickable!!
        } else {
            root1.shortlistIcon.setBackgroundResource(R.drawable.ic_unshortlistvw)
            root1.shortListLabel.setTextColor(homeActivity.resources.getColor(R.color.grey_dark))
            root1.isClickable = clickable!!
        }

        if (clickable == true) {
            if (isAllListing) {
                if ((viewmodel as ListingFragViewModel).shortListActionExecuted.hasObservers())
                    viewmodel.shortListActionExecuted.removeObservers(
                        homeActivity
                    )
            } else {
                if ((viewmodel as ShortlistPropFragViewModel).shortListActionExecuted.hasObservers())
                    viewmodel.shortListActionExecuted.removeObservers(
                        homeActivity
                    )
            }
        }
    }

    /**
     * Menu items are addressed by position in R.menu.listing_popup, so reordering that menu
     * changes which entries are hidden. Shortlist mode hides items 0 and 1. On the all-listings
     * screen, a listing not created by the signed-in user also hides 0 and 1 and shows 2. The
     * user's own listings keep the menu's own visibility.
     */
    internal fun showPopUpMenu(item: ListListingResponse.MyProperty, view: View) {
        val popup = PopupMenu(homeActivity, view.linearActionMenu)
        popup.menuInflater.inflate(R.menu.listing_popup,
            popup.menu
        )
        val menu = popup.menu
        if (!isAllListing) {
            menu.getItem(0).isVisible = false
            menu.getItem(1).isVisible = false
        } else {
            if (userData == null || userData!!.userId != item.createdBy) {
                menu.getItem(0).isVisible = false
                menu.getItem(1).isVisible = false
                menu.getItem(2).isVisible = true
            }
        }
        popup.setOnMenuItemClickListener(PopUpMenuListener(this, item, view))
        popup.show()
    }

    /**
     * Runs only when no close status is set. Otherwise the label keeps whatever text it already
     * has. Comparisons ignore case. Example: available with listing type "Rent" gives "Mark as
     * Rented", available with anything else gives "Mark as Sold", and any other requirement type,
     * or a null one, gives "Mark as Closed".
     */
    private fun showPopUpItemBasedClosedStatus(root: View, item: ListListingResponse.MyProperty) {
        if ((item?.propCloseStatus).isNullOrEmpty()) {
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

    private fun showReasonDialog() {

    }

    /* REDIRECTION STARTS*/

    internal fun onItemClickLaunchListingDetail(
        item: ListListingResponse.MyProperty,
        view: View, position: Int
    ) {
        // Records the detail event for the current screen, then sends the item to the detail
        // screen as a Parcelable under both "listingDetails" and "payload". The detail screen is
        // started for result with request code 101, and the screen name tells it where the user
        // came from.
        if (isAllListing)
            addPayLoadListing(item, Constant.ALL_LISTING_DETAIL)
        else
            addPayLoadListing(item, "SHORTLIST_LISTING_DETAIL")
        val detailIntent = Intent(homeActivity, ListingDetailsActivity::class.java)
        detailIntent.putExtra("listingDetails", item as Parcelable)
        if (isAllListing)
            detailIntent.putExtra("redirectScreenName", Constant.ALLLISTINGFRAG)
        else
            detailIntent.putExtra("redirectScreenName", Constant.SHORTLISTFRAG)

        detailIntent.putExtra("payload", item as Parcelable)
        navigateToNextActivityForResult(homeActivity, detailIntent, false, 101)
    }

    internal fun launchCRMLeadsActivity(listingId: Int) {
        // Opens the CRM screen with only the listing id as an extra.
        val intent = Intent(homeActivity, CRMHomeActivity::class.java)
        intent.putExtra("listingId", listingId)
        navigateToNextActivity(homeActivity, intent, false)
    }

    /**
     * Unlike the detail screen, which gets a Parcelable, the preview gets the item wrapped in
     * AddListingResponse.propertyDetail and serialized to a JSON string by Gson under
     * "listingDetails". It also gets "flag" set to true.
     */
    internal fun launchListingPreviewActivity(data: ListListingResponse.MyProperty) {
        val intent = Intent(homeActivity, ActivityListingPreview::class.java)
        val addingListingResponse = AddListingResponse()
        addingListingResponse.propertyDetail = data
        intent.putExtra("listingDetails", Gson().toJson(addingListingResponse))
        intent.putExtra("flag", true)
        navigateToNextActivity(homeActivity, intent, false)
    }


    /**
     * A countryId of 8 opens ActivityDubaiAddListing, filled by AddListingIntentInitializer2. Any
     * other countryId, or no userData, opens ActivityAddListing, filled by
     * AddListingIntentInitializer1. Both start for result with request code 103. When the calling
     * activity is not HomeActivity, it is finished right after the editor starts.
     */
    internal fun onItemClickLaunchAddListing(
        item: ListListingResponse.MyProperty,
        activity: AppCompatActivity
    ) {
        val isDubai = userData?.countryId != null && userData.countryId == 8
        if (isDubai) {
            val intialzeIntent = AddListingIntentInitializer2(item)
            val intent = Intent(activity, ActivityDubaiAddListing::class.java)
            intialzeIntent.invoke(intent)
            activity.startActivityForResult(intent, 103)
        } else {
            val intialzeIntent = AddListingIntentInitializer1(item)
            val intent = Intent(activity, ActivityAddListing::class.java)
            intialzeIntent.invoke(intent)
            activity.startActivityForResult(intent, 103)
        }
        if (activity !is HomeActivity)
            activity.finish()

    }


    /**
     * The author-click event is recorded only on the all-listings screen. The profile screen gets
     * the author's id, the page number and the user type.
     */
    internal fun launchAgentDetailAndShowHisFeeds(
        item: ListListingResponse.MyProperty?,
        pageNumber: Int, position: Int
    ) {

        if (isAllListing)
            addPayLoadListing(item!!, Constant.ALL_LISTING_AUTHOR_CLICK)
        val intent = Intent(homeActivity, AgentProfileActivity::class.java)
        intent.putExtra("agentId", item!!.createdBy)
        intent.putExtra("showPageNumber", pageNumber)
        intent.putExtra("userType", item.userType)
        navigateToNextActivity(homeActivity, intent, false)
    }


}
