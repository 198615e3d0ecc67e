/*
 * Welcome screen for rewards: onCreate injects AppUtils before super, binds the layout, sets the
 * toolbar as action bar, greets the stored user by name and wires Explore to MyCoinsActivity. Both
 * the toolbar's up arrow and the system back key end in onBackPressed, so each plays the return
 * animation.
 */
package `in`.fenbelor.AppModules.Home.rewardsmodule.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import dagger.android.AndroidInjection

import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.databinding.ActivityRewardsCoinsBinding

import javax.inject.Inject

/**
 * The rewards welcome page: greets the user and "Explore" opens the coins locker (MyCoinsActivity)
 * on the tab this screen was asked for ("tabIndex").
 */
class RewardsCoinsActivity : AppCompatActivity() {

    @Inject
    lateinit var appUtils: AppUtils

    lateinit var binding: ActivityRewardsCoinsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rewards_coins)
        (binding.rewardCoinToolbar as? Toolbar)?.let {
            // Runs only if the bound toolbar view is a Toolbar; otherwise there is no action bar,
            // title or up arrow.
            setSupportActionBar(it)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = "Rewards"
        }
        val name = appUtils.readUserData().userData?.userName ?: ""
        binding.header.text = "Hi $name, earn coins for your work on the app and redeem them for leads."
        binding.btnExplore.setOnClickListener {
            val intent = Intent(this, MyCoinsActivity::class.java)
            // The requested tab is passed on unchanged; without a "tabIndex" extra, 1 is used.
            intent.putExtra("tabIndex", getIntent().getIntExtra("tabIndex", 1))
            navigateToNextActivity(this, intent, true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through onBackPressed so it gets the same animation as the back key.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        moveBackToPreviousActivityAnimation(this)
    }
}
