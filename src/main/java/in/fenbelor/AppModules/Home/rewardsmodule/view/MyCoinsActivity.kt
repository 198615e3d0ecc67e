/*
 * Hosts the reward coins screen: a toolbar, three swipeable tabs for earning, claiming leads and
 * the statement, two coin counters, and a filter bottom sheet that the claim tab drives. onCreate
 * builds the activity-scoped RewardsViewModel, and all three fragments fetch that same instance
 * through the activity, so the earn response the Earn tab requests also fills the counters here.
 * The bottom sheet starts hidden. The claim fragment expands it, and the back key hides it before
 * leaving the screen.
 */
package `in`.fenbelor.AppModules.Home.rewardsmodule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ogaclejapan.smarttablayout.SmartTabLayout

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.COLiving.home.viewmodel.RewardsViewModel
import `in`.fenbelor.AppModules.Home.rewardsmodule.model.GetEarnPointListResponse
import `in`.fenbelor.AppModules.ListingDetails.ListingSubFragAdapter
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_my_coins.*

class MyCoinsActivity : AppCompatActivity() {

    // Replaced in onCreate by the activity-scoped instance, so this screen and its fragments read
    // one shared set of LiveData.
    @Inject
    lateinit var viewModel: RewardsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appUtils : AppUtils

    lateinit var myCoinsRedeemFragment: MyCoinsRedeemFragment
    lateinit var myCoinsStatementFragment: MyCoinsStatementFragment
    lateinit var myCoinsEarnFragment: MyCoinsEarnFragment
    private var tabIndex: Int = 1

    lateinit var listingSubFragAdapter: ListingSubFragAdapter


    lateinit var redeemBottomSheetBehavior: BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory and appUtils are set before
        // anything below uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_coins)


        // setupToolbar reads the inflated toolbar views, so it must follow setContentView.
        setupToolbar()

        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(RewardsViewModel::class.java)


        // Without the extra the pager opens at position 1, the "Claim Leads" tab; 0 opens "Earn
        // Points" and 2 opens "Statement".
        tabIndex = intent.getIntExtra("tabIndex", 1)


        redeemBottomSheetBehavior = BottomSheetBehavior.from(redeemScreenFilterLayout)
        // This sheet is the filter panel that MyCoinsRedeemFragment fills and expands; it stays
        // hidden until that fragment's filter bar is tapped.
        redeemBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // Each fragment sends its list request only when its argument matches its own case, so
        // these strings must stay "Redeem", "Statement" and "Earn".
        myCoinsRedeemFragment = MyCoinsRedeemFragment.newInstance("Redeem")
        myCoinsStatementFragment = MyCoinsStatementFragment.newInstance("Statement")
        myCoinsEarnFragment = MyCoinsEarnFragment.newInstance("Earn")


        listingSubFragAdapter = ListingSubFragAdapter(supportFragmentManager)
        listingSubFragAdapter.setTabTitles(
            arrayOf(
                "Earn Points",
                "Claim Leads",
                "Statement"
            )
        )
        // The order of addFragment sets the page positions and must match the titles above and the
        // tab-click indices below: 0 Earn, 1 Redeem (Claim Leads), 2 Statement.
        listingSubFragAdapter.addFragment(myCoinsEarnFragment)
        listingSubFragAdapter.addFragment(myCoinsRedeemFragment)
        listingSubFragAdapter.addFragment(myCoinsStatementFragment)
        myCoinsViewPager.adapter = listingSubFragAdapter
        myCoinsTabLayout.setDistributeEvenly(false);
        myCoinsTabLayout.setViewPager(myCoinsViewPager)
        // A limit equal to the page count keeps all three pages alive as the user moves between
        // tabs, so no page is destroyed while switching.
        myCoinsViewPager.offscreenPageLimit = listingSubFragAdapter.count
        myCoinsViewPager.setCurrentItem(tabIndex, true)
        // Only tab taps reach this listener. Each known position sends its own tracking event, and
        // any other position sends none.
        myCoinsTabLayout.setOnTabClickListener(object : SmartTabLayout.OnTabClickListener {
            override fun onTabClicked(position: Int) {
                when (position) {
                    0 -> {
                        trackEvent(
                            this@MyCoinsActivity,
                            Constant.GAME_TABS_EARN_POINT_CLICKED
                        )
                    }
                    1 -> trackEvent(this@MyCoinsActivity, Constant.GAME_TABS_REDEEM_CLICKED)
                    2 -> trackEvent(this@MyCoinsActivity, Constant.GAME_TABS_STATEMENT_CLICKED)
                }
            }
        })

        // Fires whenever the Earn tab's request delivers a response into the shared ViewModel; the
        // claim fragment also writes these two counters directly after a redeem.
        viewModel.userEarnListResponse.observe(this, object : Observer<GetEarnPointListResponse> {
            override fun onChanged(response: GetEarnPointListResponse) {
                claimedCoinsValue.setText(response.redeemPoint.toString())
                availCoinsValue.setText(response.availablePoint.toString())

            }


        })


    }

    private fun showClaimLeadDialog() {

        var ratingDialog: AlertDialog? = null

        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.layout_claim_lead_popup, null)

        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialogWithRound)
            .setView(dialogView)
        dialogView?.findViewById<AppCompatButton>(R.id.collectLeadBtn)?.setOnClickListener(object:
            View.OnClickListener{
            override fun onClick(p0: View?) {
                ratingDialog?.dismiss()
            }

        })


        ratingDialog = builder.show()
        appUtils.storeBooleanInPref(Constant.KEY_REWARDS_SCREEN,true)

        val displayMetrics = resources.displayMetrics
        val width = (displayMetrics.widthPixels * 0.7).toInt()

        ratingDialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

        ratingDialog?.setCancelable(true);

        if (!this.isFinishing) {
            ratingDialog?.show();
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(myCoinsToolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (toolbarTitle as TextView).text = "My Coins Locker"
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            else -> super.onOptionsItemSelected(item)
        }

        return super.onOptionsItemSelected(item)
    }

    // Back first closes the filter sheet when it is fully expanded; in any other sheet state it
    // leaves the screen as usual.
    override fun onBackPressed() {

        if( redeemBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED){
            redeemBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }else{
            super.onBackPressed()
        }

    }




}
