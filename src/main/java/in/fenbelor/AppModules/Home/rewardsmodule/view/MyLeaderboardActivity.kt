/*
 * Shows a leaderboard as three swipeable pages (daily, weekly, monthly) under a tab strip, with a
 * header and tracking events that follow the selected page. onCreate must run its steps in order:
 * inject fields, set up the toolbar, get the view model, give each page fragment its period
 * argument, then add the fragments to the adapter in the same order as the tab titles. It then
 * wires both swipe and tab-click handlers, which share the same header logic. Finally it opens the
 * page given by the "tabIndex" intent extra.
 */
package `in`.fenbelor.AppModules.Home.rewardsmodule.view

import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.Home.leaderboardModule.view.LeaderboardView
import `in`.fenbelor.AppModules.Home.leaderboardModule.viewmodel.LeaderboardViewModel
import `in`.fenbelor.AppModules.ListingDetails.ListingSubFragAdapter
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_leaderboard_view.*

class MyLeaderboardActivity : AppCompatActivity() {

    // Injected factory used to obtain the activity-scoped LeaderboardViewModel in onCreate.
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // The injected instance is replaced in onCreate by the one returned from ViewModelProviders,
    // so reads after that line see the lifecycle-scoped model.
    @Inject
    lateinit var viewModel: LeaderboardViewModel

    /*fragments*/

    @Inject
    lateinit var monthlyLeaderboardView: LeaderboardView

    // Each period fragment is injected separately and receives its own arguments bundle before
    // being added to the adapter.
    @Inject
    lateinit var weeklyLeaderboardView: LeaderboardView

    @Inject
    lateinit var dailyLeaderboardView: LeaderboardView

    // Built in onCreate; its page order (0 daily, 1 weekly, 2 monthly) is what both position
    // handlers below depend on.
    lateinit var listingSubFragAdapter: ListingSubFragAdapter

    // Starting page from the "tabIndex" extra, 0 when absent; 0, 1 and 2 select daily, weekly and
    // monthly.
    private var tabIndex: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before any injected field is read below, or the lateinit fields would throw on
        // first access.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leaderboard_view)

        //Event for Tracking
        trackEvent(this@MyLeaderboardActivity, Constant.LEADERBOARD_OPENED)

        setupToolbar()

        // Scopes the view model to this activity through the injected factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LeaderboardViewModel::class.java)

        /*get the intent values*/
        tabIndex = intent.getIntExtra("tabIndex", 0)

        /*Set Screen Names to tabFrags*/

        var bundle = Bundle()
        // REALTOR_SCREEN_NAME tells each fragment which period it shows.
        bundle.putString(Constant.REALTOR_SCREEN_NAME, Constant.DAILY)

        dailyLeaderboardView.arguments = bundle


        // A new Bundle per fragment keeps the three argument sets separate instead of all pointing
        // at one object.
        bundle = Bundle()
        bundle.putString(Constant.REALTOR_SCREEN_NAME, Constant.WEEKLY)

        weeklyLeaderboardView.arguments = bundle


        bundle = Bundle()
        bundle.putString(Constant.REALTOR_SCREEN_NAME, Constant.MONTHLY)

        monthlyLeaderboardView.arguments = bundle


        /*Add the Fragments to Adapter*/
        listingSubFragAdapter = ListingSubFragAdapter(supportFragmentManager)

        /*Setting the tablayout names*/
        listingSubFragAdapter.setTabTitles(
            arrayOf(
                Constant.DAILY,
                Constant.WEEKLY,
                Constant.MONTHLY
            )
        )

        // Add order must match the title array: index 0 is DAILY, 1 WEEKLY, 2 MONTHLY.
        listingSubFragAdapter.addFragment(dailyLeaderboardView)
        listingSubFragAdapter.addFragment(weeklyLeaderboardView)
        listingSubFragAdapter.addFragment(monthlyLeaderboardView)


        /*Use the Adapter*/
        leaderboardViewPager.adapter = listingSubFragAdapter

        // Tab widths are spread evenly across the strip before the tabs are bound to the pager.
        leaderboardTabLayout.setDistributeEvenly(true)
        leaderboardTabLayout.setViewPager(leaderboardViewPager)

