/*
 * Maps a layout resource id, used as the adapter's view type, to the holder for that row, and
 * defines those holders. Each holder binds a filter entry's filterName into the row's filterName
 * TextView. The location holder also opens a multi-choice dialog listing the view model's
 * sublocations whose parent id matches the tapped location. Any unlisted view type falls back to
 * the location holder.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.genericAdapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse.BUILDER
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse.LOCATION
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse.PROJECTAMENITIES
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse.PROJECTSTATUS
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse.ROAD
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse.UNITADDITIONALROOMS
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse.UNITBHK
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse.UNITTYPE
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication

object ViewHolderFactory {
    fun create(view: View, viewType: Int, viewModel: NewProjectViewModel): RecyclerView.ViewHolder {
        // Each layout must pair with a holder whose Binder type matches the item the adapter
        // returns that layout for, because bind gets the item through an unchecked cast.
        when (viewType) {
            R.layout.filter_micromarket_row -> return MacromarketViewHolder(view)
            R.layout.filter_bhktype_row -> return BHKTypeViewHolder(view)
            R.layout.filter_bhktypecount_row -> return BHKCountTypeViewHolder(view)
            R.layout.filter_additionalspaces_row -> return AdditionalSpacesTypeViewHolder(view)
            R.layout.filter_connectionroads_row -> return ConnectingRoadsViewHolder(view)
            R.layout.filter_projectattributes_row -> return ProjectAttributesViewHolder(view)
            R.layout.filter_developer_row -> return ProjectDeveloperViewHolder(view)
            R.layout.filter_projectstatus_row -> return ProjectStatusViewHolder(view)
            else -> return MacromarketViewHolder(view)
        }
    }

    /**
     * Both views are looked up once per holder and reused on every bind.
     */
    class MacromarketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<LOCATION> {
        var textView: TextView = itemView.findViewById(R.id.filterName)
        var checkedView: CheckBox = itemView.findViewById(R.id.filterCheckBox)
        override fun bind(location: LOCATION,viewModel: NewProjectViewModel,context: Context) {
            textView.text = location.filterName

            // Binding sets a new listener each time, replacing the old one, so a recycled row
            // always opens the dialog for its current location.
            textView.setOnClickListener {
                // setup the alert builder
                val mFilteredSubLocations = viewModel.subLocations.filter {
                    it.filterParentId == location.filterId
                }
                // The names keep the filtered list's order, so a dialog position indexes both
                // arrays.
                val sublocations = ViewHolderFactory.toArray<String>(mFilteredSubLocations.map {
                    it.filterName
                })
                // Starts all false and is created on every tap, so earlier choices are not kept
                // between dialogs.
                val checked = BooleanArray(sublocations.size);
                val builder = AlertDialog.Builder(context)
                builder.setTitle("Choose Sublocations")
                builder.setMultiChoiceItems(sublocations,
                        checked) { _, position, isChecked ->
                    checked[position] = isChecked
                    // Valid because position indexes the names array, which was mapped one-to-one
                    // from this list.
                    val sublocation = mFilteredSubLocations[position]
                    // The message uses the sublocation's own string form followed by the new
                    // checked state.
                    Toast.makeText(SQCDubaiApplication.instance?.applicationContext,
                            "$sublocation $isChecked",
                            Toast.LENGTH_SHORT).show()
                }

                // add OK and Cancel buttons
                builder.setPositiveButton("OK") { _, _ ->

                }
                // A null listener means Cancel only dismisses the dialog.
                builder.setNegativeButton("Cancel", null)

                // create and show the alert dialog
                val dialog = builder.create()
                dialog.show()
            }
            checkedView.setOnCheckedChangeListener { _, _ ->
            }
        }
    }

    /**
     * Shows only the item's name, as do the other non-location holders below.
     */
    class BHKCountTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<UNITBHK> {
        var textView: TextView = itemView.findViewById(R.id.filterName)
        override fun bind(location: UNITBHK,viewModel: NewProjectViewModel,context: Context) {
            textView.text = location.filterName
        }
    }

    class BHKTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<UNITTYPE> {
        var textView: TextView = itemView.findViewById(R.id.filterName)
        override fun bind(location: UNITTYPE,viewModel: NewProjectViewModel,context: Context) {
            textView.text = location.filterName
        }
    }

    /**
     * The generic argument of Binder fixes which item type this holder accepts.
     */
    class AdditionalSpacesTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<UNITADDITIONALROOMS> {
        var textView: TextView = itemView.findViewById(R.id.filterName)
        override fun bind(location: UNITADDITIONALROOMS,viewModel: NewProjectViewModel,context: Context) {
            textView.text = location.filterName
        }
    }

    class ProjectAttributesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<PROJECTAMENITIES> {
        var textView: TextView = itemView.findViewById(R.id.filterName)
        override fun bind(location: PROJECTAMENITIES,viewModel: NewProjectViewModel,context: Context) {
            textView.text = location.filterName
        }
    }

    /**
     * Has no click handling; the row is display-only.
     */
    class ConnectingRoadsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<ROAD> {
        var textView: TextView = itemView.findViewById(R.id.filterName)
        override fun bind(location: ROAD,viewModel: NewProjectViewModel,context: Context) {
            textView.text = location.filterName
        }
    }

    class ProjectStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<PROJECTSTATUS> {
        var textView: TextView = itemView.findViewById(R.id.filterName)
        override fun bind(location: PROJECTSTATUS,viewModel: NewProjectViewModel,context: Context) {
            textView.text = location.filterName
        }
    }

    /**
     * Chosen for the developer row layout in create.
     */
    class ProjectDeveloperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<BUILDER> {
        var textView: TextView = itemView.findViewById(R.id.filterName)
        override fun bind(location: BUILDER,viewModel: NewProjectViewModel,context: Context) {
            textView.text = location.filterName
        }
    }

    /**
     * reified T lets toTypedArray build a real Array<T>; the cast checks no element, so the list
     * must hold only T values.
     */
    inline fun <reified T> toArray(list: List<*>): Array<T> {
        return (list as Collection<T>).toTypedArray()
    }
}
