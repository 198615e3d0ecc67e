/*
 * Shows a realtor's connections as two swipeable tabs built from the same intent extras. onCreate
 * injects the two tab fragments, gives each its own copy of the extras, registers them in tab
 * order in a ListingSubFragAdapter, and then wires the pager and tab strip. Only after that does
 * it move to the requested tab.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.ConnectedByFragment
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.ConnectedToFragment
import `in`.fenbelor.AppModules.ListingDetails.ListingSubFragAdapter
import `in`.fenbelor.R
import javax.inject.Inject

/**
 * A realtor's connections in two tabs: 0 connected to (the people they follow), 1 connected by
 * (their followers). Extras: "tabIndex" (the tab to open), "userId" (the realtor; none = the
 * signed-in user), both handed on to the tab fragments as arguments.
 */
class ConnectionsActivity @Inject constructor() : AppCompatActivity() {

    @Inject
    lateinit var connectedToFragment: ConnectedToFragment

    @Inject
    lateinit var connectedByFragment: ConnectedByFragment

    lateinit var listingSubFragAdapter: ListingSubFragAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connections)
        setupToolbar()

        // Each fragment gets a separate copy of the extras, so a change to one fragment's
        // arguments never shows in the other. Without extras, each gets an empty Bundle rather
        // than null.
        connectedToFragment.arguments = Bundle(intent.extras ?: Bundle())
        connectedByFragment.arguments = Bundle(intent.extras ?: Bundle())

        listingSubFragAdapter = ListingSubFragAdapter(supportFragmentManager)
        listingSubFragAdapter.setTabTitles(arrayOf("Connected To", "Connected By"))
        listingSubFragAdapter.addFragment(connectedToFragment)
        listingSubFragAdapter.addFragment(connectedByFragment)

        val connectionsViewPager = findViewById<ViewPager>(R.id.connectionsViewPager)
        connectionsViewPager.adapter = listingSubFragAdapter
        // The limit equals the page count, 2, so both tabs stay built while the user swipes.
        connectionsViewPager.offscreenPageLimit = listingSubFragAdapter.count
        findViewById<SmartTabLayout>(R.id.connectionsTabLayout).setViewPager(connectionsViewPager)
        // A missing "tabIndex" opens tab 0; ViewPager clamps out-of-range values, so 5 opens tab
        // 1.
        connectionsViewPager.currentItem = intent.getIntExtra("tabIndex", 0)
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.connectionsToolbar))
        // The action bar set on the line above is non-null here, so the !! calls hold.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        findViewById<TextView>(R.id.connectionsToolbarTitle).text = "Connections"
    }

    // The toolbar up arrow behaves like the system back button.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