        // With a limit equal to the page count (3), every page stays alive, so swiping between
        // them does not recreate fragments.
        leaderboardViewPager.offscreenPageLimit = listingSubFragAdapter.count

        // Starts the user leaderboard request on the shared view model.
        viewModel.getUserLeaderboard()

        // Only onPageSelected does work; the scroll callbacks are required by the interface.
        leaderboardViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {


            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Positions other than 0, 1 and 2 leave the header and tracking unchanged.
            override fun onPageSelected(position: Int) {

                /*update the header text accordingly*/
                when (position) {

                    0 -> {
                        // Builds three lines, for example "Top" / "Performers" in bold at the 22sp
                        // dimension / "of the day"; only the last line differs between pages.
                        headerImageText.text = buildSpannedString {
                            append("Top\n")
                            bold {
                                inSpans(
                                    AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dimen_22sp))
                                ) { append("Performers\n") }
                            }
                            append("of the day")
                        }

                        /*Event for Tracking*/
                        trackEvent(this@MyLeaderboardActivity, Constant.LEADERBOARD_TODAY_CLICKED)

                    }

                    1 -> {
                        headerImageText.text = buildSpannedString {
                            append("Top\n")
                            bold {
                                inSpans(
                                    AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dimen_22sp))
                                ) { append("Performers\n") }
                            }
                            append("of the week")
                        }

                        /*Event for Tracking*/
                        trackEvent(this@MyLeaderboardActivity, Constant.LEADERBOARD_WEEK_CLICKED)

                    }

                    2 -> {
                        headerImageText.text = buildSpannedString {
                            append("Top\n")
                            bold {
                                inSpans(
                                    AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dimen_22sp))
                                ) { append("Performers\n") }
                            }

                            append("of the month")
                        }

                        /*Event for Tracking*/
                        trackEvent(this@MyLeaderboardActivity, Constant.LEADERBOARD_MONTH_CLICKED)

                    }

                }

            }

        })

        /*Add the Listener to TabSelection*/
        leaderboardTabLayout.setOnTabClickListener { it ->

            /*update the header text accordingly*/
            when (it) {

                // Tab clicks pass the tab index and run the same header and tracking logic as
                // onPageSelected for that index.
                0 -> {
                    headerImageText.text = buildSpannedString {
                        append("Top\n")
                        bold {
                            inSpans(
                                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dimen_22sp))
                            ) { append("Performers\n") }
                        }
                        append("of the day")
                    }

                    /*Event for Tracking*/
                    trackEvent(this@MyLeaderboardActivity, Constant.LEADERBOARD_TODAY_CLICKED)

                }

                1 -> {
                    headerImageText.text = buildSpannedString {
                        append("Top\n")
                        bold {
                            inSpans(
                                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dimen_22sp))
                            ) { append("Performers\n") }
                        }
                        append("of the week")
                    }

                    /*Event for Tracking*/
                    trackEvent(this@MyLeaderboardActivity, Constant.LEADERBOARD_WEEK_CLICKED)

                }

                2 -> {
                    headerImageText.text = buildSpannedString {
                        append("Top\n")
                        bold {
                            inSpans(
                                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dimen_22sp))
                            ) { append("Performers\n") }
                        }

                        append("of the month")
                    }

                    /*Event for Tracking*/
                    trackEvent(this@MyLeaderboardActivity, Constant.LEADERBOARD_MONTH_CLICKED)

                }

            }
        }


        /*Activate the selected tab*/
        leaderboardViewPager.setCurrentItem(tabIndex, true)

    }


    // Installs leaderboardToolbar as the action bar and shows the up arrow that
    // onOptionsItemSelected handles as android.R.id.home.
    private fun setupToolbar() {
        setSupportActionBar(leaderboardToolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbarTitle.text = "Leaderboard"
    }


    // The up arrow (android.R.id.home) triggers onBackPressed; the method always returns the
    // result of super.onOptionsItemSelected.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }

            else -> super.onOptionsItemSelected(item!!)

        }
        return super.onOptionsItemSelected(item!!)
    }
}
