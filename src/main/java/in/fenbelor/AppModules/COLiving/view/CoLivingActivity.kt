/*
 * Dagger injects the activity, and it then puts the injected CoLivingHome fragment into the
 * window's content view.
 */
package `in`.fenbelor.AppModules.COLiving.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import `in`.fenbelor.AppModules.COLiving.home.view.CoLivingHome
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Hosts the co-living list (CoLivingHome) as the whole screen.
 */
class CoLivingActivity @Inject constructor() : AppCompatActivity() {

    @Inject
    lateinit var coLivingHome: CoLivingHome

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that coLivingHome is set before anything else uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, so it is added only
        // on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, coLivingHome)
                .commit()
        }
    }
}
