/*
 * Renders a RecyclerView of ProjectFilterType rows, each showing the item's image, and marks at
 * most one row as selected. The selection is held in selectedPosition. The first bound item whose
 * selected flag is true claims it, and every bind rewrites each item's selected flag to match.
 * Unselected rows get a greyed icon, and the selected row gets a tinted forward arrow. A tap only
 * reports the item and its position to clickListener; the adapter never moves selectedPosition on
 * a click, so a caller that changes it must rebind the rows for the change to show.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ProjectFilterType
import `in`.fenbelor.R
import `in`.fenbelor.databinding.ItemProjectfilterBinding

class ProjectFilterTypeAdapter(var list: MutableList<ProjectFilterType>?,
                          val clickListener: (ProjectFilterType, Int) -> Unit): RecyclerView.Adapter<ProjectFilterTypeAdapter.ListViewHolder>() {

    /**
     * Assigned in onCreateViewHolder from the parent and read when the selected row is bound, so a
     * holder must be created before any bind uses it.
     */
    lateinit var context:Context
    /**
     * -1 means no row has claimed the selection yet. While it stays -1, the first bound row whose
     * data.selected is true takes it. Example: with items 0..3 and only item 2 flagged, binding
     * rows 0, 1 and 2 sets this to 2, and rows 0, 1 and 3 render unselected.
     */
    var selectedPosition = -1


    /**
     * list is dereferenced with !!, so it must be set before the RecyclerView asks for a count or
     * a bind.
     */
    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        //This method is called for each item in listdata
        holder.bindItems(list!!.get(position), position,clickListener)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        //Inflate item_projectfilter using Data Binding Util
        // this method initialises the ViewHolder class

        val binding: ItemProjectfilterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_projectfilter,
            parent,
            false
        )
        context=parent.context
        return ListViewHolder(binding)

    }

    override fun getItemCount(): Int {
        //returns the total number of items in the list
        return list!!.size

    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Returning the position makes every row its own view type, so a holder is reused only for the
     * same position, and onCreateViewHolder runs once per position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ListViewHolder(binding: ItemProjectfilterBinding) : RecyclerView.ViewHolder(binding.root) {
        //this is the constructor class where root is the main layout ot which we can bind our list items
        var bindingvw: ItemProjectfilterBinding = binding

        fun bindItems(
            data:ProjectFilterType,
            position: Int,
            clickListener: (ProjectFilterType, Int) -> Unit
        ) {
            bindingvw.data = data
            // A row can claim the selection only while none is held. A later item that also
            // arrives flagged is not selected and is reset to false in the branch below.
            if(selectedPosition==-1 && data.selected){
                selectedPosition=position
                bindingvw.data?.selected=true
            }

            bindingvw!!.root.setOnClickListener(object :View.OnClickListener{
                override fun onClick(cview: View?) {

                    // The position is the one captured at bind time, and nothing in the adapter
                    // changes on the click.
                    clickListener(data,position)
                }

            })

            bindingvw.root.findViewById<AppCompatImageView>(R.id.tileIcon).setImageDrawable(data.image)
            // Unselected: the icon gets a light grey filter at alpha 200 of 255, the arrow tint is
            // cleared, and the model's flag is cleared so the data mirrors selectedPosition.
            if(selectedPosition!=position){

                bindingvw.root.findViewById<AppCompatImageView>(R.id.tileIcon).setColorFilter(
                    Color.argb(200, 238, 238, 238))
                bindingvw.root.findViewById<AppCompatImageView>(R.id.forward).setColorFilter(null)
                bindingvw.data?.selected=false


            }else{
                // Selected: the flag is set, the arrow is tinted with filter_eightyicon resolved
                // through context, and the icon's filter is removed so it shows its own colours.
                bindingvw.data?.selected=true
                bindingvw.root.findViewById<AppCompatImageView>(R.id.forward).setColorFilter(ContextCompat.getColor(context,R.color.filter_eightyicon))
                bindingvw.root.findViewById<AppCompatImageView>(R.id.tileIcon).setColorFilter(null)

            }


            }

        }




}
