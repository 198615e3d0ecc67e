/*
 * Gathers a tour id, a publish choice and the device's location, checks them in submit, and sends
 * them through AddListingViewModel.addThreeSixtyUserId. The location is read once at start and
 * again whenever a submit finds none. It is kept in latitude and longitude, where 0.0 for both
 * means no fix yet. The observer of addThreeSixtyResponse enables the form again and then either
 * finishes with the result or shows the server's message.
 */
package `in`.fenbelor.AppModules

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.location.LocationServices
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.checkLocationPermissions
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import javax.inject.Inject

/**
 * Links a listing to its 360° tour (verification by 360 images). Started by the listing preview
 * for request 777 with the extras threeSixtyUserId (the tour id already linked, if any),
 * listingId and propertyTitle. The tour id, the publish choice and the device's current location
 * (where the 360 images were taken) are saved with addThreeSixtyUserId; on success the screen
 * returns RESULT_OK with the tour id as "userId".
 */
class ThreeSixtyImageIntegration : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var model: AddListingViewModel

    private var listingId: Int = 0
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    private lateinit var userIdInput: EditText
    private lateinit var publishSwitch: SwitchCompat
    private lateinit var locationText: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var submitButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_three_sixty_image_integration)
        // Replaces the injected model with the activity-scoped instance from the factory, and that
        // instance receives both the request and the response.
        model = ViewModelProviders.of(this, viewModelFactory).get(AddListingViewModel::class.java)

        setUpToolbar()

        // The extra is read as any type through toString, so an Int 42 and a String "42" both give
        // 42. A missing or non-numeric value gives 0, and submit refuses 0.
        listingId = intent.extras?.get("listingId")?.toString()?.toIntOrNull() ?: 0
        findViewById<TextView>(R.id.threeSixtyPropertyTitle).text = intent.getStringExtra("propertyTitle") ?: ""
        userIdInput = findViewById(R.id.threeSixtyUserIdInput)
        publishSwitch = findViewById(R.id.threeSixtyPublishSwitch)
        locationText = findViewById(R.id.threeSixtyLocationText)
        progressBar = findViewById(R.id.threeSixtyProgress)
        submitButton = findViewById(R.id.threeSixtySubmitButton)

        // The field starts with the tour id already linked, if one was passed, and publishing
        // starts switched on.
        userIdInput.setText(intent.getStringExtra("threeSixtyUserId") ?: "")
        publishSwitch.isChecked = true

        readCurrentLocation()
        listenToResponse()
        submitButton.setOnClickListener { submit() }
    }

    private fun setUpToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.threeSixtyToolbar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<TextView>(R.id.toolbarTitle)?.text = "360° Tour"
    }

    /** The tour is pinned where the images were taken: the device's last known location. */
    @SuppressLint("MissingPermission")
    private fun readCurrentLocation() {
        // When checkLocationPermissions returns false, no location is requested and both
        // coordinates stay at 0.0.
        if (!checkLocationPermissions(this)) {
            locationText.text = "Location permission is needed to add the 360 tour."
            return
        }
        // lastLocation returns the fused provider's cached fix, which can be null. The listener is
        // scoped to this activity, so it is removed if the activity stops before the fix arrives.
        LocationServices.getFusedLocationProviderClient(this).lastLocation
            .addOnSuccessListener(this) { location: Location? ->
                if (location != null) {
                    latitude = location.latitude
                    longitude = location.longitude
                    // %.5f rounds each coordinate to five decimals for display, for example
                    // 25.2048493 shows as 25.20485. The stored values keep full precision.
                    locationText.text = "Location: %.5f, %.5f".format(latitude, longitude)
                } else {
                    locationText.text = "Waiting for your current location…"
                }
            }
    }

    private fun submit() {
        val tourId = userIdInput.text.toString().trim()
        // The checks run in order, and only the first one that fails is reported.
        when {
            tourId.isEmpty() -> appUtils.showToastLong("Please enter the 360 tour id")
            listingId == 0 -> appUtils.showToastLong("This listing cannot be verified yet")
            // Both coordinates at 0.0 means no fix was stored, so the location is asked for again
            // and a later tap can pass this check.
            latitude == 0.0 && longitude == 0.0 -> {
                appUtils.showToastLong("Please allow location access to continue uploading 360 tour.")
                readCurrentLocation()
            }
            else -> {
                progressBar.visibility = View.VISIBLE
                // The button stays disabled until the response arrives, so repeated taps cannot
                // send more than one request.
                submitButton.isEnabled = false
                // Publish is sent as 1 when the switch is on and as 0 when it is off.
                model.addThreeSixtyUserId(tourId, listingId, if (publishSwitch.isChecked) 1 else 0, latitude, longitude)
            }
        }
    }

    private fun listenToResponse() {
        model.addThreeSixtyResponse.observe(this, Observer<BaseResponse> { response ->
            progressBar.visibility = View.GONE
            submitButton.isEnabled = true
            // Status 1 means success. The result carries the trimmed id, read again from the field
            // at this moment.
            if (response.status == 1) {
                setResult(Activity.RESULT_OK, Intent().putExtra("userId", userIdInput.text.toString().trim()))
                finish()
                moveBackToPreviousActivityAnimation(this)
            } else {
                // A fixed text is shown instead when the server's message is null or empty.
                appUtils.showToastLong(if (response.message.isNullOrEmpty()) "Unable to save the 360 tour" else response.message!!)
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back and the toolbar's up arrow both play the return animation after the screen finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        moveBackToPreviousActivityAnimation(this)
    }
}
