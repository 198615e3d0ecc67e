/*
 * Shows cover photos as tiles in a RecyclerView. Each tile loads the photo with GlideApp and
 * appears selected when its selectedCoverphoto is 1. A tap on a tile passes that photo and its
 * position to the caller's clickListener. The Context is captured in onCreateViewHolder and then
 * read while binding.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.R
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.CustomCoverphotoTileBinding

class CoverPhotoAdapter(
    var list: List<GetAllCpCoverPhotosModel.CoverPhotos>,
    var activity: Activity?,
    val clickListener: (GetAllCpCoverPhotosModel.CoverPhotos, Int) -> Unit
) :
    RecyclerView.Adapter<CoverPhotoAdapter.CoverViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder, which runs before a holder can be bound, so
     * bindItems can pass it to Glide.
     */
    lateinit var context: Context

    var selectedPosition = -1


    override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
        holder.bindItems(list.get(position), position, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<CustomCoverphotoTileBinding>(
            LayoutInflater.from(parent.context),
            R.layout.custom_coverphoto_tile,
            parent,
            false
        )
        return CoverViewHolder(binding)

    }

    // Stable ids must differ per tile: with one shared id a relayout hands a tile another
    // position's holder, and a tap then selects that other photo.
    override fun getItemId(position: Int) = position.toLong()

    override fun getItemCount() = list.size

    /**
     * Declared inner so bindItems can read the adapter's context.
     */
    inner class CoverViewHolder(binding: CustomCoverphotoTileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var bindingvw: CustomCoverphotoTileBinding = binding
        fun bindItems(
            data: GetAllCpCoverPhotosModel.CoverPhotos,
            position: Int,
            clickListener: (GetAllCpCoverPhotosModel.CoverPhotos, Int) -> Unit
        ) {

            // photoName is passed directly to Glide as the image source.
            GlideApp.with(context).load(data.photoName)
                .into(bindingvw.root.findViewById<AppCompatImageView>(R.id.imageView))

            // Only a value of exactly 1 selects the tile, and 0 or any other value clears it.
            // Setting the flag in both branches also resets a recycled holder that showed a
            // selected photo before.
            if (data.selectedCoverphoto == 1) {
                bindingvw.isSelected = true
            } else {
                bindingvw.isSelected = false
            }

            // Each bind replaces the previous listener, so a recycled view reports its current
            // item and the position it was bound at.
            bindingvw.root.setOnClickListener {
                clickListener.invoke(data, position)
            }
        }

    }

}
