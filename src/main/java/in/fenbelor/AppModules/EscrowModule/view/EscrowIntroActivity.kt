/*
 * Activity that shows a layout holding a navigation host and keeps that host's NavController.
 */
package `in`.fenbelor.AppModules.EscrowModule.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import `in`.fenbelor.R

class EscrowIntroActivity : AppCompatActivity() {
    lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_escrow_intro)
        // The lookup must come after setContentView, since the host fragment is found in that
        // layout.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // No drawer is set, and the up-navigation fallback returns false.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        // The listener body is empty, so a destination change runs no code.
        navController?.addOnDestinationChangedListener { nc: NavController, nd: NavDestination, bundle: Bundle? ->

        }
    }
}
