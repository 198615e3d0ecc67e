package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.ogaclejapan.smarttablayout.SmartTabLayout
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.DeleteListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.MostPopularListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.AppModules.ListingDetails.AmenetiesSubFragAdapter
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.LoaderState
import `in`.fenbelor.Utils.Status
import javax.inject.Inject

/**
 * Listing screen; most observers here are bound to the fragment's own lifecycle rather than the
 * view's, and several callbacks use requireView(), which throws if no view exists.
 */
class AllListingsFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {


    @Inject
    lateinit var viewModel: ListingFragViewModel

    @Inject
    lateinit var appUtils : AppUtils

    @Inject
    lateinit var homeModel: HomeViewModel

    var bundleFromMostPopular : Bundle?= null

    /**
     * Set only by the popular-listing observer: true when the response carries at least one item.
     */
    private var isMostPopularListingExist = false

    private fun setMainFilters(){
        createMainFilterList()
        renderMainFilters()
    }

    private fun listenToMasterDataResponse(){

        (requireActivity().application as SQCDubaiApplication).listingMasterDataResponse.observe(this, object : Observer<String>{
            override fun onChanged(t: String?) {
                // A null payload throws here; the value is stored under "masterData" before the
                // loading steps below run.
                appUtils.storeStringsInPref("masterData", t!!)
                getmasterData()
                getuserLocationAndCountryId()

                // With no most-popular bundle, the default unfiltered listing is loaded and the
                // popular section is requested; otherwise only the most-popular request runs. Both
                // paths register the listing response observer after the request is started.
                if(bundleFromMostPopular == null) {
                    createFilterData()
                    setMainFilters()
                    setDefaultRequestvalues(true)
                    viewModel.fetchDefaultLisitingWithoutFilters()
                    listenToResponseFromFetchListingApi()
                    getMostPopularListing()

                }else {
                    setMostPopularRequestAndView(
                        bundleFromMostPopular!!.getInt("subLocalityId"),
                        bundleFromMostPopular!!.getInt("cityId"),
                        bundleFromMostPopular!!.getString("mostPopType")
                    )
                    listenToResponseFromFetchListingApi()
                }
            }
        })
    }



