package `in`.fenbelor.AppModules.ListingDetails.view

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.gson.Gson
import com.moe.pushlibrary.PayloadBuilder
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.CreatePost.view.CreatePostActivity
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty
import `in`.fenbelor.AppModules.ListingDetails.viewmodel.ListingDetailViewModel
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithListingPayLoad
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.EndlessRecyclerOnScrollListener
import java.io.Serializable
import javax.inject.Inject

class ListingDetailsActivity : AppCompatActivity(), LifecycleObserver {
    private var sharesRecView: RecyclerView? = null

    private var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var viewModel: ListingDetailViewModel
    var popup: PopupMenu? = null

    /**
     * maxPage starts at 0, which blocks all paging until it is set to a higher value.
     */
    private var maxPage: Int? = 0
    private var redirectThroughScreenName: String? = ""
    private var masterData: String? = null
    private var masterObj: ListingMasterData? = null

    private var applicationObj: SQCDubaiApplication? = null


    private fun listenToShortListVariable() {

        viewModel.shortListingDetailResponse.observe(this@ListingDetailsActivity, object : Observer<Boolean> {
            override fun onChanged(shortListingDetailResponse: Boolean) {
                if (applicationObj != null) {
                    // The app-wide list refresh runs on every change, before the icon is updated,
                    // and passes the view model's current shortlist count.
                    applicationObj!!.refreshAllListMyListShortlist(true, viewModel.shortListCount)
                }
                if (shortListingDetailResponse) {
                    findViewById<View>(R.id.listingDetailBottomButton).findViewById<AppCompatImageView>(R.id.shortlistIcon).setBackgroundResource(R.drawable.ic_shortlistedvw)
                    findViewById<View>(R.id.listingDetailBottomButton).findViewById<TextView>(R.id.shortListLabel).setTextColor(resources.getColor(R.color.white))
                } else {
                    findViewById<View>(R.id.listingDetailBottomButton).findViewById<AppCompatImageView>(R.id.shortlistIcon).setBackgroundResource(R.drawable.ic_unshortlistvw)
                    findViewById<View>(R.id.listingDetailBottomButton).findViewById<AppCompatImageView>(R.id.shortlistIcon).setColorFilter(resources.getColor(R.color.white))
                    findViewById<View>(R.id.listingDetailBottomButton).findViewById<TextView>(R.id.shortListLabel).setTextColor(resources.getColor(R.color.white))
                }
            }

        })
    }

    internal fun onReportClick(item: MyProperty) {
        addPayLoadListing(item, "LISTING_DETAIL_REPORT")
        viewModel.callReportPropertyApi(item.propertyId)
        // This runs once per report click, after the API call has started, so each click registers
        // one more observer with this activity as owner.
        listenToReportChanges()
    }

    private fun listenToReportChanges() {
        viewModel.reportPropertyExecuted.observe(this@ListingDetailsActivity, object : Observer<BaseResponse> {
            override fun onChanged(reportPropertyExecuted: BaseResponse) {
                // Only a status that parses to 1 counts as success. The screen then closes with
                // RESULT_OK so the opener can react. Any other status shows the server message, if
                // there is one, and keeps the screen open.
                if (reportPropertyExecuted.status?.toInt() == 1) {
                    toast(this@ListingDetailsActivity, "We have recorded your response, necessary action will be taken after checking the details.")
                    val returnIntent = Intent()
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()

                } else {
                    if (!reportPropertyExecuted.message.isNullOrEmpty()) {
                        appUtils.showToastLong(reportPropertyExecuted.message!!)
                    }

                }
            }

        })
    }

    fun showpopup(item: MyProperty, view: View) {

        popup = PopupMenu(this@ListingDetailsActivity, view)
        popup!!.menuInflater.inflate(R.menu.listingdetail_popup, popup!!.menu)
        val popupMenu = popup!!.menu
        // Only the listing's creator gets the owner menu. A null createdBy never matches, so it
        // falls to the non-owner branch.
        if (item.createdBy != null && item.createdBy == appUtils.readUserData()?.userData?.userId) {
            showPopUpItemBasedClosedStatus(popupMenu, item)


        } else {
            // The indexes are positions in listingdetail_popup. Reordering or removing entries in
            // that menu resource changes which items show here, or makes getItem throw.
            popupMenu.getItem(1).isVisible = true
            popupMenu.getItem(0).isVisible = false
            popupMenu.getItem(2).isVisible = false
            popupMenu.getItem(3).isVisible = false
            popupMenu.getItem(4).isVisible = false
        }

        // This replaces any click listener already on the anchor view. Nothing opens until the
        // user taps it.
        view.setOnClickListener { popup?.show() }
    }

    private inner class FloatingActionListener(val activity: ListingDetailsActivity) : View.OnClickListener {
        override fun onClick(p0: View?) {
            // A country id of 8 opens the Dubai form. Any other id, or a missing user or id (null
            // is not 8), opens the general form.
            if (appUtils.readUserData()?.userData?.countryId != 8) {
                startActivity(Intent(activity, ActivityAddListing::class.java).putExtra("REQUIREMENT_TYPE", Constant.REQUIREMENT_TYPE_PROPERTY))
            } else {
                startActivity(Intent(activity, ActivityDubaiAddListing::class.java).putExtra("REQUIREMENT_TYPE", Constant.REQUIREMENT_TYPE_PROPERTY))
            }
            findViewById<FloatingActionMenu>(R.id.floatingDetailMenu).close(true)
        }
    }

