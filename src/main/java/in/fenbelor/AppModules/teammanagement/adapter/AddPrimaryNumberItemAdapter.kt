/*
 * Lists team members with a check box each and keeps the selection on the UserTeam objects
 * themselves. appendData replaces the rows with the caller's objects, so setting selected here
 * also changes them for whoever passed them in. Every change of a box calls select, which updates
 * the item and reports the row position and the new count of selected rows to the listener set
 * through setItemClickListener.
 */
package `in`.fenbelor.AppModules.teammanagement.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.teammanagement.model.GetUserTeamListResponse.UserTeam
import `in`.fenbelor.R
import `in`.fenbelor.Utils.GlideApp

/**
 * Rows of the primary-contact sheet: the verified team members, each with a check box. A tap
 * toggles the member and reports how many are selected.
 */
class AddPrimaryNumberItemAdapter : RecyclerView.Adapter<AddPrimaryNumberItemAdapter.PrimaryNumberViewHolder>() {

    private var dataFiltered: MutableList<UserTeam> = mutableListOf()

    private var itemClickListener: ((Int, Int) -> Unit)? = null

    /**
     * The listener gets the tapped position and the number of selected members.
     */
    fun setItemClickListener(listener: (Int, Int) -> Unit) {
        itemClickListener = listener
    }

    /**
     * Returns the backing list typed as read-only, so callers can read the current selected flags
     * from it.
     */
    fun getMDataFiltered(): List<UserTeam> = dataFiltered

    fun appendData(dataList: List<UserTeam>) {
        dataFiltered.clear()
        dataFiltered.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrimaryNumberViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_add_primary_number_iteam, parent, false)
        return PrimaryNumberViewHolder(view)
    }

    override fun getItemCount() = dataFiltered.size

    override fun onBindViewHolder(holder: PrimaryNumberViewHolder, position: Int) {
        holder.bindData(dataFiltered[position])
    }

    inner class PrimaryNumberViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val profilePic: ImageView = view.findViewById(R.id.agentProfilePic)
        private val name: TextView = view.findViewById(R.id.agentName)
        private val number: TextView = view.findViewById(R.id.agentNumber)
        private val check: CheckBox = view.findViewById(R.id.primarySelectCheck)

        fun bindData(data: UserTeam) {
            name.text = data.userName
            number.text = "${data.countryCode} ${data.mobileNo}"
            if (!data.userProfilePic.isNullOrBlank()) {
                GlideApp.with(profilePic.context).load(data.userProfilePic).circleCrop().into(profilePic)
            } else {
                profilePic.setImageResource(R.drawable.no_image_placeholder)
            }
            // The listener is removed before the box is restored; otherwise setting isChecked on a
            // recycled holder would fire select for this row.
            check.setOnCheckedChangeListener(null)
            check.isChecked = data.selected
            check.setOnCheckedChangeListener { _, isChecked -> select(data, isChecked) }
            // A tap anywhere on the row flips the box, which then runs the check listener, so both
            // paths reach select.
            itemView.setOnClickListener { check.isChecked = !check.isChecked }
        }

        private fun select(data: UserTeam, selected: Boolean) {
            data.selected = selected
            // The count is taken over all rows: with three rows of which one is selected, checking
            // a second reports a count of 2.
            itemClickListener?.invoke(bindingAdapterPosition, dataFiltered.count { it.selected })
        }
    }
}
