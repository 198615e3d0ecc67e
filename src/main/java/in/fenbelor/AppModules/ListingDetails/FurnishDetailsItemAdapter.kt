/*
 * Shows a list of furnishing details in a RecyclerView by reusing the amenity item layout. Each
 * FurnishingDetail is turned into an Amenity for the binding, with its count appended to the
 * label. The icon is then restyled as a grey rounded tile with a fixed size and padding.
 */
package `in`.fenbelor.AppModules.ListingDetails

import android.content.res.Resources
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.R
import `in`.fenbelor.databinding.ItemAmenityBinding

import kotlinx.android.synthetic.main.item_amenity.view.amenityIV

class FurnishDetailsItemAdapter(private var furnishingList: List<ListListingResponse.MyProperty.FurnishingDetail>) : RecyclerView.Adapter<FurnishDetailsItemAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ItemAmenityBinding>(LayoutInflater.from(parent.context), R.layout.item_amenity, parent, false)

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val furnishingDetail = furnishingList[position]
        holder.bindItems(furnishingDetail, position)
    }


    override fun getItemCount(): Int {
        return furnishingList.size
    }


    inner class MyViewHolder(binding: ItemAmenityBinding) : RecyclerView.ViewHolder(binding.root) {
        var bindingvw: ItemAmenityBinding = binding

        fun bindItems(data: ListListingResponse.MyProperty.FurnishingDetail, position: Int) {
            // The name and count are combined into the label, so "Sofa" with counts 2 shows "Sofa
            // (2)". A null name binds a null amenity, while a non-null name with a null
            // furnishDetailPath throws.
            bindingvw!!.amenity =
                data.furnishDetailName?.let {
                    ListListingResponse.MyProperty.Amenity(data.furnishDetailId, "$it (${data.counts})", data.furnishDetailPath!!)
                }
            // The icon is restyled on every bind, so views recycled by the RecyclerView always get
            // the same tile look.
            bindingvw!!.root.amenityIV.background = ResourcesCompat.getDrawable(bindingvw!!.root.resources, R.drawable.rounded_grey_solid_10dp, null)
            // The 8 dp padding is converted to pixels with the system display metrics, so a
            // density of 2.0 gives 16 px on each side.
            bindingvw!!.root.amenityIV.setPadding(
                TypedValue.applyDimension(COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()
            )

            // Width and height are set to 40 dp, which is 80 px at a density of 2.0. This is done
            // on the existing layoutParams, which the item layout must supply.
            bindingvw!!.root.amenityIV.layoutParams.height = TypedValue.applyDimension(COMPLEX_UNIT_DIP, 40f, Resources.getSystem().displayMetrics).toInt()
            bindingvw!!.root.amenityIV.layoutParams.width = TypedValue.applyDimension(COMPLEX_UNIT_DIP, 40f, Resources.getSystem().displayMetrics).toInt()
        }
    }


}
