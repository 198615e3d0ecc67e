/*
 * Fills the visiting card from the stored profile once in onCreate. On Share, it captures the card
 * view as a bitmap, saves it to a file and offers that file to other apps through a content URI.
 * Share, Later and toolbar Up are the only actions, and Later and Up both go through
 * onBackPressed.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ShareVisiting

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.decryptNumber
import `in`.fenbelor.Base.getScreenViewBitmap
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.databinding.ActivitySharevisitingcardBinding

import java.io.File

import javax.inject.Inject

/**
 * The signed-in realtor's visiting card (name, e-mail, phone, office, specialisations, agency,
 * photo). "Share" sends the card as an image through the share chooser; "Later" closes the screen.
 */
class ShareVisitingActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appUtils: AppUtils

    lateinit var binding: ActivitySharevisitingcardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that appUtils is set before setUpCard reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sharevisitingcard)
        setSupportActionBar(binding.visitingPreviewToolbar as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Visiting Card"
        setUpCard()
        binding.btnShare.setOnClickListener { shareCard() }
        binding.btnLater.setOnClickListener { onBackPressed() }
    }

    private fun setUpCard() {
        val stored = appUtils.readUserData()
        val userData = stored.userData
        binding.userData = userData
        binding.executePendingBindings()

        val number = decryptNumber(userData?.mobileNo)
        // The country code appears only next to a number. Code "+1" with number "5550100" gives
        // "+1 5550100". A null code gives " 5550100", which trim turns into "5550100". An empty
        // decrypted number gives an empty line.
        binding.mobileNumber.text = if (number.isEmpty()) "" else "${userData?.countryCode ?: ""} $number".trim()

        // Null or blank parts are dropped before joining. Shop "12", a null building, a blank
        // locality and city "Town" give "12, Town". If no part is left, the whole address row is
        // hidden.
        val address = listOf(userData?.shopNumber, userData?.buildingName, userData?.additionalLocality, userData?.cityName)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")
        binding.txtAddrss.text = address
        binding.linearAddres.visibility = if (address.isEmpty()) View.GONE else View.VISIBLE

        // Only the names of selected specialisations are listed. A null list gives empty text,
        // which hides the row.
        val specialisations = stored.specializationList?.filter { it.selected }?.joinToString(", ") { it.refName.toString() } ?: ""
        binding.txtSpecialis.text = specialisations
        binding.linearSpecialise.visibility = if (specialisations.isEmpty()) View.GONE else View.VISIBLE

        binding.agencyName.text = userData?.agencyName ?: ""
        binding.agencyName.visibility = if (userData?.agencyName.isNullOrBlank()) View.GONE else View.VISIBLE

        // No image request is made without a URL, so the layout's own image stays.
        if (!userData?.profilePicture.isNullOrBlank()) {
            GlideApp.with(this).load(userData?.profilePicture).into(binding.profileImage)
        }
    }

    private fun shareCard() {
        trackEvent(this, "VISITING_CARD_SHARE")
        // Only the shareableAreaa view is drawn into the bitmap. The path that saveBitmap returns
        // is then wrapped as a content URI below.
        val bitmap = getScreenViewBitmap(binding.shareableAreaa)
        val sharePath = MyImageUtils.saveBitmap(bitmap, this, "FenbeLorVisitingCard")
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_TEXT, binding.userData?.userName ?: "")
        // Lets the app picked from the chooser read the content URI built below.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The authority string has to match a FileProvider declared in the manifest, or
        // getUriForFile throws IllegalArgumentException. The file must also lie inside one of that
        // provider's configured paths.
        shareIntent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(this, "in.fenbelor.provider", File(sharePath))
        )
        startActivity(Intent.createChooser(shareIntent, "Share"))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // super.onBackPressed finishes the screen first, and the exit animation is applied
        // afterwards, the same way for back, Later and Up.
        super.onBackPressed()
        moveBackToPreviousActivityAnimation(this)
    }
}
