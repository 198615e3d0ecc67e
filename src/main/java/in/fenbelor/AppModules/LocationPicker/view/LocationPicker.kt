/*
 * Keeps the chosen point in chosenLatitude, chosenLongitude, chosenLocality and chosenCountry.
 * Three sources update it: a picked search suggestion (through the view model's place-details
 * answer), the map settling at a new centre, and the device's last known location; the last two go
 * through reverseGeocode. Moving the map goes through mapCenterCoordinates, whose observer moves
 * the camera once the map is ready. The shown address lives in the binding's givenLocationAddress,
 * and Submit returns it with the stored coordinates. The map view gets the activity's lifecycle
 * calls through forwardToMap.
 */
package `in`.fenbelor.AppModules.LocationPicker.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.LocationPicker.adapters.GoogleAutoCompleteAdapter
import `in`.fenbelor.AppModules.LocationPicker.adapters.GooglePlaceDetailResponse
import `in`.fenbelor.AppModules.LocationPicker.model.GoogleAutoCompleteSearchResponse
import `in`.fenbelor.AppModules.LocationPicker.viewmodel.LocationPickerViewModel
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.checkLocationPermissions
import `in`.fenbelor.Base.hideKeyboard
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.R
import `in`.fenbelor.databinding.ActivityLocationPickerBinding
import java.util.Locale
import javax.inject.Inject

/**
 * Picks (or shows) a location: a Google-places search box, a map whose centre pin is the chosen
 * point, the "my location" button, and Submit, which returns the point to the caller (request
 * 901) as "lat", "long", "workLocationAddress", "locality" and "countryName".
 *
 * Extras: countryAbbr (limits the search to a country), lat/long and workLocationAddress of the
 * point to start with, toolbarTitleText.
 */
