/*
 * Lists cities from a city filter reply as plain name rows and reports taps to the caller.
 * onCreateViewHolder inflates spinner_property_size through data binding, and bindItems sets a
 * click listener and hands the city name to the layout's data variable. A tap calls clickListener
 * with the item, the position it was bound at, true and 0.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectCityFilterResponse
import `in`.fenbelor.R
import `in`.fenbelor.databinding.SpinnerPropertySizeBinding

class ProjectOtherCitiesAdapter<T>(
    var list: List<T>,
    var activity: Activity?,
    val clickListener: (T, Int, Boolean, Int) -> Unit
) : RecyclerView.Adapter<ProjectOtherCitiesAdapter<T>.ListViewHolder>() {


    var selectedPosition = -1

    lateinit var context: Context


    inner class ListViewHolder(binding: SpinnerPropertySizeBinding) : RecyclerView.ViewHolder(binding.root) {
        var bindingvw: SpinnerPropertySizeBinding

        init {
            bindingvw = binding
        }

        /**
         * Each bind replaces the row's earlier click listener, so a recycled row reports only the
         * item it was last bound to.
         */
        fun <T> bindItems(data: T, position: Int, clickListener: (T, Int, Boolean, Int) -> Unit) {

            bindingvw.getRoot().setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    clickListener(data, position, true, 0)
                }
            })

            when (data) {

                is ProjectCityFilterResponse.RetData.City -> {
                    val dataCity: ProjectCityFilterResponse.RetData.City = data
                    // Only City items set the bound data; an item of any other type leaves the row
                    // showing its earlier value.
                    bindingvw.setData(dataCity.cityName)
                }
            }

        }
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bindItems(list[position], position, clickListener)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        context = parent.context
        val view: SpinnerPropertySizeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.spinner_property_size, parent, false);
        return ListViewHolder(view)
    }


    override fun getItemCount(): Int {
        return list.size
    }
}
