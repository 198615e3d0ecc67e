/*
 * Displays the activity_redeemed_screen layout; no data, listeners or injection are set up here.
 */
package `in`.fenbelor.AppModules.Home.rewardsmodule.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import `in`.fenbelor.R

class RedeemedScreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeemed_screen)
    }
}
