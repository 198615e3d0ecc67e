/*
 * Shows a user's photos in a RecyclerView and reports delete taps back to the caller.
 * onCreateViewHolder inflates custom_managephotos through data binding and keeps the parent's
 * context, which bindItems uses for Glide loads, so a holder must be created before any bind. Each
 * bound row loads an image into userImageView and wires imgDelete to clickListener with the photo
 * and its position. The list is read directly by index, so the caller changes it and notifies the
 * adapter.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.R
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.CustomManagephotosBinding

import java.util.ArrayList

class ManageUserPhotoAdapter(

    var list: ArrayList<GetAllCPUserPhotos.Data.Photo>,
    var activity: Activity?,
    val clickListener: (GetAllCPUserPhotos.Data.Photo, Int) -> Unit
) :
    RecyclerView.Adapter<ManageUserPhotoAdapter.ManageViewHolder>() {


    /**
     * This is set in onCreateViewHolder. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    var selectedPosition: Int = -1

    override fun onBindViewHolder(holder: ManageViewHolder, position: Int) {

        // The item is looked up by the current position, so the list and the item count must agree
        // at bind time.
        holder.bindItems(list.get(position), position, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageViewHolder {
        context = parent.context
        val bindingvw: CustomManagephotosBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.custom_managephotos, parent, false
            )

        return ManageViewHolder(bindingvw)
    }

    override fun getItemCount(): Int {

        return list.size
    }

    override fun getItemId(position: Int): Long {

        // Delegates to the base class, which returns RecyclerView.NO_ID unless stable ids are set
        // up.
        return super.getItemId(position)


    }

    inner class ManageViewHolder(binding: CustomManagephotosBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var bindingvw = binding
        fun bindItems(
            data: GetAllCPUserPhotos.Data.Photo,
            position: Int,
            clickListener: ((GetAllCPUserPhotos.Data.Photo, Int) -> Unit))
        {



            // Prefer the locally set upload path, otherwise show the stored photo
            if(data.imageUploadPath!=null)
            {
                GlideApp.with(context).load(data.imageUploadPath)
                    .into(bindingvw.root.findViewById<AppCompatImageView>(R.id.userImageView))

            }else{
                GlideApp.with(context).load(data.photoPath)
                    .into(bindingvw.root.findViewById<AppCompatImageView>(R.id.userImageView))
            }



            bindingvw.root.findViewById<AppCompatImageView>(R.id.imgDelete).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // The position sent is the one captured when the row was bound; for example,
                    // tapping delete on the third row sends index 2.
                    clickListener(data,position)
                }
            })


        }

    }

}