class LocationPicker : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: LocationPickerViewModel

    lateinit var binding: ActivityLocationPickerBinding
    private val googleAutoCompleteAdapter = GoogleAutoCompleteAdapter()
    /**
     * Set only after the MapView is built. It stays null without Google Play services, which makes
     * forwardToMap do nothing.
     */
    private var mapView: MapView? = null
    /**
     * Null until getMapAsync delivers the map; camera moves before that are skipped.
     */
    private var googleMap: GoogleMap? = null

    /**
     * 0.0 in both coordinates means no point has been chosen yet.
     */
    private var chosenLatitude: Double = 0.0
    private var chosenLongitude: Double = 0.0
    private var chosenLocality: String = ""
    private var chosenCountry: String = ""
    /**
     * Number of the latest reverse-geocode request; older answers are dropped.
     */
    private var geocodeRequest = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_picker)
        // Overwrites the injected instance with the one the provider keeps for this activity, so
        // it survives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LocationPickerViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))

        binding.vm = viewModel
        binding.locationPickerData = viewModel.locationData
        binding.lifecycleOwner = this

        setUpToolbar(intent.getStringExtra("toolbarTitleText") ?: "Select Location")

        viewModel.locationData.countryAbbr = intent.getStringExtra("countryAbbr") ?: ""
        // Accepts a Double or String extra through toString; a missing or unparsable value gives
        // 0.0.
        chosenLatitude = intent.extras?.get("lat")?.toString()?.toDoubleOrNull() ?: 0.0
        chosenLongitude = intent.extras?.get("long")?.toString()?.toDoubleOrNull() ?: 0.0
        chosenCountry = intent.getStringExtra("countryName") ?: ""
        chosenLocality = intent.getStringExtra("locality") ?: ""
        val givenAddress = intent.getStringExtra("workLocationAddress")
            ?: intent.getStringExtra("additionalAddress") ?: ""
        binding.givenLocationAddress = givenAddress
        viewModel.locationData.selectedAndSearchedLocation = givenAddress
        // The locality field starts out holding the whole given address.
        viewModel.locationData.selectedAndSearchedLocationLocality = givenAddress
        // Only a start point other than (0,0) moves the map; otherwise the camera stays where the
        // map begins.
        if (chosenLatitude != 0.0 || chosenLongitude != 0.0) {
            viewModel.mapCenterCoordinates.value = LatLng(chosenLatitude, chosenLongitude)
        }

        setUpSearch()
        setUpMap(savedInstanceState)
        observeViewModel()

        binding.myCurrentLocationIcon.setOnClickListener { moveToCurrentLocation() }
        binding.submitLocationButton.setOnClickListener { submitLocation() }
    }

    private fun setUpToolbar(title: String) {
        // The included toolbar layout's root is the Toolbar itself (its include id).
        val toolbarView: View? = binding.locationPickerToolbar
        // If the included view is not a Toolbar, no action bar or title is set.
        val toolbar = toolbarView as? Toolbar ?: return
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.findViewById<TextView>(R.id.toolbarTitle)?.text = title
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Set before super, which finishes the activity.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
        moveBackToPreviousActivityAnimation(this)
    }

    /**
     * Typing more than 3 characters asks Google for suggestions of the user's country; picking one
     * fetches its details (coordinates and address).
     */
    private fun setUpSearch() {
        binding.googleLocationAutoComplete.setAdapter(googleAutoCompleteAdapter)
        // A threshold of 1 lets the drop-down show the adapter's current suggestions after one
        // character, while new suggestions are only fetched above 3.
        binding.googleLocationAutoComplete.threshold = 1
        binding.googleLocationAutoComplete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // isPerformingCompletion skips the text change caused by picking a suggestion. For
                // example, "Pun" fetches nothing and "Pune" fetches; surrounding spaces do not
                // count.
                if (!binding.googleLocationAutoComplete.isPerformingCompletion && s != null && s.trim().length > 3) {
                    viewModel.callGooglePlaceApi(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.googleLocationAutoComplete.setOnItemClickListener { _, view, position, _ ->
            val prediction = googleAutoCompleteAdapter.getItem(position)
            view?.hideKeyboard()
            // Passing false stops the field from filtering again on the new text.
            binding.googleLocationAutoComplete.setText(prediction.description ?: "", false)
            // A prediction without a place id fills the box but chooses no point.
            prediction.placeId?.let { viewModel.callGooglePlaceDetailsApi(it) }
        }
    }

    private fun observeViewModel() {
        viewModel.googleSearchReponse.observe(this, Observer<GoogleAutoCompleteSearchResponse> { response ->
            googleAutoCompleteAdapter.addData(ArrayList(response.predictions?.filterNotNull() ?: emptyList()))
            if (binding.googleLocationAutoComplete.hasFocus()) binding.googleLocationAutoComplete.showDropDown()
        })
        viewModel.googlePlaceDetailResponse.observe(this, Observer<GooglePlaceDetailResponse> { response ->
            val place = response.result ?: return@Observer
            val lat = place.geometry?.location?.lat ?: 0.0
            val lng = place.geometry?.location?.lng ?: 0.0
            // The first component typed sublocality or locality wins, otherwise the place name:
            // components [route, sublocality, locality] give the sublocality's long name.
            chosenLocality = place.addressComponents?.firstOrNull { component ->
                component?.types?.any { it == "sublocality" || it == "locality" } == true
            }?.longName ?: place.name ?: ""
            // Without a country component, the previous country is kept.
            chosenCountry = place.addressComponents?.firstOrNull { component ->
                component?.types?.contains("country") == true
            }?.longName ?: chosenCountry
            showChosenLocation(lat, lng, place.formattedAddress ?: place.name ?: "")
            // Runs after showChosenLocation has stored the point, so the camera-idle check that
            // follows compares against the new point.
            viewModel.mapCenterCoordinates.value = LatLng(lat, lng)
        })
        // Before the map is ready googleMap is null and this move is skipped; setUpMap's callback
        // then applies the current value.
        viewModel.mapCenterCoordinates.observe(this, Observer<LatLng> { latLng ->
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        })
    }

    /**
     * Both address fields of the view model get the same text.
     */
    private fun showChosenLocation(latitude: Double, longitude: Double, address: String) {
        chosenLatitude = latitude
        chosenLongitude = longitude
        binding.givenLocationAddress = address
        viewModel.locationData.selectedAndSearchedLocation = address
        viewModel.locationData.selectedAndSearchedLocationLocality = address
        viewModel.locationData.selectedAndSearchedCountry = chosenCountry
    }

    /**
     * The map shows the chosen point; moving it picks the point under the centre pin. Without
     * Google Play services the map area stays empty and the search and "my location" still work.
     */
    private fun setUpMap(savedInstanceState: Bundle?) {
        try {
            val map = MapView(this)
            // Index 0 puts the map under relmap's other children.
            binding.relmap.addView(map, 0)
            map.onCreate(savedInstanceState)
            map.getMapAsync { readyMap ->
                googleMap = readyMap
                // Catches up with a centre that was set before the map was ready.
                viewModel.mapCenterCoordinates.value?.let {
                    readyMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15f))
                }
                readyMap.setOnCameraIdleListener {
                    val target = readyMap.cameraPosition.target
                    // Only an exact change of centre triggers a lookup, so settling on the already
                    // chosen point does nothing.
                    if (target.latitude != chosenLatitude || target.longitude != chosenLongitude) {
                        reverseGeocode(target.latitude, target.longitude)
                    }
                }
            }
            mapView = map
        } catch (e: Throwable) {
            Log.e("LOCATION PICKER", "Map not available: ${e.message}")
        }
    }

    @SuppressLint("MissingPermission")
    private fun moveToCurrentLocation() {
        // Without location permission nothing happens.
        if (!checkLocationPermissions(this)) return
        LocationServices.getFusedLocationProviderClient(this).lastLocation
            .addOnSuccessListener(this) { location: Location? ->
                if (location != null && location.latitude != 0.0 && location.longitude != 0.0) {
                    // The geocode starts before the camera moves. If a camera-idle lookup follows,
                    // it takes a newer number and only its answer is applied.
                    reverseGeocode(location.latitude, location.longitude)
                    viewModel.mapCenterCoordinates.value = LatLng(location.latitude, location.longitude)
                } else {
                    binding.chosenLocationText.text = "Unable to get your current location"
                }
            }
    }

    /** Fills the chosen address from the coordinates (Android's Geocoder). */
    private fun reverseGeocode(latitude: Double, longitude: Double) {
        // For example, two drags start requests 1 and 2. If request 1 answers after request 2
        // began, request no longer equals geocodeRequest and its answer is dropped.
        val request = ++geocodeRequest
        // getFromLocation blocks, so it runs off the main thread and posts back through
        // runOnUiThread.
        Thread {
            val addresses: List<Address>? = try {
                Geocoder(this, Locale.getDefault()).getFromLocation(latitude, longitude, 1)
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed lookup changes nothing on screen.
                return@Thread
            }
            runOnUiThread {
                if (request != geocodeRequest || isDestroyed) return@runOnUiThread
                var address = ""
                // With no address found, the point is still stored but the shown address becomes
                // empty.
                addresses?.firstOrNull()?.let {
                    address = it.getAddressLine(0) ?: ""
                    chosenLocality = it.subLocality ?: it.locality ?: chosenLocality
                    chosenCountry = it.countryName ?: chosenCountry
                }
                showChosenLocation(latitude, longitude, address)
            }
        }.start()
    }

    private fun submitLocation() {
        val address = binding.givenLocationAddress ?: ""
        // Refuses only when there is neither an address nor a point: a screen opened with no
        // extras and nothing picked shows the hint.
        if (address.isEmpty() && chosenLatitude == 0.0 && chosenLongitude == 0.0) {
            binding.chosenLocationText.text = "Please search or pick a location first"
            return
        }
        setResult(Activity.RESULT_OK, Intent().apply {
            // Coordinates go back as Double extras.
            putExtra("lat", chosenLatitude)
            putExtra("long", chosenLongitude)
            putExtra("workLocationAddress", address)
            putExtra("locality", chosenLocality)
            putExtra("countryName", chosenCountry)
        })
        finish()
        moveBackToPreviousActivityAnimation(this)
    }

    /** Lifecycle of the map view; without Google Play services the map does nothing. */
    private fun forwardToMap(call: MapView.() -> Unit) {
        // Any Throwable from the map is logged and swallowed, so the activity's own lifecycle
        // keeps going.
        try {
            mapView?.call()
        } catch (e: Throwable) {
            Log.e("LOCATION PICKER", "Map not available: ${e.message}")
        }
    }

    /**
     * Start and resume reach the map after super; pause, stop and destroy reach it before super.
     */
    override fun onStart() {
        super.onStart()
        forwardToMap { onStart() }
    }

    override fun onResume() {
        super.onResume()
        forwardToMap { onResume() }
    }

    override fun onPause() {
        forwardToMap { onPause() }
        super.onPause()
    }

    override fun onStop() {
        forwardToMap { onStop() }
        super.onStop()
    }

    override fun onDestroy() {
        forwardToMap { onDestroy() }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards the same bundle that onCreate later hands back to map.onCreate.
        forwardToMap { onSaveInstanceState(outState) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        forwardToMap { onLowMemory() }
    }
}
