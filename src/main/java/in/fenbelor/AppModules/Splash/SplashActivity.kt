package `in`.fenbelor.AppModules.Splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Login.view.LoginActivity
import `in`.fenbelor.AppModules.MoeEngageModules.handleDynamicLinks
import `in`.fenbelor.AppModules.Services.CampaignUpdateService
import `in`.fenbelor.AppModules.Splash.model.DeepLinkData
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import javax.inject.Inject

/**
 * The launcher. It routes by the session the login screen stores (access token and agent profile
 * in the preferences) to HomeActivity or LoginActivity, and keeps the data the app was opened
 * with: a deep link (its utm source, medium and campaign), and text or an image shared from another
 * app.
 */
class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var appUtils: AppUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val deepLinkData = readDeepLinkData(intent?.data)
        if (deepLinkData != null && !deepLinkData.source.isNullOrEmpty()) {
            startCampaignUpdate(deepLinkData)
        }

        if (isLoggedIn()) {
            launchHome(deepLinkData)
        } else {
            launchLogin(deepLinkData)
        }
        finish()
    }

    /**
     * The login screen writes the token and the agent profile together; both must be there.
     */
    private fun isLoggedIn(): Boolean {
        return appUtils.readStringFromPref(Constant.KEY_TOKEN).isNotEmpty() &&
                appUtils.readStringFromPref(Constant.KEY_AGENT_PROFILE).isNotEmpty()
    }

    /**
     * A long dynamic link carries the app link in its "link" parameter; the utm parameters may sit
     * on either link.
     */
    private fun readDeepLinkData(data: Uri?): DeepLinkData? {
        if (data == null || data.isOpaque) return null
        val innerLink = data.getQueryParameter("link")?.let { Uri.parse(it) }
        val deepLink = innerLink ?: data
        fun param(name: String): String =
            data.getQueryParameter(name) ?: innerLink?.takeUnless { it.isOpaque }?.getQueryParameter(name) ?: ""
        return DeepLinkData(
            source = param("utm_source"),
            medium = param("utm_medium"),
            campaign = param("utm_campaign"),
            deepLink = deepLink.toString()
        )
    }

    private fun launchHome(deepLinkData: DeepLinkData?) {
        val homeIntent = Intent(this, HomeActivity::class.java)
        addSharedContent(homeIntent)
        // A deep link opens Home (or its own screen) through handleDynamicLinks, once.
        if (deepLinkData == null) startActivity(homeIntent)
        if (deepLinkData != null) {
            try {
                handleDynamicLinks(
                    this,
                    deepLinkData.source ?: "",
                    deepLinkData.campaign ?: "",
                    deepLinkData.medium ?: "",
                    Uri.parse(deepLinkData.deepLink!!)
                )
            } catch (exception: Exception) {
                Log.e("DEEPLINK EXCEPTIONS", exception.message ?: "")
            }
        }
    }

    /**
     * The deep link waits under DEEP_LINK_DATA until the login screen replays it. An invite link
     * carries the inviter's referral code as its campaign.
     */
    private fun launchLogin(deepLinkData: DeepLinkData?) {
        val loginIntent = Intent(this, LoginActivity::class.java)
        if (deepLinkData != null) {
            appUtils.storeStringsInPref(Constant.DEEP_LINK_DATA, Gson().toJson(deepLinkData))
            loginIntent.putExtra("utmSource", deepLinkData.source)
            if (deepLinkData.source == "invite") {
                loginIntent.putExtra("cpCode", deepLinkData.campaign)
            }
        }
        startActivity(loginIntent)
    }

    /**
     * Text or an image sent from another app is handed to HomeActivity, which opens a new post
     * with it.
     */
    private fun addSharedContent(homeIntent: Intent) {
        if (intent?.action != Intent.ACTION_SEND) return
        val type = intent.type ?: return
        if (type.startsWith("text/")) {
            intent.getStringExtra(Intent.EXTRA_TEXT)?.let {
                homeIntent.putExtra("otherAppTextContent", it)
            }
        } else if (type.startsWith("image/")) {
            (intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))?.let {
                homeIntent.putExtra("otherAppImageContent", it.toString())
            }
        }
    }

    private fun startCampaignUpdate(deepLinkData: DeepLinkData) {
        val campaignUpdateIntent = Intent(this, CampaignUpdateService::class.java)
        campaignUpdateIntent.putExtra(
            "udid",
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        )
        campaignUpdateIntent.putExtra("source", deepLinkData.source)
        campaignUpdateIntent.putExtra("medium", deepLinkData.medium)
        campaignUpdateIntent.putExtra("campaign", deepLinkData.campaign)
        campaignUpdateIntent.putExtra("versionCode", appUtils.readIntFromPref("VersionCode"))
        try {
            startService(campaignUpdateIntent)
        } catch (exception: Exception) {
            Log.e("DEEPLINK EXCEPTIONS", exception.message ?: "")
        }
    }
}
