/*
 * A RecyclerView adapter base where every row's view type is the layout resource id it inflates.
 * getItemViewType asks the subclass for a layout id per item, onCreateViewHolder inflates that
 * layout and passes it to getViewHolder, and onBindViewHolder hands the item, the shared view
 * model and the context to the holder through Binder.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.genericAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel

abstract class GenericAdapter<T>(var listItems: List<T>, var viewModel: NewProjectViewModel,var context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces the whole list and redraws every row, with no per-item diff.
     */
    fun setItems(listItems: List<T>) {
        this.listItems = listItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // the view type is the layout resource id
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return getViewHolder(view,viewType)
    }

    abstract  fun getViewHolder(view: View,viewType: Int): RecyclerView.ViewHolder

    /**
     * Every holder from getViewHolder must implement Binder, or this cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.let {
            (holder as Binder<T>).bind(listItems[position],viewModel,context)
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutId(position, listItems[position])
    }

    /**
     * The returned id is used directly as the layout to inflate.
     */
    protected abstract fun getLayoutId(position: Int, obj: T): Int

    interface Binder<T> {
        fun bind(data: T,viewModel: NewProjectViewModel,context: Context)
    }
}
