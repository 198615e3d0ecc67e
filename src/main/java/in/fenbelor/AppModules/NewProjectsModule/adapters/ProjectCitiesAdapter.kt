/*
 * Lists cities from a city filter reply as rows with a name and a remote image, and reports taps
 * to the caller. onCreateViewHolder inflates row_city_item through data binding and saves the
 * parent's context, which bindItems later hands to Glide. RecyclerView creates a holder before it
 * binds one, so the context is set before any image load. A tap calls clickListener with the item,
 * its bound position, true and 0.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectCityFilterResponse
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.RowCityItemBinding

class ProjectCitiesAdapter<T>(
    var list: List<T>,
    var activity: Activity?,
    val clickListener: (T, Int, Boolean, Int) -> Unit
) : RecyclerView.Adapter<ProjectCitiesAdapter<T>.ListViewHolder>() {


    var selectedPosition = -1

    /**
     * Set in onCreateViewHolder; reading it before the first row is created throws, because it is
     * lateinit.
     */
    lateinit var context: Context


    inner class ListViewHolder(binding: RowCityItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var bindingvw: RowCityItemBinding

        init {
            bindingvw = binding
        }

        /**
         * Only City items get text and an image; items of any other type just get the click
         * listener and keep whatever a recycled row showed.
         */
        fun <T> bindItems(data: T, position: Int, clickListener: (T, Int, Boolean, Int) -> Unit) {

            bindingvw.getRoot().setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    clickListener(data, position, true, 0)
                }
            })
            val cityName = bindingvw.root.findViewById<View>(R.id.projectCityName) as TextView
            val cityImage = bindingvw.root.findViewById<View>(R.id.cityImage) as ImageView
            when (data) {

                is ProjectCityFilterResponse.RetData.City -> {
                    val dataCity: ProjectCityFilterResponse.RetData.City = data
                    cityName.text = dataCity.cityName
                    // The address is CITY_IMAGE_URL, then the raw city name, then .png, so a city
                    // named Pune loads CITY_IMAGE_URL + "Pune.png"; spaces and letter case in the
                    // name pass through unchanged.
                    val iconURi=Constant.CITY_IMAGE_URL + dataCity.cityName + ".png"
                    GlideApp.with(context)
                        .load(iconURi)
                        .into(cityImage)
                }
            }

        }
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bindItems(list[position], position, clickListener)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {

        context=parent.context
        val view: RowCityItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_city_item, parent, false);
        return ListViewHolder(view)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }
}
