/*
 * Builds a ViewPager in code and fills it with banners read from the "premiumMaster" string kept
 * in preferences. Each non-blank point among three keys becomes a banner carrying the shared
 * title. When no point qualifies, one title-only banner keeps the pager from being empty.
 */
package `in`.fenbelor.AppModules.Premium.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.Premium.adapter.PremiumAdapter
import `in`.fenbelor.AppModules.Premium.model.PremiumBannerData
import `in`.fenbelor.AppModules.Premium.viewmodel.PremiumViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.getValueByKey
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import javax.inject.Inject

/**
 * The premium offer: a pager of banners (title and points from the "premiumMaster" settings);
 * "unlock" on a banner opens the premium form, the cross closes the screen.
 */
class PremiumActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: PremiumViewModel

    @Inject
    lateinit var appUtils: AppUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PremiumViewModel::class.java)
        val pager = ViewPager(this)
        // A view created in code has no id; the pager gets a generated one so it can save and
        // restore its state.
        pager.id = View.generateViewId()
        setContentView(pager)
        pager.adapter = PremiumAdapter(this, readBanners())
    }

    private fun readBanners(): ArrayList<PremiumBannerData> {
        // A missing preference becomes an empty string, and every lookup on it then falls back to
        // an empty value.
        val premiumPageData = appUtils.readStringFromPref("premiumMaster") ?: ""
        val title = valueOf(premiumPageData, "premiumFormTitle")
        val banners = ArrayList<PremiumBannerData>()
        // Banners follow the key order; with Pt1 and Pt3 set and Pt2 blank, the pager shows two
        // banners.
        for (key in listOf("premiumFormPt1", "premiumFormPt2", "premiumFormPt3")) {
            val point = valueOf(premiumPageData, key)
            if (point.isNotBlank()) {
                banners.add(PremiumBannerData().apply {
                    heading = title
                    discription = point
                    images = R.drawable.ic_offer
                })
            }
        }
        if (banners.isEmpty()) {
            banners.add(PremiumBannerData().apply {
                heading = title
                images = R.drawable.ic_offer
            })
        }
        return banners
    }

    /**
     * The setting's value, or "" when the settings lack the key.
     */
    private fun valueOf(premiumPageData: String, key: String): String =
        try {
            // A lookup that yields the text "null" is treated as absent, and any exception thrown
            // by getValueByKey also yields an empty value.
            getValueByKey(premiumPageData, key).let { if (it == "null") "" else it }
        } catch (e: Exception) {
            ""
        }
}
