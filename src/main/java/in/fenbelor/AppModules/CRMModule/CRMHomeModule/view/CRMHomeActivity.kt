/*
 * Builds a two-level screen with tabs: the launching intent supplies a listing id, a filter id, an
 * "openInteraction" flag and a screen name, which are packed into argument bundles for the
 * injected lead and interaction fragments. Those fragments are added to an adapter that backs a
 * view pager, which is linked to a sliding tab strip. The lead tab is always page 0. The
 * interaction tab becomes page 1 only when the stored "premiumMaster" config marks crm as premium.
 * Dagger injection runs first, so the fragments and AppUtils exist before any of this runs.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ogaclejapan.smarttablayout.SmartTabLayout
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.view.InteractionFragment
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.view.LeadFragment
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.BannerResponse
import `in`.fenbelor.AppModules.ListingDetails.CRMHomeSubFragAdapter
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import kotlinx.android.synthetic.main.activity_crmhome.*
import javax.inject.Inject

class CRMHomeActivity : AppCompatActivity() {

    @Inject
    lateinit var interactionFragment: InteractionFragment

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var leadFragment: LeadFragment

    var addedFragment: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crmhome)
        setupToolbar()

        val i = intent
        if (i.extras != null) {
            // Falls back to 0 when the intent has no "listingId" extra.
            listingId = i.getIntExtra("listingId", 0)
            if (i.hasExtra(Constant.ATTR_FILTER_ID)) {
                // filterId is overwritten only when the key is present; otherwise it keeps its
                // field initializer.
                filterId = i.getStringExtra(Constant.ATTR_FILTER_ID)
            }
            openInteraaction = i.getBooleanExtra("openInteraction",false)
            screenName = i.getStringExtra("screenName") ?:""
        }

        // The lead fragment is added first, so it is always at index 0 and receives the listing id
        // and filter id.
        crmHomeSubFragAdapter = CRMHomeSubFragAdapter(supportFragmentManager)
        bundle = Bundle()
        bundle?.putInt("listingId", listingId)
        bundle?.putString(Constant.ATTR_FILTER_ID, filterId!!)
        leadFragment.setArguments(bundle)
        crmHomeSubFragAdapter.addFragment(leadFragment)
        val userDatum = appUtils.readUserData().userData
        if (userDatum != null) {
            val premiumStatus = userDatum.premiumStatus
        }

        if (isPremium()) {
            // A new Bundle is created so the interaction fragment's arguments hold only
            // screenName, not the lead's listing values.
            bundle = Bundle()
            bundle?.putString("screenName", screenName)
            interactionFragment.setArguments(bundle)
            crmHomeSubFragAdapter.addFragment(interactionFragment)
        }

        crmHomeViewPager.adapter = crmHomeSubFragAdapter
        crmHomeSlidingTabLayout.setViewPager(crmHomeViewPager)
        // Setting the limit to the page count (1 or 2) keeps every tab's fragment alive while the
        // user swipes.
        crmHomeViewPager.offscreenPageLimit = crmHomeSubFragAdapter.count

        // Index 1 exists only when isPremium() added the interaction tab.
        if (openInteraaction) {
            crmHomeViewPager.setCurrentItem(1)
        } else {
            crmHomeViewPager.setCurrentItem(0)
        }
        // Tab clicks need no extra handling
        crmHomeSlidingTabLayout.setOnTabClickListener(object : SmartTabLayout.OnTabClickListener {
            override fun onTabClicked(position: Int) {
            }
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(notificationToolbar)
        // Safe to dereference here because setSupportActionBar has just installed the toolbar as
        // the action bar.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbarTitle.text = "Lead Dashboard"
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow behave exactly like the back button.
        onBackPressed()
        return true
    }

    // CRM counts as premium when the last "crm" config key is not "0"
    private fun isPremium(): Boolean {
        // Returns false if the pref is empty, if parsing yields null, or if no entry has keyName
        // "crm". For [crm:"1", crm:"0"], the loop overwrites the flag and ends false.
        var isPremium = false
        val jsonInString = appUtils.readStringFromPref("premiumMaster")
        if (jsonInString.length != 0) {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the List element type, so Gson can build
            // ConfigKey objects at runtime.
            val type = object : TypeToken<List<BannerResponse.ConfigKey>>() {
            }.type
            val involveMasters = gson.fromJson<List<BannerResponse.ConfigKey>>(jsonInString, type)

            if (involveMasters != null) {
                run {
                    for (inv in involveMasters) {
                        if ("crm" == inv.keyName) {
                            isPremium = "0" != inv.keyValue
                        }
                    }
                }
            }
        }
        return isPremium
    }

    var listingId: Int = 0
    lateinit var crmHomeSubFragAdapter: CRMHomeSubFragAdapter
    var bundle: Bundle? = null
    private var openInteraaction: Boolean = false
    private var screenName:String = ""
    var filterId: String? = ""

}
