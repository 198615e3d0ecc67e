package `in`.fenbelor.AppModules.ListingDetails.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import de.hdodenhof.circleimageview.CircleImageView
import `in`.fenbelor.AppModules.AddListing.model.AddListingRequest
import `in`.fenbelor.AppModules.AddListing.model.KeyValueModel
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing
import `in`.fenbelor.AppModules.EscrowModule.view.EscrowIntroActivity
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.rewardsmodule.dialog.EscrowAlreadyUserDialog
import `in`.fenbelor.AppModules.ListingDetails.FurnishDetailsItemAdapter
import `in`.fenbelor.AppModules.ListingDetails.ListingPublishCarousal
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailResponse
import `in`.fenbelor.AppModules.LocationPicker.view.LocationPicker
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.callPhone
import `in`.fenbelor.Base.getFormattedPrice
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.sendTextOnWhatsapp
import `in`.fenbelor.Base.show
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.BindDataUtils
import `in`.fenbelor.Utils.CircularContactView
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MarginItemDecoration
import `in`.fenbelor.databinding.ActivityListingDetailBinding
import `in`.fenbelor.databinding.AreaRealtorsCardViewBinding
import `in`.fenbelor.databinding.ItemAmenityBinding
import `in`.fenbelor.databinding.ListingAttributeLayoutBinding
import `in`.fenbelor.databinding.SimilarListingCardviewBinding
import javax.inject.Inject

class ListingDetailsActivity : AppCompatActivity(), LifecycleObserver {

    @Inject
    lateinit var appUtils: AppUtils
    lateinit var binding: ActivityListingDetailBinding
    private var masterObj: ListingMasterData? = null
    private var documentMasterList: List<KeyValueModel> = emptyList()
    
    private var redirectThroughScreenName = ""

