/*
 * Builds each feature page in code, without a layout file: a horizontal row with a fixed-size icon
 * and a text that takes the rest of the width. updateList replaces the whole list and redraws it.
 * Binding sets the text, loads or clears the icon with Glide and paints the background from the
 * feature's colour string.
 */
package `in`.fenbelor.AppModules.vasmodule.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import `in`.fenbelor.AppModules.vasmodule.model.GetValueAddedFeaturesAndFieldsResponse

/**
 * The pages of a service's features on the lead-type screen: each feature's icon and text on its
 * own background colour.
 */
class ValueAddedfeaturesAdapter : RecyclerView.Adapter<ValueAddedfeaturesAdapter.FeatureViewHolder>() {

    private val list = ArrayList<GetValueAddedFeaturesAndFieldsResponse.ValueAddedFeature>()

    fun updateList(data: ArrayList<GetValueAddedFeaturesAndFieldsResponse.ValueAddedFeature>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val root = LinearLayout(parent.context)
        // Each page fills its parent in both directions.
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        root.orientation = LinearLayout.HORIZONTAL
        root.gravity = Gravity.CENTER_VERTICAL
        // Padding and sizes here are raw pixels, not dp, so their physical size varies with screen
        // density; the icon is 96 by 96 pixels on every screen.
        root.setPadding(24, 24, 24, 24)
        val icon = ImageView(parent.context)
        root.addView(icon, LinearLayout.LayoutParams(96, 96))
        val text = TextView(parent.context)
        text.setPadding(24, 0, 0, 0)
        // A width of 0 with weight 1 lets the text take all width left after the icon and padding.
        root.addView(text, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return FeatureViewHolder(root, icon, text)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        val feature = list[position]
        holder.text.text = feature.features ?: ""
        if (!feature.icon.isNullOrBlank()) Glide.with(holder.icon).load(feature.icon).into(holder.icon)
        else {
            // Clearing cancels any load still pending for this recycled view, so an earlier
            // feature's icon cannot arrive late.
            Glide.with(holder.icon).clear(holder.icon)
            holder.icon.setImageDrawable(null)
        }
        try {
            // A null or empty colour falls back to white. A string that Color.parseColor rejects,
            // such as "#12", throws and is caught below, which also gives white.
            holder.itemView.setBackgroundColor(Color.parseColor(feature.background?.ifEmpty { null } ?: "#FFFFFF"))
        } catch (e: IllegalArgumentException) {
            holder.itemView.setBackgroundColor(Color.WHITE)
        }
    }

    class FeatureViewHolder(view: LinearLayout, val icon: ImageView, val text: TextView) : RecyclerView.ViewHolder(view)
}
