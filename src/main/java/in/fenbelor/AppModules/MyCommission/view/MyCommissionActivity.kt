/*
 * Sets up the toolbar, a two-tab pager and the commission call in onCreate. The activity and both
 * tab fragments get the same view model from the activity's scope. The one call started here
 * therefore fills both tabs through commissionResponse, and failures come back through apiError as
 * a toast.
 */
package `in`.fenbelor.AppModules.MyCommission.view

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.MyCommission.adapters.MyCommissionViewPagerAdapter
import `in`.fenbelor.AppModules.MyCommission.fragments.LoanCommissionFragment
import `in`.fenbelor.AppModules.MyCommission.fragments.RealEstateFragment
import `in`.fenbelor.AppModules.MyCommission.viewmodel.MyCommissionViewModel
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import javax.inject.Inject

/** My commission: real-estate and loan earnings in two tabs, loaded once for both. */
class MyCommissionActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: MyCommissionViewModel

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var realEstateFragment: RealEstateFragment

    @Inject
    lateinit var loanFragment: LoanCommissionFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so the fields exist before anything in
        // super.onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_commission)
        // Replaces the injected instance with the activity-scoped one, which the fragments fetch
        // with requireActivity().
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MyCommissionViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.my_commission)

        val pagerAdapter = MyCommissionViewPagerAdapter(supportFragmentManager)
        // The order of the addFragment calls is the tab order: real estate first, loan second.
        pagerAdapter.addFragment(realEstateFragment)
        pagerAdapter.addFragment(loanFragment)
        val pager = findViewById<ViewPager>(R.id.myCommissionViewPager)
        pager.adapter = pagerAdapter
        findViewById<TabLayout>(R.id.myCommissionTabLayout).setupWithViewPager(pager)

        // A null message is skipped, so an error without a message shows no toast.
        viewModel.apiError.observe(this, Observer { message ->
            if (message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        })
        // A missing access code is sent as an empty string; the call runs again on every onCreate.
        viewModel.callMyCommissionApi(appUtils.readUserData().apiAccessCode ?: "")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
