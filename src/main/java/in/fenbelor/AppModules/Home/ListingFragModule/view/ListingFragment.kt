package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout
import dagger.android.support.AndroidSupportInjection
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFraagment
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.ListingDetails.ListingSubFragAdapter
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import javax.inject.Inject

/**
 * The Listings tab of the home screen. Its pages, in the order HomeActivity addresses them
 * (changeProfilePager): 0 all listings, 1 my listings, 2 listings waiting for approval,
 * 3 exclusive listings (the home screen's exclusive AllListingsFragment).
 * Arguments set on this fragment (listing filters of a push or deep link) go to the all-listings
 * page; an ATTR_FILTER_ID argument selects the my-listings filter chip.
 */
class ListingFragment @Inject constructor() : Fragment() {

    @Inject
    lateinit var myListingFragment: MyListingFraagment

    @Inject
    lateinit var appUtils: AppUtils

    lateinit var allListingsFragment: AllListingsFragment
    lateinit var listingForApprovalFragment: ListingForApprovalFragment
    lateinit var listingSubFragAdapter: ListingSubFragAdapter

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_listing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        allListingsFragment = AllListingsFragment()
        allListingsFragment.arguments = arguments

        myListingFragment.arguments = Bundle().apply {
            appUtils.readUserData().userData?.userId?.let { putInt("userId", it) }
            putBoolean("isFilterShow", true)
            if (arguments?.containsKey(Constant.ATTR_FILTER_ID) == true)
                putInt(Constant.ATTR_FILTER_ID, requireArguments().getInt(Constant.ATTR_FILTER_ID))
        }

        listingForApprovalFragment = ListingForApprovalFragment()
        listingForApprovalFragment.appUtils = appUtils

        listingSubFragAdapter = ListingSubFragAdapter(childFragmentManager)
        listingSubFragAdapter.setTabTitles(arrayOf("All Listings", "My Listings", "Approvals", "Exclusive"))
        listingSubFragAdapter.addFragment(allListingsFragment)
        listingSubFragAdapter.addFragment(myListingFragment)
        listingSubFragAdapter.addFragment(listingForApprovalFragment)
        listingSubFragAdapter.addFragment((requireActivity() as HomeActivity).allListingFragment)

        val listingViewPager = view.findViewById<ViewPager>(R.id.listingViewPager)
        listingViewPager.adapter = listingSubFragAdapter
        listingViewPager.offscreenPageLimit = listingSubFragAdapter.count
        val listingTabLayout = view.findViewById<SmartTabLayout>(R.id.listingTabLayout)
        listingTabLayout.setDistributeEvenly(true)
        listingTabLayout.setViewPager(listingViewPager)
        // The exclusive page switches the home banner to the exclusive one (AllListingsFragment
        // listens to isExclusiveTab).
        listingTabLayout.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                (requireActivity().application as SQCDubaiApplication).isExclusiveTab.value = position == 3
            }
        })
    }

    /**
     * Shows page [page] (ViewPager clamps it into range). Page 1 with an ATTR_FILTER_ID argument
     * also selects that filter on the my-listings page through HomeViewModel.filterIndex.
     */
    fun changeProfilePager(page: Int) {
        requireView().findViewById<ViewPager>(R.id.listingViewPager).currentItem = page
        if (page == 1 && arguments?.containsKey(Constant.ATTR_FILTER_ID) == true) {
            (requireActivity() as HomeActivity).viewModel.filterIndex.value =
                requireArguments().getInt(Constant.ATTR_FILTER_ID)
        }
    }
}