    private fun setFloatingActionListener() {
        findViewById<FloatingActionButton>(R.id.floatingDetailAddListing).setOnClickListener(FloatingActionListener(this@ListingDetailsActivity))
        findViewById<FloatingActionButton>(R.id.floatingDetailCreatePost).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                navigateToNextActivity(this@ListingDetailsActivity, Intent(this@ListingDetailsActivity, CreatePostActivity::class.java), false)
                findViewById<FloatingActionMenu>(R.id.floatingDetailMenu).close(true)
            }

        })
        findViewById<FloatingActionButton>(R.id.floatingBtnAddReq).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                trackEvent(this@ListingDetailsActivity, "FAB_ADD_REQUIREMENT_CLICK")
                if (appUtils.readUserData()?.userData?.countryId != 8) {
                    startActivity(Intent(this@ListingDetailsActivity, ActivityAddListing::class.java).putExtra("REQUIREMENT_TYPE", Constant.REQUIREMENT_TYPE_REQUIREMENT))
                } else {
                    startActivity(Intent(this@ListingDetailsActivity, ActivityDubaiAddListing::class.java).putExtra("REQUIREMENT_TYPE", Constant.REQUIREMENT_TYPE_REQUIREMENT))
                }
                findViewById<FloatingActionMenu>(R.id.floatingDetailMenu).close(true)
                // Unlike the other two buttons, adding a requirement also closes this screen.
                finish()
            }

        })
    }

    internal fun listenToMarkPropertyClosedStatusExecuted(item: MyProperty, status: String) {
        viewModel.markPropertyClosedStatusExecuted.observe(this@ListingDetailsActivity, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // The observer removes itself on its first change, so each registration handles
                // one close result and then finishes the screen.
                addPayLoad(item, status)
                item.setPropCloseStatus(status)
                removeClosePropObserver()
                // Which refresh flags are set depends on the screen that opened this one. An
                // unknown or null screen name sets none, though the screen still finishes.
                if (applicationObj != null && redirectThroughScreenName != null) {
                    if (redirectThroughScreenName == Constant.ALLLISTINGFRAG) {
                        applicationObj?.refreshAllListShortList?.value = true
                    } else if (redirectThroughScreenName == Constant.MYLISTINGFRAG) {
                        applicationObj?.refreshOnlyShortList?.value = true
                        applicationObj?.refreshOnlyMyList?.value = true
                    } else if (redirectThroughScreenName == Constant.SHORTLISTFRAG) {
                        applicationObj?.refreshAllListMyList?.value = true
                    }
                }
                finish();
            }

        })

    }


    private fun addPayLoad(item: MyProperty?, status: String) {
        val payload = PayloadBuilder()
        if (item != null) {
            try {
                // A missing user, user id or property id throws here. The catch below skips the
                // event without affecting the close flow.
                payload.putAttrString("AUTHOR", appUtils.readUserData().userData!!.userName)
                payload.putAttrInt("AUTHOR_ID", appUtils.readUserData().userData!!.userId!!)
                payload.putAttrInt("LISTING_ID", item.propertyId!!)
                payload.putAttrString("CLOSE_STATUS", status)
                trackEventWithPayLoad(this@ListingDetailsActivity, "ADD_LISTING_PREVIEW_SHARE", payload)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun removeClosePropObserver() {
        if (viewModel.markPropertyClosedStatusExecuted.hasObservers()) {
            viewModel.markPropertyClosedStatusExecuted.removeObservers(this@ListingDetailsActivity)
        }
    }

    private fun showPopUpItemBasedClosedStatus(popupMenu: Menu?, item: MyProperty) {
        popupMenu?.getItem(2)?.isVisible = false
        popupMenu?.getItem(3)?.isVisible = false
        popupMenu?.getItem(4)?.isVisible = false
    }

    internal fun addPayLoadListing(item: MyProperty, eventName: String) {
        try {
            // Any null among the !! fields drops the whole event. The exception is only printed.
            trackEventWithListingPayLoad(this@ListingDetailsActivity, eventName, appUtils.readUserData().userData!!.userId!!, item.userName, item.createdBy!!, item.listingTypeId!!, item.requirementType, item.listingType!!, item.buildingTypeName, item.propertyType, item.cityName, item.locality, item.totalPrice, item.priceDurationName, item.availArea, item.areaUOMName, item.wantMinPrice, item.wantMaxPrice, item.wantMinArea, item.wantMinArea);

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setLoadMoreListener(layoutManager: LinearLayoutManager?, propertyId: Int?) {
        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(current_page: Int) {
                try {
                    // Pages are fetched only up to maxPage. With maxPage 3, onLoadMore(4) does
                    // nothing. With the starting value 0, no page loads. A null maxPage throws,
                    // and the exception is printed and swallowed.
                    if (current_page <= maxPage!!) {
                        viewModel.callShortListRealtorApi(propertyId, current_page)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            override fun scrollY(dy: Int) {

            }
        }

        // sharesRecView must be assigned before this is called, or the !! throws.
        sharesRecView!!.addOnScrollListener(endlessRecyclerOnScrollListener!!)

    }

    private fun launchAgentDetail(propertyUserId: Int?, userType: String) {
        val intent = Intent(this@ListingDetailsActivity, AgentProfileActivity::class.java)
        // Only an id of exactly 0 suppresses navigation. Null is not 0, so a null id still opens
        // the profile with a null agentId extra.
        if (propertyUserId != 0) {
            intent.putExtra("agentId", propertyUserId as Serializable?)
            intent.putExtra("userType", userType)
            navigateToNextActivity(this@ListingDetailsActivity, intent, false)
        }
    }

    private fun getmasterData() {
        masterData = appUtils.readStringFromPref("masterData")
        // A missing or blank preference leaves masterObj as it was, which is null until a parse
        // succeeds. Malformed JSON makes Gson throw, and it is not caught here.
        if (masterData != null && !masterData!!.isBlank()) {
            val gson = Gson()
            masterObj = gson.fromJson(masterData, ListingMasterData::class.java)
        }

    }

}