    private fun listenToRefreshAllListing() {
        homeModel.refreshAllListing.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // A null value throws; false does nothing.
                if (t!!) {
                    hideRecyclerViewandShowShimmer()
                    onRefresh()
                }
            }
        })

    }

    private fun listenToScrollLoadingState(){
        viewModel.scrollLoadingState.observe(this, object : Observer<LoaderState>{
            override fun onChanged(loaderState: LoaderState?) {
                // Only LOADING and LOAD_COMPLETE change the bottom progress bar; any other status
                // leaves it as it is, and a null state throws.
                when (loaderState!!.status) {
                    Status.LOADING -> {
                        requireView().findViewById<ProgressBar>(R.id.progressBarBottom).visibility = View.VISIBLE
                    }
                    Status.LOAD_COMPLETE -> {
                        requireView().findViewById<ProgressBar>(R.id.progressBarBottom).visibility = View.GONE
                    }
                }
            }

        })
    }

    private fun listenToResponseFromPopularListing(){
        viewModel.mostPopularListingResponse.observe(this, object : Observer<MostPopularListingResponse>{
            override fun onChanged(t: MostPopularListingResponse?) {
                try{
                    // The containers are shown straight away, but the tab strip and pager stay
                    // hidden until the tabs are built below.
                    requireView().findViewById<LinearLayout>(R.id.linearPopular).visibility= View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.mostPopularContainer).visibility= View.VISIBLE
                    requireView().findViewById<SmartTabLayout>(R.id.popularListingSlidingTabLayout).visibility= View.GONE
                    requireView().findViewById<ViewPager>(R.id.popularListingsViewPager).visibility=View.GONE

                    // For null or empty data the tabs stay hidden and no adapter is attached.
                    if(t!!.data.isNullOrEmpty()){
                        isMostPopularListingExist= false
                        requireView().findViewById<SmartTabLayout>(R.id.popularListingSlidingTabLayout).visibility= View.GONE
                        requireView().findViewById<ViewPager>(R.id.popularListingsViewPager).visibility=View.GONE
                    } else{
                        isMostPopularListingExist=true
                        // distinct property types, in order of first appearance
                        val propertyTypes : ArrayList<String> = arrayListOf()

                        t.data.forEach { item ->
                            if(!propertyTypes.contains(item.PropertyType)){
                                propertyTypes.add(item.PropertyType)
                            }
                        }

                        // Example: items typed Locality, Building, Locality give two tab
                        // fragments, and the Locality page gets two items.
                        amenetiesSubFragAdapter = AmenetiesSubFragAdapter(childFragmentManager)
                        // one tab fragment per property type
                        propertyTypes.forEach{ string ->
                            val mostPopBasedOnProLiting = t.data.filter { it.PropertyType ==  string}

                            // Each type was taken from the data, so this filter always finds at
                            // least one item.
                            if(!mostPopBasedOnProLiting.isNullOrEmpty()) {
                                mostPopularListingFragment = MostPopularListingFragment()

                                val jsonProLisiting = Gson().toJson(mostPopBasedOnProLiting)
                                val bundle = Bundle()
                                bundle.putString("popularListings", jsonProLisiting)
                                bundle.putParcelableArrayList(
                                    "popularListings",
                                    mostPopBasedOnProLiting as ArrayList<out Parcelable>?
                                )
                                bundle.putString("propertyType", string)

                                mostPopularListingFragment.arguments = bundle
                                amenetiesSubFragAdapter.addFragment(mostPopularListingFragment)
                            }
                        }



                        // Only "Locality" and "Building" (case-insensitive) produce a title; any
                        // other type adds a page but no title.
                        val tabHeadingArrayList: ArrayList<String> = arrayListOf()
                        propertyTypes.forEach { string ->
                            if(string.equals("Locality", true)){
                                tabHeadingArrayList.add("Top Localities")
                            }else if (string.equals("Building", true)){
                                tabHeadingArrayList.add("Top Projects")
                            }
                        }

                        amenetiesSubFragAdapter.setTabTitles(tabHeadingArrayList)
                        requireView().findViewById<ViewPager>(R.id.popularListingsViewPager).adapter = amenetiesSubFragAdapter
                        requireView().findViewById<SmartTabLayout>(R.id.popularListingSlidingTabLayout).setDistributeEvenly(false)
                        requireView().findViewById<SmartTabLayout>(R.id.popularListingSlidingTabLayout).setViewPager(requireView().findViewById<ViewPager>(R.id.popularListingsViewPager))
                        // Keeps every tab page in memory, so switching tabs does not rebuild the
                        // pages.
                        requireView().findViewById<ViewPager>(R.id.popularListingsViewPager).offscreenPageLimit = amenetiesSubFragAdapter.count

                        // The toggle is checked only when popular listings exist.
                        requireView().findViewById<ToggleButton>(R.id.toggle).isChecked=true
                        requireView().findViewById<SmartTabLayout>(R.id.popularListingSlidingTabLayout).visibility= View.VISIBLE
                        requireView().findViewById<ViewPager>(R.id.popularListingsViewPager).visibility=View.VISIBLE

                    }

                }catch (er:Exception) {
                    // errors while building the popular listing tabs are ignored
                }
            }

        })
    }
    /**
     * This removes observers only if the HomeViewModel data has active ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if(homeModel.listingMasterDataResponse.hasActiveObservers()){
            homeModel.listingMasterDataResponse.removeObservers(this)
        }
    }

    private fun listenToProgress(){

        viewModel.showProgress.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if (t!!) {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
            }
        })
    }
    private fun listenToDeleteListingApi() {

        // Unlike the other observers, this one is bound to the view lifecycle. Every emission,
        // including null, shows the toast and reloads the list.
        viewModel.deleteListingResponse.observe(
            viewLifecycleOwner,
            object : Observer<DeleteListingResponse?> {
                override fun onChanged(t: DeleteListingResponse?) {
                    toast(requireActivity(), "Listing deleted successfully")
                    onRefresh()
                }
            })
    }

    private fun listenToOnShortlistSuccess(){
        viewModel.onShortlistSuccess.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // A null value throws before the count is passed on.
                if(t!! && homeModel!=null){
                    homeModel!!.passShortlistCount(viewModel.shortlistCount)
                }
            }
        })
    }


}
