package `in`.fenbelor.AppModules.Home.view

import androidx.lifecycle.Observer

/**
 * A premium status change redraws the premium logos and banner of the home screen.
 */
internal class PremiumBannerObserver(private val activity: HomeActivity) : Observer<Boolean> {
    override fun onChanged(refresh: Boolean?) {
        if (refresh == true) activity.changeBannerViews()
    }
}
