package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.content.res.ColorStateList
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.moe.pushlibrary.PayloadBuilder
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.Base.flag
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import javax.inject.Inject
import kotlinx.android.synthetic.main.empty_alllisting.view.*
import kotlinx.android.synthetic.main.layout_no_internet_dialog.view.*

class AllListingsFragment : Fragment(),
    SwipeRefreshLayout.OnRefreshListener {

    lateinit var fragmentView: View
    private var isExclusiveScreen = false
    @Inject
    lateinit var viewModel: ListingFragViewModel

private fun listenToTrackEventState() {
    // The activity is the lifecycle owner here, so the observer outlives the fragment's view and
    // each call adds another observer.
    viewModel.trackEvent.observe(requireActivity(), Observer {
        val mMoEPayload = PayloadBuilder()
        // The stored value is multiplied by 10 before being sent, so a value of 3 is reported as
        // ScrollDepth 30.
        mMoEPayload.putAttrInt("ScrollDepth", it * 10)
        (requireActivity() as AppCompatActivity).trackEventWithPayLoad(Constant.LISTING_ALL_LISTINGS_MORE,mMoEPayload)
    })
}

private fun listenToApiError() {
    viewModel.apiError.observe(requireActivity(), Observer {
        Log.d("alllistingerror",it)
        // Null or empty errors are ignored, and errors other than the no-network one are only
        // logged.
        if(!it.isNullOrEmpty()){
            if (it == Constant.NO_NETWORK_EXCEPTION){
            fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).visibility =
                View.VISIBLE
            // Throws if the fragment is not attached to a context.
            val theme = context?.theme!!
            val connectionSettingsDrawable: VectorDrawableCompat?

                 // The shared flag alternates the no-internet dialog between its blue and white styles
                 if (flag == 1) {
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).cardView.background.setTint(requireActivity().resources.getColor(R.color.dark_blue))
                     connectionSettingsDrawable =
                         VectorDrawableCompat.create(requireActivity().resources, R.drawable.ic_no_internet_blue, theme)
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).ratingHeader.background =
                         connectionSettingsDrawable
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).neverAskButton.setTextColor(requireActivity().resources.getColor(R.color.light_blue))
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).btnRetry.backgroundTintList = ColorStateList.valueOf(requireActivity().resources.getColor(R.color.white))
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).btnRetry.setTextColor(requireActivity().resources.getColor(R.color.grey_dark))
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).noInternetHeading.setTextColor(requireActivity().resources.getColor(R.color.light_blue))
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).btnDismiss.setTextColor(requireActivity().resources.getColor(R.color.white))
                    // flag is a top-level value from Base, so any other code that writes it also
                    // changes which style appears next here.
                    flag = 0
            }else {
                     connectionSettingsDrawable =
                         VectorDrawableCompat.create(requireActivity().resources, R.drawable.ic_no_internet_white, theme)
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).ratingHeader.background =
                         connectionSettingsDrawable
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).cardView.background.setTint(requireActivity().resources.getColor(R.color.white))
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).neverAskButton.setTextColor(requireActivity().resources.getColor(R.color.grey_dark))
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).btnRetry.backgroundTintList = ColorStateList.valueOf(requireActivity().resources.getColor(R.color.red))
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).btnRetry.setTextColor(requireActivity().resources.getColor(R.color.white))
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).noInternetHeading.setTextColor(requireActivity().resources.getColor(R.color.grey_dark))
                     fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).btnDismiss.setTextColor(requireActivity().resources.getColor(R.color.grey_dark))
                 flag = 1
                }
            }
        }
    })


}

private fun addViewInNoInternetContainer() {

    // The dialog is inflated without attaching so it can be configured first, then added below;
    // calling this twice adds a second copy.
    val view = layoutInflater.inflate(R.layout.layout_no_internet_dialog,this.view!!.findViewById<LinearLayout>(R.id.noInternetContainer), false) as View
    // Zero dp is zero pixels at any density, which gives the card square corners.
    view.cardView.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,0.0f,context?.resources?.displayMetrics )
    view.btnRetry.setOnClickListener(object : View.OnClickListener {
        override fun onClick(value: View) {
            // Retry runs the same path as pull-to-refresh.
            onRefresh()
        }
    })



    fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).addView(view)


}
private fun addViewInEmptyContainer() {

    // view!! throws if called before the fragment's view exists or after it is destroyed.
    val containerData: ViewGroup? = view!!.findViewById<LinearLayout>(R.id.emptyContainer)
    val view = layoutInflater.inflate(R.layout.empty_alllisting,containerData, false) as View

    if (isExclusiveScreen)
    {
        view.txtDummy.text = "Uh oh ! No Exclusive listings for you yet. Please check after some time."
    }else{
        view.txtDummy.text="None of the listings matches your criteria Leave Your Requirement/Inventory here for other realtors"
    }



    fragmentView.findViewById<LinearLayout>(R.id.emptyContainer).addView(view)


}

private fun emptyAddListingButtonListener()
{
    // findViewById returns null if the button is not inside emptyContainer yet, and setting the
    // listener then throws.
    fragmentView.findViewById<LinearLayout>(R.id.emptyContainer).findViewById<Button>(R.id.btnEmptyAddListing).setOnClickListener(EmptyAddListingButtonListener(this))
}

private fun refreshList()
{
    // This fragment is the listener, so a swipe calls its onRefresh.
    fragmentView.findViewById<SwipeRefreshLayout>(R.id.pullToRefreshListings).setOnRefreshListener(this)
}


}
