/*
 * Lists amenities as checkboxes and reports each user toggle to clickListener along with the
 * amenity, its position and the new checked state. Binding shades rows in alternating pairs and
 * hands the amenity to the layout. It then sets the checkbox from the amenity's selected flag
 * while the listener is detached, so restoring the state never fires a callback. Only real user
 * changes reach the caller.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.R
import `in`.fenbelor.databinding.ListingAmenityBinding
import kotlinx.android.synthetic.main.listing_amenity.view.*

class AmenityAdapter(
    var list: List<ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.Amenity>?,
    val clickListener: (data: ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.Amenity, position: Int, isChecked: Boolean) -> Unit
) :
    RecyclerView.Adapter<AmenityAdapter.ListViewHolder>() {

    var selectedPosition = -1

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {

        val itemList = list!![position]
        holder.bindItems(itemList, position, clickListener)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {

        val binding: ListingAmenityBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.listing_amenity, parent, false
        )
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    // Every position gets its own view type, so a holder is only recycled for the same row.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ListViewHolder(binding: ListingAmenityBinding) :
        RecyclerView.ViewHolder(binding.root) {


        var bindingvw: ListingAmenityBinding

        init {
            bindingvw = binding
        }

        fun bindItems(
            data: ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.Amenity,
            position: Int,
            clickListener: (data: ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.Amenity, position: Int, isChecked: Boolean) -> Unit
        ) {

            // Rows alternate shading in pairs: positions 0 and 1 get isWhite false, 2 and 3 true,
            // 4 and 5 false again.
            if ((position / 2) % 2 == 0)
                bindingvw.isWhite = false
            else
                bindingvw.isWhite = true
            bindingvw.amenityData = data

            // Captures this bind's data and position, so callbacks always refer to the row
            // currently shown.
            var checkChangeListener = object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
                    clickListener(data, position, isChecked)
                }
            }
            bindingvw.root.amenityCheckbox.setOnCheckedChangeListener(checkChangeListener)
            setCheckedStatus(
                bindingvw.root.amenityCheckbox,
                data.selected,
                checkChangeListener
            )

        }
    }

    // Applies a checked state without triggering listener.
    private fun setCheckedStatus(
        view: AppCompatCheckBox,
        status: Boolean,
        listener: CompoundButton.OnCheckedChangeListener?
    ) {
        // Detaching first stops the isChecked assignment on a recycled view from calling
        // clickListener with a change the user never made.
        view.setOnCheckedChangeListener(null)
        if (status) view.isChecked =
            true else view.isChecked = false
        view.setOnCheckedChangeListener(listener)
    }
}