    // Fills the listing detail screen from a loaded listing: description, status, price, images,
    // attributes, amenities, furnishing, realtors, similar listings and the action buttons.
    @SuppressLint("SetTextI18n", "UseCompatLoadingForColorStateLists", "UseCompatLoadingForDrawables")
    private fun setupView(listingDetail: ListingDetailResponse?) {


        // The details container is made visible before any of the sections below are filled or
        // hidden.
        findViewById<LinearLayout>(R.id.listingDetailsContainer).visibility = View.VISIBLE

        // The description is hidden only when it is null or empty. A whitespace-only description
        // is still rendered through Html.fromHtml.
        if (listingDetail?.propertyDetail?.propertyDesc.isNullOrEmpty() && listingDetail?.propertyDetail?.propertyDesc?.trim().isNullOrBlank())
            findViewById<LinearLayout>(R.id.descriptionContainer).visibility = View.GONE
        else
            findViewById<TextView>(R.id.listingDescriptionText).text =
                Html.fromHtml(listingDetail?.propertyDetail?.propertyDesc)

        // The approve and reject listeners are always attached. Whether those buttons show is
        // decided by the approval-screen block further down.
        findViewById<LinearLayout>(R.id.linearApprov).setOnClickListener(ApproveClickListener(this,listingDetail))

        findViewById<LinearLayout>(R.id.linearReject).setOnClickListener {
            showRejectedResnDialog(listingDetail?.propertyDetail)
        }

        // From here on the listing and its propertyDetail must be non-null, because the
        // double-bang throws on either. Earlier lines use safe calls, but a null listing still
        // fails at this point.
        binding.prefilledData = listingDetail!!.propertyDetail

        // With no broker image, the initial-letter circle replaces the photo view. Otherwise the
        // photo is loaded and the circle is hidden.
        if (listingDetail.propertyDetail!!.brokerImagePath.isNullOrEmpty()) {
            findViewById<View>(R.id.listingItemHeader2)
                .findViewById<CircleImageView>(R.id.listingUserPic).visibility = View.GONE
            findViewById<View>(R.id.listingItemHeader2)
                .findViewById<CircularContactView>(R.id.circularContactView).visibility = View.VISIBLE
            findViewById<View>(R.id.listingItemHeader2)
                .findViewById<CircularContactView>(R.id.circularContactView)
                .setTextAndBackgroundColor(
                    if (!listingDetail?.propertyDetail?.userName.isNullOrBlank()) listingDetail?.propertyDetail?.userName!!.first()
                        .toString() else "",
                    ContextCompat.getColor(this, R.color.feed_contact_bg)
                )
        } else {
            findViewById<View>(R.id.listingItemHeader2)
                .findViewById<CircleImageView>(R.id.listingUserPic).visibility = View.VISIBLE
            findViewById<View>(R.id.listingItemHeader2)
                .findViewById<CircularContactView>(R.id.circularContactView).visibility = View.GONE
            GlideApp.with(this)
                .load(listingDetail?.propertyDetail?.brokerImagePath)
                .into(
                    findViewById<View>(R.id.listingItemHeader2)
                        .findViewById<CircleImageView>(R.id.listingUserPic)
                )
        }

        // The status badge is shown only to the listing's creator, and only when a publish status
        // is present.
        if (!listingDetail?.propertyDetail?.publishStatus.isNullOrBlank() && listingDetail?.propertyDetail?.createdBy == appUtils.readUserData().userData?.userId) {
            binding.root.findViewById<ConstraintLayout>(R.id.publishDetailStatusLayout).visibility = View.VISIBLE
            // The checks are case-insensitive substring matches tried in order, so the first
            // keyword found decides the badge. Any status with none of the keywords falls back to
            // the pending look.
            if (listingDetail.propertyDetail?.publishStatus!!.contains("Approved", true)) {
                binding.root.findViewById<ImageView>(R.id.propertyDetailStatusIv)
                    .setImageResource(R.drawable.st_approved)
                binding.root.findViewById<TextView>(R.id.propertyDetailStatus)
                    .setTextColor(resources.getColor(R.color.tealish))
            } else if (listingDetail.propertyDetail?.publishStatus!!.contains("Pending", true)) {
                binding.root.findViewById<ImageView>(R.id.propertyDetailStatusIv)
                    .setImageResource(R.drawable.st_pending)
                binding.root.findViewById<TextView>(R.id.propertyDetailStatus)
                    .setTextColor(resources.getColor(R.color.yellow))
            } else if (listingDetail.propertyDetail?.publishStatus!!.contains("Rejected", true)) {
                binding.root.findViewById<ImageView>(R.id.propertyDetailStatusIv)
                    .setImageResource(R.drawable.st_rejected)
                binding.root.findViewById<TextView>(R.id.propertyDetailStatus)
                    .setTextColor(resources.getColor(R.color.red))
            } else if (listingDetail.propertyDetail?.publishStatus!!.contains("Deleted", true)) {
                binding.root.findViewById<ImageView>(R.id.propertyDetailStatusIv)
                    .setImageResource(R.drawable.st_expired)
                binding.root.findViewById<TextView>(R.id.propertyDetailStatus)
                    .setTextColor(resources.getColor(R.color.expired_color))
            } else {
                binding.root.findViewById<ImageView>(R.id.propertyDetailStatusIv)
                    .setImageResource(R.drawable.st_pending)
                binding.root.findViewById<TextView>(R.id.propertyDetailStatus)
                    .setTextColor(resources.getColor(R.color.yellow))
            }
        }

        if (!listingDetail?.propertyDetail?.remarks.isNullOrBlank()) {
            binding.root.findViewById<LinearLayout>(R.id.rejectedResnLayout).visibility = View.VISIBLE
            binding.root.findViewById<AppCompatTextView>(R.id.rejectedResn)
                .text = listingDetail?.propertyDetail?.remarks
        } else {
            binding.root.findViewById<LinearLayout>(R.id.rejectedResnLayout).visibility = View.GONE
        }
        // With no images at all (blank imageName and an empty imagesList), the featured tag uses
        // relFeatured1 and the binding flag. When an image exists, relFeatured is used instead. A
        // null imagesList makes size == 0 false, so it takes the image branch.
        if (listingDetail?.propertyDetail?.imageName.isNullOrBlank() && listingDetail?.propertyDetail?.imagesList?.size == 0) {
            if (listingDetail.propertyDetail?.featured == 1) {
                binding.featuredTag = true
                findViewById<RelativeLayout>(R.id.relFeatured1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.relFeatured).visibility = View.GONE
            } else {
                binding.featuredTag = false
                findViewById<RelativeLayout>(R.id.relFeatured1).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.relFeatured).visibility = View.GONE
            }

        } else if (listingDetail?.propertyDetail?.featured == 1) {
            findViewById<RelativeLayout>(R.id.relFeatured1).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.relFeatured).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.relFeatured1).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.relFeatured).visibility = View.GONE
        }

        // The crown shows only when premium is exactly true, so null hides it.
        findViewById<View>(R.id.listingItemHeader2).findViewById<ImageView>(R.id.premiumCrown).apply {
            if (listingDetail?.propertyDetail?.premium == true) {
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }


        // The user name, date and city are set only when present. An absent value keeps whatever
        // text the header layout already holds.
        if (!listingDetail?.propertyDetail?.userName.isNullOrEmpty()) {
            findViewById<View>(R.id.listingItemHeader2).findViewById<TextView>(R.id.userName).text =
                BindDataUtils.capitalize(listingDetail?.propertyDetail?.userName)
        }

        if (!listingDetail?.propertyDetail?.publishedDate.isNullOrEmpty()) {
            findViewById<View>(R.id.listingItemHeader2).findViewById<TextView>(R.id.userListingTime).text =
                listingDetail?.propertyDetail?.publishedDate
        }
        if (!listingDetail?.propertyDetail?.brokerLocation.isNullOrEmpty()) {
            findViewById<View>(R.id.listingItemHeader2).findViewById<TextView>(R.id.userListingCity).text =
                listingDetail?.propertyDetail?.brokerLocation
        }

        findViewById<View>(R.id.listingItemHeader2).setOnClickListener {
            launchAgentDetail(
                listingDetail?.propertyDetail?.createdBy,
                listingDetail?.propertyDetail?.userType
            )
        }

        // requirementType must be non-null, because the double-bang throws. For AVAILABLE, the
        // price heading shows when totalPrice is non-empty and not "0". Otherwise it hides only
        // when both want prices are exactly "0", so null bounds still show it.
        if (binding.prefilledData?.requirementType!!.trim()
                .toString() == Constant.AVAILABLE
        ) {
            if (!binding.prefilledData?.totalPrice.isNullOrEmpty() && binding.prefilledData?.totalPrice != "0")
                findViewById<TextView>(R.id.priceHeading).visibility = View.VISIBLE
            else
                findViewById<TextView>(R.id.priceHeading).visibility = View.GONE
        } else {
            if (binding.prefilledData?.wantMinPrice == "0" && binding.prefilledData?.wantMaxPrice == "0")
                findViewById<TextView>(R.id.priceHeading).visibility = View.GONE
            else
                findViewById<TextView>(R.id.priceHeading).visibility = View.VISIBLE
        }

        setUpImageCarousal(listingDetail)

        // Only redirect entries with publishId 2 go into the carousel. A null entry throws at
        // it!!, and an empty result hides the section.
        if (!listingDetail.propertyDetail?.publishRedirectList.isNullOrEmpty()) {
            val newList = ArrayList<ListListingResponse.MyProperty.RedirectList>()
            listingDetail?.propertyDetail?.publishRedirectList!!
                .filter { it!!.publishId == 2 }
                .map {
                    newList.add(it!!)
                }


            if (newList.isNotEmpty()) {
                val adapter = ListingPublishCarousal(newList)
                findViewById<ViewPager>(R.id.publishPager).adapter = adapter
                findViewById<RelativeLayout>(R.id.publishRedirectlist).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.publishRedirectlist).visibility = View.GONE
            }

        } else {
            findViewById<RelativeLayout>(R.id.publishRedirectlist).visibility = View.GONE
        }

        // The owner sees the listing id and "Matching" wording. Other users see "Similar" wording.
        // The labels are paired oppositely for AVAILABLE and non-AVAILABLE requirements.
        if (listingDetail.propertyDetail?.createdBy == appUtils.readUserData().userData?.userId) {
            findViewById<TextView>(R.id.listingId).show()
            findViewById<TextView>(R.id.listingId).text =
                "Listing Id: ${listingDetail?.propertyDetail?.propertyId}"

            if (listingDetail.propertyDetail?.requirementType == Constant.AVAILABLE) {
                findViewById<TextView>(R.id.textSimilarListing).text = "Matching Requirements"
            } else {
                findViewById<TextView>(R.id.textSimilarListing).text = "Matching Listings"
            }
        } else {
            if (listingDetail.propertyDetail?.requirementType == Constant.AVAILABLE) {
                findViewById<TextView>(R.id.textSimilarListing).text = "Similar Listings"
            } else {
                findViewById<TextView>(R.id.textSimilarListing).text = "Similar Requirements"
            }
        }



        // A createdBy of 0 never counts as the owner, even if the stored userId is also 0. In that
        // case neither branch runs, so there is no action popup and no shortlist listener.
        if (listingDetail?.propertyDetail?.createdBy != 0 && listingDetail?.propertyDetail?.createdBy == appUtils.readUserData().userData?.userId) {
            findViewById<View>(R.id.listingEditRemove).visibility = View.VISIBLE
            showpopup(
                listingDetail.propertyDetail!!,
                findViewById<View>(R.id.listingItemHeader2).findViewById(R.id.linearActionMenu)
            )
            findViewById<View>(R.id.listingDetailBottomButton).visibility = View.GONE

            // leadCount must be non-null for the owner, because the double-bang throws. The count
            // is shown only when it is above 0.
            if (listingDetail.propertyDetail?.leadCount!! > 0) {
                findViewById<TextView>(R.id.listingLeadText).text =
                    "Leads (${listingDetail.propertyDetail?.leadCount})"
            }

        } else if (listingDetail?.propertyDetail?.createdBy != 0) {
            findViewById<View>(R.id.listingDetailBottomButton).isEnabled = true
            showpopup(
                listingDetail?.propertyDetail!!,
                findViewById<View>(R.id.listingItemHeader2).findViewById(R.id.linearActionMenu)
            )
            // shortlisted must be non-null here, because the double-bang throws.
            if (listingDetail.propertyDetail?.shortlisted!!) {
                findViewById<View>(R.id.listingDetailBottomButton).findViewById<AppCompatImageView>(
                    R.id.shortlistIcon
                )
                    .setBackgroundResource(R.drawable.ic_shortlistedvw)
                findViewById<View>(R.id.listingDetailBottomButton).findViewById<TextView>(R.id.shortListLabel)
                    .setTextColor(resources.getColor(R.color.white))

            } else {
                findViewById<View>(R.id.listingDetailBottomButton).findViewById<AppCompatImageView>(
                    R.id.shortlistIcon
                )
                    .setBackgroundResource(R.drawable.ic_unshortlistvw)
                findViewById<View>(R.id.listingDetailBottomButton).findViewById<AppCompatImageView>(
                    R.id.shortlistIcon
                ).setColorFilter(resources.getColor(R.color.white))
                findViewById<View>(R.id.listingDetailBottomButton).findViewById<TextView>(R.id.shortListLabel)
                    .setTextColor(resources.getColor(R.color.white))
            }

            // The direction is read from the shortlisted flag at click time. The analytics payload
            // is recorded before the shortlist API call.
            findViewById<View>(R.id.listingDetailBottomButton).findViewById<LinearLayout>(R.id.shortListBtn)
                .setOnClickListener {
                    listenToShortListVariable()
                    if (listingDetail.propertyDetail?.shortlisted!!) {
                        addPayLoadListing(listingDetail.propertyDetail!!, "LISTING_DETAIL_UNSHORTLIST")
                        viewModel.callShortListPropertyApi(false)

                    } else {
                        addPayLoadListing(listingDetail.propertyDetail!!, "LISTING_DETAIL_SHORTLIST")
                        viewModel.callShortListPropertyApi(true)
                    }

                }
        }
        // This block must come after the owner and non-owner block. It overrides the visibility
        // set there: the bottom bar is hidden again and approve/reject replace share and leads for
        // the approval flow.
        if (redirectThroughScreenName == Constant.MYLISTINGAPPROVALFRAG) {
            findViewById<View>(R.id.listingDetailBottomButton).visibility = View.GONE
            findViewById<View>(R.id.listingEditRemove).show()
            findViewById<LinearLayout>(R.id.linearApprov).show()
            findViewById<LinearLayout>(R.id.linearReject).show()
            findViewById<LinearLayout>(R.id.linearShare).hide()
            findViewById<LinearLayout>(R.id.leadsBtn).hide()
        }

        if (!listingDetail.propertyDetail?.propCloseStatus.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rel_soldStatus).visibility = View.VISIBLE
            binding.root.findViewById<RelativeLayout>(R.id.relBanner).visibility = View.VISIBLE
            // The close status is compared in lower case. Anything other than "closed" or "rented"
            // shows the sold image.
            if (listingDetail?.propertyDetail?.propCloseStatus!!.lowercase() == "closed") {
                binding.root.findViewById<ImageView>(R.id.imgClosed).visibility = View.VISIBLE
            } else if (listingDetail?.propertyDetail?.propCloseStatus!!.lowercase() == "rented") {
                binding.root.findViewById<ImageView>(R.id.imgRent).visibility = View.VISIBLE
            } else {
                binding.root.findViewById<ImageView>(R.id.imgSold).visibility = View.VISIBLE
            }
        } else {
            binding.root.findViewById<RelativeLayout>(R.id.rel_soldStatus).visibility = View.GONE
        }

        findViewById<View>(R.id.listingDetailBottomButton).findViewById<LinearLayout>(R.id.linearwhatsapp)
            .setOnClickListener {
                addPayLoadListing(listingDetail!!.propertyDetail!!, "LISTING_DETAIL_WHATSAPP")
                // For "cp" users the message is addressed by the lister's name, and nothing is
                // sent if the mobile number is null. For any other type the greeting name is
                // empty, and a null mobile number throws.
                if (listingDetail.propertyDetail!!.userType != null && listingDetail.propertyDetail!!.userType!!.lowercase() == "cp") {
                    listingDetail?.let {
                        it.propertyDetail?.mobileNumber?.let {
                            sendTextOnWhatsapp(
                                this@ListingDetailsActivity,
                                it,
                                resources.getString(
                                    R.string.listingShareMessage,
                                    listingDetail?.propertyDetail?.userName,
                                    listingDetail?.propertyDetail?.propertyTitle,
                                    appUtils.readUserData().userData?.userName
                                )
                            )
                        }
                    }
                } else {
                    sendTextOnWhatsapp(
                        this@ListingDetailsActivity,
                        listingDetail?.propertyDetail?.mobileNumber!!,
                        resources.getString(
                            R.string.listingShareMessage,
                            "",
                            listingDetail?.propertyDetail?.propertyTitle,
                            appUtils.readUserData().userData?.userName
                        )
                    )
                }

            }
        findViewById<LinearLayout>(R.id.leadsBtn).setOnClickListener {
            launchCRMLeadsActivity(listingDetail!!.propertyDetail!!.propertyId)
        }

        findViewById<LinearLayout>(R.id.moreBtn).setOnClickListener {
            launchListingPreviewActivity(listingDetail!!.propertyDetail!!)
        }

        findViewById<LinearLayout>(R.id.linearEdit).setOnClickListener {
            val countryId = appUtils.readUserData().userData?.countryId
            // Only countryId 8 opens ActivityDubaiAddListing. Any other value, including null,
            // opens ActivityAddListing. The property id comes from the view model's prefilled
            // details, which must already be loaded.
            if(!(countryId != null && countryId == 8))
                startActivity(Intent(this, ActivityAddListing::class.java).apply {
                    putExtra(
                        Constant.ATTR_PROPERTY_ID,
                        (viewModel.prefilledListingDetails!!.propertyId)
                    )
                })
            else{
                startActivity(Intent(this, ActivityDubaiAddListing::class.java).apply {
                    putExtra(
                        Constant.ATTR_PROPERTY_ID,
                        (viewModel.prefilledListingDetails!!.propertyId)
                    )
                })
            }
            // This screen closes after launching the editor.
            finish()
        }


        // The shortlist count is shown to the owner when it is nonzero or null. A null count
        // passes this check and is rendered through toString.
        if (listingDetail?.propertyDetail?.noOfShortList == null || listingDetail?.propertyDetail?.noOfShortList != 0) {
            if (listingDetail?.propertyDetail?.createdBy == appUtils.readUserData().userData?.userId) {
                findViewById<LinearLayout>(R.id.shortlistContainer).visibility = View.VISIBLE
                findViewById<TextView>(R.id.shortlistCount).text =
                    listingDetail?.propertyDetail?.noOfShortList.toString()

                findViewById<LinearLayout>(R.id.shortlistContainer).setOnClickListener {
                    showShortlistDialog(listingDetail?.propertyDetail)
                }
            }
        }

        findViewById<LinearLayout>(R.id.map).setOnClickListener {
            val address = getAddress(listingDetail!!.propertyDetail!!)
            val countryAbbr = getCountryAbbrv()
            val mapsIntent = Intent(
                this@ListingDetailsActivity, LocationPicker::class.java
            )
            mapsIntent.putExtra("countryAbbr", countryAbbr)
            // The latitude and longitude are passed as they are. The address comes from getAddress
            // with the listing detail.
            mapsIntent.putExtra("lat", listingDetail!!.propertyDetail!!.latitude)
            mapsIntent.putExtra(
                "workLocationAddress", address
            )
            mapsIntent.putExtra("long", listingDetail!!.propertyDetail!!.longitude)
            mapsIntent.putExtra("redirectThroughAgentProfile", false)
            mapsIntent.putExtra("toolbarTitleText", "Listing Location")
            // LocationPicker is started for a result with request code 901.
            startActivityForResult(mapsIntent, 901)
        }


        findViewById<LinearLayout>(R.id.linearRemove).setOnClickListener(RemoveClickListener(this,listingDetail))

        findViewById<LinearLayout>(R.id.linearShare).setOnClickListener {
            addPayLoadListing(listingDetail!!.propertyDetail!!, "LISTING_DETAIL_SHARE")
            binding.root.findViewById<LinearLayout>(R.id.shareableArea)
                .let { it1 ->
                    shareListingImage(it1, listingDetail?.propertyDetail)
                }
        }
        // Each synthetic attribute is inserted at index 0, so the last one added ends up first.
        // The rows read Maintenance Price, Listing Type, Property Type, Building Type, City,
        // Locality, and then the attributes from the response. The list is changed in place, so
        // running this again on the same response adds the rows a second time.
        if (!listingDetail?.propertyDetail?.locality.isNullOrBlank()) {
            val attribut = ListListingResponse.MyProperty.Attribut()
            attribut.name = "Locality"
            attribut.attributeValue =
                listingDetail.propertyDetail?.locality
            listingDetail.propertyDetail?.attributList?.add(0, attribut)
        }
        if (!listingDetail?.propertyDetail?.cityName.isNullOrBlank()) {
            val attribut = ListListingResponse.MyProperty.Attribut()
            attribut.name = "City"
            attribut.attributeValue =
                listingDetail.propertyDetail?.cityName
            listingDetail.propertyDetail?.attributList?.add(0, attribut)
        }
        if (!listingDetail?.propertyDetail?.buildingTypeName.isNullOrBlank()) {
            val attribut = ListListingResponse.MyProperty.Attribut()
            attribut.name = "Building Type"
            attribut.attributeValue =
                listingDetail.propertyDetail?.buildingTypeName
            listingDetail.propertyDetail?.attributList?.add(0, attribut)
        }
        if (!listingDetail?.propertyDetail?.propertyType.isNullOrBlank()) {
            val attribut = ListListingResponse.MyProperty.Attribut()
            attribut.name = "Property Type"
            attribut.attributeValue =
                listingDetail.propertyDetail?.propertyType
            listingDetail.propertyDetail?.attributList?.add(0, attribut)
        }
        if (!listingDetail?.propertyDetail?.listingType.isNullOrBlank()) {
            val attribut = ListListingResponse.MyProperty.Attribut()
            attribut.name = "Listing Type"
            attribut.attributeValue =
                listingDetail.propertyDetail?.listingType
            listingDetail.propertyDetail?.attributList?.add(0, attribut)

        }
        // Maintenance is added only when present and nonzero. It is always formatted with "inr",
        // whatever the listing's currency.
        if (listingDetail?.propertyDetail?.propertymaintenance != null && listingDetail.propertyDetail?.propertymaintenance?.amount != 0.0) {
            val attribut = ListListingResponse.MyProperty.Attribut()
            attribut.name = "Maintenance Price"
            attribut.attributeValue =
                BindDataUtils.getFormattedPrice(
                    listingDetail.propertyDetail?.propertymaintenance?.amount.toString(),
                    "inr"
                )
            listingDetail.propertyDetail?.attributList?.add(0, attribut)
        }
        // With no attributes at all, including a null list, the features card is hidden.
        if (listingDetail?.propertyDetail?.attributList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.listingDetailFeaturesContainer).visibility = View.GONE
        }
        // This needs masterObj to be set with at least one spLocations entry. A null masterObj or
        // a null documentList throws at the double-bang, and an empty spLocations list throws at
        // get(0).
        documentMasterList = masterObj?.spLocations?.get(0)?.documentList?.map { details ->
            KeyValueModel(details.name!!, details.id)
        }!!


        if (!listingDetail?.propertyDetail?.docList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.verificationDocCardLayout).show()
            listingDetail?.propertyDetail?.docList?.forEach { docs ->
                if (!docs.docPath.isNullOrBlank()) {
                    // Every document with a path must have documentId and id, and its documentId
                    // must match a master document. A missing match throws at the final
                    // double-bang.
                    addImageToContainer(
                        AddListingRequest.NewDocsInfo(
                            docs.documentId!!,
                            docs.id!!,
                            docs.docPath!!,
                            documentMasterList.find { it.id == docs.documentId }?.name!!
                        )
                    )
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.verificationDocCardLayout).hide()
        }

        listingDetail?.propertyDetail?.attributList?.forEachIndexed { index, attribut ->
            val binding = DataBindingUtil.inflate<ListingAttributeLayoutBinding>(
                layoutInflater, R.layout.listing_attribute_layout,
                findViewById<LinearLayout>(R.id.listingDetailFeaturesContainer), false

            )

            // Attribute 18 holds a comma separated list; add a space after each comma
            if (attribut?.attributeId == 18)
                // For example, "Lift,Parking" becomes "Lift, Parking".
                attribut.attributeValue = attribut.attributeValue?.replace(",", ", ")

            // The name is trimmed before binding, so labels with stray spaces line up.
            attribut?.name = attribut?.name?.trim()


            binding.data = attribut
            // The divider is drawn under every attribute row except the last.
            binding.setShowLine(!(listingDetail?.propertyDetail?.attributList != null && index == listingDetail.propertyDetail?.attributList!!.size - 1))
            // Rows alternate backgrounds: even indexes use white_fd and odd indexes use white. For
            // example, rows 0, 2 and 4 are tinted.
            if (index % 2 == 0) {
                binding.root.findViewById<ConstraintLayout>(R.id.listingAttrContainer)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.white_fd
                        )
                    )
            } else {
                binding.root.findViewById<ConstraintLayout>(R.id.listingAttrContainer)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        )
                    )
            }

            findViewById<LinearLayout>(R.id.listingDetailFeaturesContainer).addView(
                binding.root
            )
        }

        // The amenity and furnishing cards are hidden when their lists are null or empty. The
        // loops below then add nothing.
        if (listingDetail.propertyDetail?.amenityList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.amenityCardLayout).visibility = View.GONE
        }
        if (listingDetail.propertyDetail?.furnishingDetails.isNullOrEmpty()) {
           findViewById<LinearLayout>(R.id.furnishingDetailsCardLayout).hide()
        }

        listingDetail.propertyDetail?.amenityList?.forEach { amenity ->
            val binding = DataBindingUtil.inflate<ItemAmenityBinding>(
                layoutInflater, R.layout.item_amenity,
                findViewById<FlexboxLayout>(R.id.amenitiesFlexBox), false
            )
            binding.amenity = amenity
            findViewById<FlexboxLayout>(R.id.amenitiesFlexBox).addView(binding.root)
        }
        if (!listingDetail.propertyDetail?.furnishingDetails.isNullOrEmpty()) {
            listingDetail.propertyDetail?.furnishingDetails?.forEach { item ->
                item.furnishDetailPath = ""
                val furnitureDetail = masterObj?.spLocations?.get(0)?.furnitureDetails?.find {
                    it.name.equals(item.furnishDetailName)
                }
                if(furnitureDetail!=null){
                    item.furnishDetailPath = furnitureDetail.image
                }else{
                    item.furnishDetailPath = ""
                }
            }
            val furnishDetails = listingDetail.propertyDetail?.furnishingDetails
            Log.d("furnishDetails", Gson().toJson(furnishDetails))
            // The adapter is built only from a non-null list. The surrounding check already
            // ensures the list is non-empty.
            val adapter = furnishDetails?.let {
                FurnishDetailsItemAdapter(it)
            }
            findViewById<RecyclerView>(R.id.furnishingRecyclerView).adapter = adapter
            findViewById<RecyclerView>(R.id.furnishingRecyclerView).layoutManager =
                GridLayoutManager(this, 3)
            findViewById<RecyclerView>(R.id.furnishingRecyclerView).addItemDecoration(
                MarginItemDecoration(
                    findViewById<RecyclerView>(R.id.furnishingRecyclerView).resources.getDimension(
                        R.dimen.dimen_12dp
                    ).toInt(), "G", 3
                )
            )


        }


        findViewById<View>(R.id.listingDetailBottomButton)
            .findViewById<LinearLayout>(R.id.linearcallBtn)
            .setOnClickListener {
                // The analytics payload is recorded before the dial. Nothing is dialed when the
                // mobile number is null.
                addPayLoadListing(listingDetail!!.propertyDetail!!, "LISTING_DETAIL_CALL")
                listingDetail?.let {
                    it.propertyDetail?.mobileNumber?.let { mobileNo ->
                        callPhone(
                            this@ListingDetailsActivity,
                            mobileNo
                        )
                    }
                }
            }
        findViewById<View>(R.id.listingDetailBottomButton)
            .findViewById<LinearLayout>(R.id.shareButton)
            .setOnClickListener {
                // Sharing renders the shareableArea view, the same one used by the share entry in
                // the action row.
                addPayLoadListing(listingDetail!!.propertyDetail!!, "LISTING_DETAIL_SHARE")
                binding.root.findViewById<LinearLayout>(R.id.shareableArea)
                    .let { it1 ->
                        shareListingImage(it1, listingDetail?.propertyDetail)
                    }

            }

        if (listingDetail.propertyDetail?.realtorList.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.areaRealtorsLayout).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.areaRealtorsLayout).visibility = View.VISIBLE
            listingDetail.propertyDetail?.realtorList?.forEachIndexed { index, realtor ->
                val binding = DataBindingUtil.inflate<AreaRealtorsCardViewBinding>(
                    layoutInflater, R.layout.area_realtors_card_view,
                    findViewById<LinearLayout>(R.id.areaRealtorsContainer), false
                )

                binding.root.setOnClickListener {
                    // The position comes from the view tag set below, not from the captured loop
                    // item. That tag must stay an Int index into realtorList.
                    val position = it.tag as Int
                    trackEvent(this,Constant.MATCHING_REALTOR_PROFILE_CLICKED)
                    launchAgentDetailActivity(listingDetail.propertyDetail?.realtorList!![position])
                }
                // Realtor photos fall back to the path drawable while loading.
                GlideApp.with(this).load(realtor?.profilePicture).placeholder(R.drawable.path)
                    .into(binding.ivRealtorImage)
                binding.tvRealtorAddress.text = realtor?.location ?: ""
                binding.tvRealtorName.text = realtor?.userName ?: ""
                // This tag is read back by the click listener above.
                binding.root.tag = index
                findViewById<LinearLayout>(R.id.areaRealtorsContainer).addView(binding.root)
            }

        }

        if (listingDetail.propertyDetail?.similarPropertyList.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.similarListingLayout).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.similarListingLayout).visibility = View.VISIBLE
            listingDetail.propertyDetail?.similarPropertyList?.forEachIndexed { index, similarProperty ->
                val binding = DataBindingUtil.inflate<SimilarListingCardviewBinding>(
                    layoutInflater, R.layout.similar_listing_cardview,
                    findViewById<LinearLayout>(R.id.similarListingContainer), false
                )


                binding.root.setOnClickListener {
                    trackEvent(this,Constant.SIMILAR_LISTING_CLICKED)
                    // This uses the same tag scheme as the realtor cards. The tag index selects
                    // the similar listing to open.
                    launchListingDetailActivity(listingDetail.propertyDetail?.similarPropertyList?.get(
                        it.tag as Int
                    ))
                }

                // The image is loaded only when a name is present. Otherwise the card keeps the
                // image from the layout.
                if (similarProperty?.imageName.isNullOrEmpty().not()) {
                    GlideApp.with(this)
                        .load(similarProperty?.imageName)
                        .into(binding.ivSimilarListing)
                }

                binding.tvSimilarListingAddress.text = similarProperty?.propertyTitle ?: ""
                // City and country are joined only when a city exists. For example, "Pune" and
                // "India" give "Pune, India". A city with no country gives "Pune, ", and a country
                // alone gives "India".
                var countryCity: String? =
                    if (similarProperty?.countryName.isNullOrEmpty()) "" else similarProperty!!.countryName
                val cityName: String? =
                    if (similarProperty?.cityName.isNullOrEmpty()) "" else similarProperty!!.cityName
                if (cityName.isNullOrEmpty().not()) countryCity = "$cityName, $countryCity"
                binding.tvSimilarListingState.text = countryCity ?: ""

                // A listing counts as global when its source is non-empty and is not "connectapp",
                // compared case-insensitively. An empty source is treated as local.
                var isGlobalList = if (similarProperty?.source.isNullOrEmpty()) false
                else similarProperty?.source!!.lowercase() != "connectapp"

                // A null entry in similarPropertyList throws here.
                getFormattedPrice(
                    binding.tvPriceRange,
                    similarProperty!!.requirementType,
                    similarProperty!!.currencyName,
                    similarProperty.totalPrice,
                    similarProperty.wantMinPrice,
                    similarProperty.wantMaxPrice,
                    similarProperty.priceDurationName,
                    isGlobalList
                )
                // This tag is read back by the click listener above.
                binding.root.tag = index
                findViewById<LinearLayout>(R.id.similarListingContainer).addView(binding.root)
            }

        }
        if (listingDetail?.propertyDetail?.createdBy == appUtils.readUserData().userData?.userId) {
            if (listingDetail.propertyDetail?.requirementType == Constant.AVAILABLE) {
                findViewById<View>(R.id.escrowLayout)
                    .findViewById<AppCompatTextView>(R.id.heading).text =
                    "Problems with your brokerage payments?"
                findViewById<View>(R.id.escrowLayout)
                    .findViewById<TextView>(R.id.subHeading).text =
                    "Brokerage guaranteed on deal completion through an Escrow account"
                findViewById<View>(R.id.escrowLayout)
                    .findViewById<TextView>(R.id.escrowCtaBtn).text =
                    "Help Me"
                findViewById<View>(R.id.escrowLayout).setOnClickListener {
                    trackEvent(this,Constant.ESCROW_LISTING_CLICKED)
                    val userData = appUtils.readUserData().userData
                    // escrowffrrStatus must be non-null, because the double-bang throws. When it
                    // is true, the escrow dialog is shown; otherwise the user is sent to the
                    // escrow intro.
                    if (userData?.escrowffrrStatus!!) {

                        val fragmentManager = supportFragmentManager
                        val fragmentTransaction = fragmentManager.beginTransaction()
                        // Any dialog already shown under "escrowDialog" is removed in the same
                        // transaction, so repeated taps leave only one. The transaction goes on
                        // the back stack, so back dismisses the dialog.
                        val prev = supportFragmentManager.findFragmentByTag("escrowDialog")
                        prev?.let {
                            fragmentTransaction.remove(it)
                        }
                        // The dialog's arguments carry the user name and request the full-screen,
                        // non-alert style.
                        fragmentTransaction.addToBackStack(null)
                        EscrowAlreadyUserDialog.newInstance().apply {
                            var bundle = Bundle().apply {
                                this.putString(
                                    "userName",
                                    userData?.userName
                                )
                                this.putBoolean("notAlertDialog", true)
                                this.putBoolean(
                                    "fullScreen", true
                                )
                            }

                            arguments = bundle
                        }.show(fragmentTransaction, "escrowDialog")
                    } else {
                        val intent = Intent(this, EscrowIntroActivity::class.java)
                        navigateToNextActivity(this, intent, false)
                    }


                }
                // Returning here skips the final line, so the escrow card stays visible only for
                // the owner of an AVAILABLE listing. Every other case hides it.
                return
            }
        }
        findViewById<View>(R.id.escrowLayout).visibility = View.GONE

    }

}
