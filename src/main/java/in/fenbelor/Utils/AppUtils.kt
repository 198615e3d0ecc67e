/*
 * Wraps app-wide helpers around an injected Application and SharedPreferences: commit-based typed
 * writes, reads that fall back to defaults, and role checks derived from a stored JSON profile.
 * Every role check calls readUserData, which re-reads and re-parses the profile string each time.
 * isListingManager and isLeadManager also decode a separate stored access-role list. A profile
 * that fails to parse wipes all preferences and relaunches the splash screen, and
 * navigateToLoginAcivity likewise clears preferences when it sends the user to login.
 */
package `in`.fenbelor.Utils

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.util.Patterns
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.Home.model.DashboardResponseModel
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.Login.view.LoginActivity
import `in`.fenbelor.AppModules.Splash.SplashActivity
import `in`.fenbelor.R
import java.io.IOException
import javax.inject.Inject

class AppUtils @Inject constructor(private val context: Application, private val preferences: SharedPreferences) {
    /**
     * Reads the whole asset as text; an IOException, such as a missing file, is printed and turned
     * into a null return instead of propagating.
     */
    fun loadJSONFromAssets(fileName: String): String? {
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            null
        }
    }

    fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * commit() writes synchronously and returns whether the change reached storage; every store,
     * delete and clear method here uses the same pattern.
     */
    fun storeStringsInPref(key: String, value: String): Boolean {
        val editor = preferences.edit()
        editor.putString(key, value)
        return editor.commit()
    }

    fun storeIntInPref(key: String, value: Int): Boolean {
        val editor = preferences.edit()
        editor.putInt(key, value)
        return editor.commit()
    }

    fun storeLongInPref(key: String, value: Long): Boolean {
        val editor = preferences.edit()
        editor.putLong(key, value)
        return editor.commit()
    }

    fun storeBooleanInPref(key: String, value: Boolean): Boolean {
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        return editor.commit()
    }

    fun deleteKeyInPref(key: String): Boolean {
        val editor = preferences.edit()
        editor.remove(key)
        return editor.commit()
    }

    fun clearPreferences(): Boolean {
        val editor = preferences.edit()
        editor.clear()
        return editor.commit()
    }

    /**
     * A missing key yields the empty string, so callers cannot tell an absent value from a stored
     * empty one.
     */
    fun readStringFromPref(key: String): String {
        return preferences.getString(key, "")!!
    }

    fun readIntFromPref(key: String): Int {
        return preferences.getInt(key, 0)
    }

    fun readLongFromPref(key: String): Long {
        return preferences.getLong(key, 0L)
    }

    fun readBooleanFromPref(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    /**
     * Unlike readBooleanFromPref, a missing key reads as true, so a first-launch flag stays true
     * until false is stored.
     */
    fun readBooleanFromPrefFirstTimeLaunch(key: String): Boolean {
        return preferences.getBoolean(key, true)
    }

    /**
     * With no profile, countryId is null, which never equals 100, so the result is false.
     */
    fun isIndiaUser(): Boolean {
        return (readUserData().userData?.countryId == 100);
    }

    /**
     * Admins pass at once; otherwise only users whose isPrimary is exactly 0 are checked for an
     * access role with accessId 1, and a null isPrimary gives false.
     */
    fun isListingManager(): Boolean {
        if (isAdmin()) return true
        if (readUserData().userData?.isPrimary == 0) {
            return readUserAccessRoles().any { accessRole -> accessRole.accessId == 1 }
        }
        return false
    }

    fun isLeadManager(): Boolean {
        if (isAdmin()) return true
        if (readUserData().userData?.isPrimary == 0) {
            return readUserAccessRoles().any { accessRole -> accessRole.accessId == 2 }
        }
        return false
    }

    fun isAdmin(): Boolean {
        // agencyId 0 counts as admin whatever isPrimary holds; otherwise isPrimary must be 1, and
        // with no profile both are null, giving false.
        return if (readUserData().userData?.agencyId == 0) true else  readUserData().userData?.isPrimary == 1;
    }

    fun isMainCP(): Boolean {
        return readUserData().userData?.agencyId == 0;
    }

    fun isMainCPAndCanPostListing(): Boolean {
        return if (readUserData().userData?.agencyId == 0) {
            // True only for agencyId 0 with at least one RERA file plus a trade-license or VAT
            // file; for example, 1 RERA, 0 trade and 2 VAT files gives true.
            if (readUserData().userData?.reraFiles!!.isNotEmpty()) {
                if (readUserData().userData?.tradeLicenseFiles!!.isNotEmpty() ||
                    readUserData().userData?.vatFiles!!.isNotEmpty()
                ) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * An absent or empty stored string gives an empty list, so any() in the role checks returns
     * false; otherwise the TypeToken keeps the element type for Gson.
     */
    private fun readUserAccessRoles(): java.util.ArrayList<DashboardResponseModel.Data.AccessRole> {
        return if (readStringFromPref(Constant.KEY_AGENT_ACCESS_ROLES).isNullOrEmpty()) {
            java.util.ArrayList<DashboardResponseModel.Data.AccessRole>()
        } else {
            val type =
                object : TypeToken<java.util.ArrayList<DashboardResponseModel.Data.AccessRole>>() {}.type
            Gson().fromJson<java.util.ArrayList<DashboardResponseModel.Data.AccessRole>>(
                readStringFromPref(Constant.KEY_AGENT_ACCESS_ROLES),
                type
            )
        }
    }

    fun readUserData(): VerifyOtpAndRegistrationResponse {
        return try {
            Gson().fromJson(
                readStringFromPref(Constant.KEY_AGENT_PROFILE),
                VerifyOtpAndRegistrationResponse::class.java
            ) ?: VerifyOtpAndRegistrationResponse()   // nobody logged in: no profile stored
        } catch (e: Exception) {
            // Unreadable profile: reset stored data and restart from the splash screen
            clearPreferences()
            val i = Intent(context, SplashActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // NEW_TASK is needed because the start comes from the Application context, not an
            // activity; with CLEAR_TASK the existing task is discarded.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(i)
            // The caller still gets an empty response after the restart is queued, so role checks
            // made with it evaluate to false.
            VerifyOtpAndRegistrationResponse()
        }

    }

    fun getMasterData(): ListingMasterData {
        var listingMasterData = ListingMasterData()
        // Uses the literal key "masterData"; an absent or blank value leaves the default
        // ListingMasterData in place.
        var masterDataString = readStringFromPref("masterData")
        if (!masterDataString.isNullOrBlank()) {
            listingMasterData =
                Gson().fromJson(masterDataString, ListingMasterData::class.java)
        }
        return listingMasterData
    }

    fun showToastLong(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    fun navigateToLoginAcivity(activity: AppCompatActivity) {
        val i = Intent(activity, LoginActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(i)
        // Preferences are cleared only after the login start is requested, and the whole old task
        // is dropped through CLEAR_TASK with NEW_TASK.
        clearPreferences()
        // Applies the slide animation to the transition that startActivity just began.
        activity.overridePendingTransition(
            R.anim.anim_slide_in_left,
            R.anim.anim_slide_out_left
        )
    }
}
