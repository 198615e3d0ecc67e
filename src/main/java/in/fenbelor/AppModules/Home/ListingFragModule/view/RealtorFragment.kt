/*
 * Shows four realtor listing tabs in a view pager with a sliding tab strip. Three tabs are
 * RealtorConnectionListingFrag instances, created again in onViewCreated, and each is told which
 * list to show through a screen-name argument. The second tab is the injected AgentListingFrag. On
 * the first onResume after each view creation, the adapter, pager and tab strip are wired up, and
 * an observer is registered on the application's refreshFragment value, tied to the view
 * lifecycle. When a tab's screen name arrives there, the other tabs are refreshed.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import dagger.android.support.AndroidSupportInjection
import `in`.fenbelor.AppModules.Home.AgentListModule.view.AgentListingFrag
import `in`.fenbelor.AppModules.Home.AgentListModule.view.RealtorConnectionListingFrag
import `in`.fenbelor.AppModules.ListingDetails.RealtorSubFragAdapter
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.Constant
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_realtor.*

class RealtorFragment @Inject constructor() : Fragment() {
    // These three are created again in onViewCreated, so each new view gets new child fragment
    // objects; they must not be read before then.
    lateinit var agentConnectedByListingFrag: RealtorConnectionListingFrag
    lateinit var agentConnectedToListingFrag: RealtorConnectionListingFrag
    lateinit var agentSuggestedListingFrag: RealtorConnectionListingFrag

    // Injected in onAttach, so this tab object is kept, unlike the other three, when the view is
    // rebuilt.
    @Inject
    lateinit var agentAllListingFrag: AgentListingFrag
    // A scratch holder: each tab gets its own new Bundle, so reassigning this field leaves earlier
    // tabs' arguments intact.
    var bundle: Bundle? = null
    lateinit var realtorSubFragAdapter: RealtorSubFragAdapter
    // Reset to false in onViewCreated so that a rebuilt view is set up again on its next onResume.
    var addedFragment = false


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so agentAllListingFrag is set before any later
        // lifecycle method uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // retainInstance keeps this fragment object and its fields across configuration changes
        // while its view is rebuilt.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        Log.d("screenName", "RealtorFragment")
        return inflater.inflate(R.layout.fragment_realtor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        agentSuggestedListingFrag = RealtorConnectionListingFrag()
        agentConnectedByListingFrag = RealtorConnectionListingFrag()
        agentConnectedToListingFrag = RealtorConnectionListingFrag()
        addedFragment = false
    }


    override fun onResume() {
        super.onResume()
        Log.d("REALTOR","on resume called")
        // onResume runs on every return to this screen; the flag makes the tabs, adapter and
        // refresh observer be set up only once per fragment view.
        if (!addedFragment) {

            addedFragment = true
            // The child fragment manager ties the tab fragments to this fragment rather than to
            // the activity.
            realtorSubFragAdapter = RealtorSubFragAdapter(childFragmentManager)

            bundle = Bundle()
            bundle!!.putString(
                Constant.REALTOR_SCREEN_NAME,
                Constant.REALTOR_SUGGESTED_LISTINGS
            )
            agentSuggestedListingFrag.arguments = bundle
            // The order of addFragment calls sets tab positions: 0 suggested, 1 all listings, 2
            // connected-to, 3 connected-by.
            realtorSubFragAdapter.addFragment(agentSuggestedListingFrag)

            realtorSubFragAdapter.addFragment(agentAllListingFrag)

            bundle = Bundle()
            bundle!!.putString(
                Constant.REALTOR_SCREEN_NAME,
                Constant.REALTOR_CONNECTED_TO_LISTINGS
            )
            agentConnectedToListingFrag.arguments = bundle
            realtorSubFragAdapter.addFragment(agentConnectedToListingFrag)

            bundle = Bundle()
            bundle!!.putString(
                Constant.REALTOR_SCREEN_NAME,
                Constant.REALTOR_CONNECTED_BY_LISTINGS
            )

            agentConnectedByListingFrag.arguments = bundle
            realtorSubFragAdapter.addFragment(agentConnectedByListingFrag)

            realtorViewPager.adapter = realtorSubFragAdapter

            realtorSlidingTabLayout.setDistributeEvenly(false)
            realtorSlidingTabLayout.setViewPager(realtorViewPager)
            // An offscreen limit equal to the page count (4) keeps every tab's page alive, not
            // only its neighbours.
            realtorViewPager.offscreenPageLimit = realtorSubFragAdapter.count
            // Only position 1, the all-listings tab, sends a tracking event; taps on other tabs do
            // nothing here.
            realtorSlidingTabLayout.setOnTabClickListener { i ->
                when (i) {
                    1 -> trackEvent(Constant.REALTOR_ALL_LISTINGS)

                }
            }

            listenToRefreshFragment()
        }
    }

    // Refreshes the other realtor tabs when a refresh is requested for a given tab
    private fun listenToRefreshFragment() {
        // Any exception thrown while registering, for example by requireActivity or the cast, is
        // caught and dropped, and no observer is then added.
        try {
            (requireActivity().application as SQCDubaiApplication).refreshFragment.observe(
                viewLifecycleOwner,
                Observer {
                    // The value names the tab that changed; that tab is skipped and the rest
                    // refresh. For example, REALTOR_CONNECTED_BY_LISTINGS refreshes suggested,
                    // connected-to and all listings. "All" refreshes the three connection tabs but
                    // not agentAllListingFrag.
                    if (it == "All") {

                        agentSuggestedListingFrag.onRefresh()
                        agentConnectedToListingFrag.onRefresh()
                        agentConnectedByListingFrag.onRefresh()

                    } else if (it == Constant.REALTOR_SUGGESTED_LISTINGS) {
                        agentConnectedToListingFrag.onRefresh()
                        agentConnectedByListingFrag.onRefresh()
                        agentAllListingFrag.onRefresh()

                    } else if (it == Constant.REALTOR_CONNECTED_BY_LISTINGS) {
                        agentSuggestedListingFrag.onRefresh()
                        agentConnectedToListingFrag.onRefresh()
                        agentAllListingFrag.onRefresh()
                    } else if (it == Constant.REALTOR_CONNECTED_TO_LISTINGS) {
                        agentConnectedByListingFrag.onRefresh()
                        agentAllListingFrag.onRefresh()
                        agentSuggestedListingFrag.onRefresh()

                    }
                })
        } catch (e: Exception) {
        }
    }
}
