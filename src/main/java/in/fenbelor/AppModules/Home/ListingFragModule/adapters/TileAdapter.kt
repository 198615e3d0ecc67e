/*
 * Binds a generic list of filter and listing tiles into a RecyclerView and chooses each tile's
 * title and image by the item's runtime type. Property type masters show an image loaded with
 * Glide; the NewProjectFilterResponse types and AdditionalRoomModel hide the image and show only
 * text. Each bind copies the item's selected value into the binding's selectedTile and tints or
 * clears the image to match. A tap sends clickListener the item, its position, true, and that
 * stored flag as 1 or 0. The adapter does not flip the selection itself, so the caller must update
 * the items' selected values and rebind for a tap to show.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import `in`.fenbelor.AppModules.AddListing.model.AdditionalRoomModel
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.R
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.AddlistingRoundedtileBinding

/**
 * list is read on every count and bind, so after it is replaced or changed the adapter must be
 * notified for the view to follow.
 */
class TileAdapter<T>(var list: List<T>,
                  var activity: Activity?,
                  val clickListener: (T, Int, Boolean, Int) -> Unit
): RecyclerView.Adapter<TileAdapter<T>.ListViewHolder>() {

    /**
     * Set in onCreateViewHolder from the parent view and used by Glide in the property-type
     * branch, so it is ready before the first bind.
     */
    lateinit var context:Context
    // Callers select in both forms, the property and setSelectedPosition(position); the
    // setter is renamed on the JVM so the two do not clash.
    @set:JvmName("updateSelectedPosition")
    var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }


    /**
     * Delegates to the holder and passes the position so the click callback can report it.
     */
    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        //This method is called for each item in listdata

        holder.bindItems(list!!.get(position), position,clickListener)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        //Inflate addlisting_roundedtile using Data Binding Util
        // this method initialises the ViewHolder class
        context=parent.context


            val binding: AddlistingRoundedtileBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.addlisting_roundedtile,
                parent,
                false
            )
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
     * The holder keeps its binding so selectedTile can be written during a bind and read back when
     * the tile is tapped.
     */
    inner class ListViewHolder(binding: AddlistingRoundedtileBinding) : RecyclerView.ViewHolder(binding.root) {
        //this is the constructor class where root is the main layout ot which we can bind our list items
        var bindingvw: AddlistingRoundedtileBinding = binding

        /**
         * Declares its own type parameter T, separate from the adapter's. onBindViewHolder passes
         * a list item and the adapter's listener, so both infer the same type at that call.
         */
        fun <T> bindItems(
            data: T,
            position: Int,
            clickListener: (T, Int, Boolean, Int) -> Unit
        ) {
            // The listener is replaced on every bind, so it closes over the current data and
            // position rather than those of the item the holder showed before.
            bindingvw!!.root.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View) {
                    // selectedTile may be null before any branch has set it, and null or any value
                    // other than 1 reports 0. Example: a tile bound with selected == 1 reports
                    // (data, position, true, 1).
                    var z: Boolean = false
                    bindingvw.selectedTile?.let{
                        if(it==1){
                            z = true
                        }
                    }
                    clickListener(data,position,true, if(z)1 else 0)
                }

            })

            // Both views are found by id under the root rather than through binding fields.
            val title = bindingvw.root.findViewById<TextView>(R.id.listingTypeTitle)
            val imgVwTile = bindingvw.root.findViewById<ImageView>(R.id.imgVwTile)









            // The branch is chosen by runtime class. An item matching no branch leaves the title,
            // image and selectedTile as the holder last set them.
            when(data){
                is ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters->{

                    title.text=data.propertyName
                    // Loads imgPath into the tile image with Glide, using the context captured
                    // when the holder was created.
                    GlideApp.with(context)
                        .load(data.imgPath)
                        .into(imgVwTile)
                    // A selected value of 1 tints the image white with SRC_IN, so every drawn
                    // pixel turns white while keeping its alpha. Any other value clears the tint.
                    if(data.selected == 1){
                        bindingvw.selectedTile = 1
                        imgVwTile.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    }
                    else{
                        bindingvw.selectedTile = 0
                        imgVwTile.setColorFilter(null)
                    }
                }
                is NewProjectFilterResponse.LOCATION->{
                    // Text-only tile: the image is hidden and filterName becomes the title. Every
                    // NewProjectFilterResponse branch below repeats this same selected and tint
                    // logic.
                    imgVwTile.visibility=View.GONE
                    title.text=data.filterName
                    if(data.selected==1){
                        bindingvw.selectedTile = 1
                        imgVwTile.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    }
                    else{
                        bindingvw.selectedTile = 0
                        imgVwTile.setColorFilter(null)
                    }
                }
                is NewProjectFilterResponse.UNITBHK->{
                    imgVwTile.visibility=View.GONE
                    title.text=data.filterName
                    if(data.selected==1){
                        bindingvw.selectedTile = 1
                        imgVwTile.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    }
                    else{
                        bindingvw.selectedTile = 0
                        imgVwTile.setColorFilter(null)
                    }
                }
                is NewProjectFilterResponse.UNITTYPE->{
                    imgVwTile.visibility=View.GONE
                    title.text=data.filterName
                    if(data.selected==1){
                        bindingvw.selectedTile = 1
                        imgVwTile.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    }
                    else{
                        bindingvw.selectedTile = 0
                        imgVwTile.setColorFilter(null)
                    }
                }
                is NewProjectFilterResponse.UNITADDITIONALROOMS->{
                    imgVwTile.visibility=View.GONE
                    title.text=data.filterName
                    if(data.selected==1){
                        bindingvw.selectedTile = 1
                        imgVwTile.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    }
                    else{
                        bindingvw.selectedTile = 0
                        imgVwTile.setColorFilter(null)
                    }
                }
                is NewProjectFilterResponse.ROAD->{
                    imgVwTile.visibility=View.GONE
                    title.text=data.filterName
                    if(data.selected==1){
                        bindingvw.selectedTile = 1
                        imgVwTile.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    }
                    else{
                        bindingvw.selectedTile = 0
                        imgVwTile.setColorFilter(null)
                    }
                }
                is NewProjectFilterResponse.PROJECTSTATUS->{
                    imgVwTile.visibility=View.GONE
                    title.text=data.filterName
                    if(data.selected==1){
                        bindingvw.selectedTile = 1
                        imgVwTile.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    }
                    else{
                        bindingvw.selectedTile = 0
                        imgVwTile.setColorFilter(null)
                    }
                }
                is NewProjectFilterResponse.PROJECTAMENITIES->{
                    imgVwTile.visibility=View.GONE
                    title.text=data.filterName
                    if(data.selected==1){
                        bindingvw.selectedTile = 1
                        imgVwTile.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    }
                    else{
                        bindingvw.selectedTile = 0
                        imgVwTile.setColorFilter(null)
                    }
                }
                is NewProjectFilterResponse.BUILDER->{
                    imgVwTile.visibility=View.GONE
                    title.text=data.filterName
                    if(data.selected==1){
                        bindingvw.selectedTile = 1
                        imgVwTile.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    }
                    else{
                        bindingvw.selectedTile = 0
                        imgVwTile.setColorFilter(null)
                    }
                }

                is AdditionalRoomModel->{
                    // For AdditionalRoomModel, attributeValue is used as the title instead of a
                    // filter name.
                    imgVwTile.visibility=View.GONE
                    title.text=data.attributeValue
                    // Writes the whole model as JSON to the debug log under the ActivityAddListing
                    // tag, once per bind of such a tile.
                    Log.d("ActivityAddListing",Gson().toJson(data))
                    if(data.selected ==1){
                        bindingvw.selectedTile = 1
                        imgVwTile.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    }
                    else{
                        bindingvw.selectedTile = 0
                        imgVwTile.setColorFilter(null)
                    }
                }

            }

        }
    }


}
