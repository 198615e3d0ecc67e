/*
 * Hosts an AllListingsFragment full-screen in the content view, set to its most-popular mode, with
 * the tile's locality, city and type. Injection runs before super.onCreate. The view models are
 * then fetched through the factory, and the list fragment is either reused from a restored state
 * or given its arguments and added.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.Home.ListingFragModule.view.AllListingsFragment
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFraagment
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.Utils.AppUtils

import javax.inject.Inject

/**
 * Listings of one popular locality or project (a "most popular" tile). Extras "sublocalityId" and
 * "cityId" (Int) and "buildingType" (String) are handed to the all-listings list in its
 * most-popular mode, which fetches and shows those listings with the usual row actions.
 */
class CollaborationListActivitity @Inject constructor() : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: CollaborationViewModel

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var homeViewModel: HomeViewModel

    @Inject
    lateinit var mylistingfragment: MyListingFraagment

    @Inject
    lateinit var allListingFraagment: AllListingsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Both injected view models are replaced by activity-scoped instances from the factory, so
        // the same instances survive recreation of this activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CollaborationViewModel::class.java)
        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        // The observer ties viewModel to this activity's lifecycle events.
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar title is the tile type, or an empty title when the extra is absent.
        supportActionBar?.title = intent.getStringExtra("buildingType") ?: ""

        // After recreation the fragment manager has already restored the list fragment here, so it
        // is reused instead of adding a second copy over it.
        val shown = supportFragmentManager.findFragmentById(android.R.id.content)
        if (shown is AllListingsFragment) {
            allListingFraagment = shown
        } else {
            allListingFraagment.arguments = Bundle().apply {
                putString("getMostPopularList", "MostPopularApi")
                // The extra "sublocalityId" is handed on under the key "subLocalityId"; missing
                // ids become 0, and mostPopType may be null.
                putInt("subLocalityId", intent.getIntExtra("sublocalityId", 0))
                putInt("cityId", intent.getIntExtra("cityId", 0))
                putString("mostPopType", intent.getStringExtra("buildingType"))
            }
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, allListingFraagment)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The activity finishes before the back transition animation is applied.
            finish()
            moveBackToPreviousActivityAnimation(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
