package `in`.fenbelor.AppModules.Home.MyProfileModule.view

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.Home.MyProfileModule.MyProfileFragment
import `in`.fenbelor.AppModules.Home.MyProfileModule.MyProfileViewModel
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Utils.AppUtils

import javax.inject.Inject

/**
 * Hosts the profile hub (MyProfileFragment) on its own. Extra "screenName" (Int) opens that page of
 * the profile's tabs. Results of screens that the hub and its tabs start through this activity are
 * handed on to the hub, as HomeActivity does when it hosts it.
 */
class MyProfileActivity @Inject constructor() : AppCompatActivity() {

    @Inject
    lateinit var profilefragment: MyProfileFragment

    @Inject
    lateinit var viewModel: MyProfileViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appUtils: AppUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MyProfileViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))

        val shown = supportFragmentManager.findFragmentById(android.R.id.content)
        if (shown is MyProfileFragment) {
            profilefragment = shown
        } else {
            profilefragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, profilefragment)
                .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                902, 801, 700, 601, 804 -> profilefragment.onActivityResult(requestCode, resultCode, data)
            }
        }
        if (resultCode == RESULT_CANCELED) {
            when (requestCode) {
                601, 801, 804 -> profilefragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
