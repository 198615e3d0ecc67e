/*
 * Builds an amenity list by hand inside an inflated layout. The JSON argument is parsed into one
 * amenity category, and each of its items becomes a horizontal row of icon and name appended to
 * the layout's root. Nothing is added when the argument is missing or blank.
 */
package `in`.fenbelor.AppModules.COLiving.CoLivingDetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.gson.Gson
import `in`.fenbelor.AppModules.COLiving.CoLivingDetails.model.OyoDetailsResponse
import `in`.fenbelor.R
import `in`.fenbelor.databinding.OyoAmenityBinding
import javax.inject.Inject

/**
 * One amenity category of a co-living home: each amenity as its icon and name, one per row.
 * The category comes as JSON under "amenities" in the arguments.
 */
class AmenitiesFragment @Inject constructor() : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: OyoAmenityBinding = DataBindingUtil.inflate(inflater, R.layout.oyo_amenity, container, false)
        val json = arguments?.getString("amenities")
        if (!json.isNullOrBlank()) {
            // Gson throws here on malformed JSON, and nothing catches it.
            val amenity = Gson().fromJson(json, OyoDetailsResponse.Data.Amenity::class.java)
            // The layout's root must be a LinearLayout, or this cast fails.
            val root = binding.root as LinearLayout
            for (item in amenity.amenities) {
                val row = LinearLayout(requireContext())
                row.orientation = LinearLayout.HORIZONTAL
                val icon = ImageView(requireContext())
                if (!item.image.isNullOrBlank()) {
                    // Glide.with(this) ties the image load to this fragment's lifecycle; a blank
                    // image leaves the icon empty, but it still takes its full size.
                    Glide.with(this).load(item.image).into(icon)
                }
                // Sizes are raw pixels, not dp, as is the 16 px gap before the name, so rows look
                // smaller on denser screens.
                row.addView(icon, LinearLayout.LayoutParams(48, 48))
                val name = TextView(requireContext())
                name.text = item.name
                name.setPadding(16, 0, 0, 0)
                row.addView(name)
                root.addView(row)
            }
        }
        return binding.root
    }
}
