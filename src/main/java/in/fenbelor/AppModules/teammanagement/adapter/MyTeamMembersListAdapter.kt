/*
 * Shows a team-member list in a RecyclerView and sends each row's actions back to the caller
 * through four lambda properties. The caller loads rows with appendData and empties them with
 * clearListForRefresh or clearData. onCreateViewHolder stores the parent's context in a shared
 * field, which binding, profile launches and the popup menu all read later. Tapping a row opens
 * the agent profile or calls the verify lambda, and the dots button opens a menu that calls edit,
 * delete or revoke. The lambdas are lateinit, so the caller must assign them before any row tap or
 * menu choice, or Kotlin throws UninitializedPropertyAccessException.
 */
package `in`.fenbelor.AppModules.teammanagement.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.teammanagement.model.GetUserTeamListResponse.UserTeam
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.getRandomColor
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.invisible
import `in`.fenbelor.Base.show
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.databinding.LayoutListTeamMemberItemBinding

class MyTeamMembersListAdapter(
    var appUtils: AppUtils
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var myCoinsList: MutableList<UserTeam> = mutableListOf()

    /**
     * Each lambda gets the row's adapter position and its UserTeam item, and is called only from a
     * row tap or from actionMenuItems.
     */
    lateinit var editItemClickListener: (Int, UserTeam) -> Unit
    lateinit var deleteItemClickListener: (Int, UserTeam) -> Unit
    lateinit var revokeItemClickListener: (Int, UserTeam) -> Unit
    lateinit var verifyUserClickListener: (Int, UserTeam) -> Unit
    /**
     * Stays null until the first onCreateViewHolder call, and the context!! uses in bindData and
     * in the delete dialog rely on that call having happened.
     */
    private var context: Context? = null
    /**
     * Does the same as clearData: it empties the list and redraws every row.
     */
    fun clearListForRefresh() {
        myCoinsList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding: LayoutListTeamMemberItemBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context), R.layout.layout_list_team_member_item,
                parent, false /* attachToParent */
            )
        
        return TeamMemberViewHolder(binding)
    }

    override fun getItemCount() = myCoinsList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TeamMemberViewHolder) {
            holder.bindData(myCoinsList[position], position)
        }
    }

    inner class TeamMemberViewHolder(var binding: LayoutListTeamMemberItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        fun bindData(data: UserTeam, position: Int) {

            // A null or blank userProfilePic shows the initial-letter view instead of the picture.
            if(data.userProfilePic.isNullOrBlank()) {
                // Holders are recycled, so both views' visibility is set in each branch, not only
                // the one that changes.
                binding.agentProfilePic.visibility = View.GONE
                binding.agentContactView.visibility = View.VISIBLE
                // The letter is the first character of userName, or an empty string when the name
                // is null or blank, so "Ravi" shows "R".
                binding.agentContactView.setTextAndBackgroundColor(
                    data.userName.takeIf { !it.isNullOrBlank() }?.toCharArray()?.get(0)
                        ?.toString()
                        ?: "", ContextCompat.getColor(context!!, getRandom(getRandomColor()))
                )
            } else {
                binding.agentProfilePic.show()
                binding.agentContactView.visibility = View.GONE
            }

            // The position is read when the click happens rather than at bind time, so it stays
            // current after removeItem shifts later rows.
            binding.rightDots.setOnClickListener { actionMenuItems(it, bindingAdapterPosition, data) }
            binding.data = data

            // Both badges are reset first because a recycled row may still show a previous
            // member's badges. The loop then shows listingStatus for accessId 1 and leadsStatus
            // for accessId 2, ignores other ids, and a repeated id changes nothing.
            binding.listingStatus.invisible()
            binding.leadsStatus.hide()
            for(access in data.accessRole){
                if(access.accessId==1){
                    binding.listingStatus.show()
                }else if(access.accessId==2){
                    binding.leadsStatus.show()
                }
            }

            binding.root.setOnClickListener {

                // Only regStatus 1 opens the profile, with userId sent as the "agentId" extra. Any
                // other value goes to the verify lambda.
                if(data.regStatus==1) {
                    context?.let {
                        val intent = Intent(it, AgentProfileActivity::class.java)
                        intent.putExtra("agentId", data.userId)
                        it.startActivity(intent)
                    }
                }else{
                    verifyUserClickListener.invoke(bindingAdapterPosition, data)
                }

            }

        }

    }


    /**
     * Menu items are addressed by index 0, 1 and 2, so this depends on the item order in
     * team_member_popup. With isPrimary 0 the third item is hidden, but for a non-admin the later
     * block makes all three visible whatever isPrimary is.
     */
    internal fun actionMenuItems(view: View, position: Int, data: UserTeam) {
        val menu = PopupMenu(context, view)
        menu.menuInflater.inflate(R.menu.team_member_popup, menu.menu)
        val menu1 = menu.menu

        if (data.isPrimary==0) {
            menu1.getItem(0).isVisible = true
            menu1.getItem(1).isVisible = true
            menu1.getItem(2).isVisible = false
        } else {
            menu1.getItem(0).isVisible = true
            menu1.getItem(1).isVisible = true
            menu1.getItem(2).isVisible = true
        }

        if(!appUtils.isAdmin()){
            menu1.getItem(0).isVisible = true
            menu1.getItem(1).isVisible = true
            menu1.getItem(2).isVisible = true
        }
        menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                item?.let {
                    when (it.itemId) {
                        R.id.edit -> {
                            editItemClickListener.invoke(position, data)
                        }
                        R.id.delete -> {
                            // The delete lambda runs only after the user confirms. The dialog has
                            // no negative button, so dismissing it does nothing.
                            AlertDialog.Builder(context!!)
                                .setTitle("Confirmation")
                                .setMessage("Are you sure you want to delete this User?")
                                .setPositiveButton(
                                    android.R.string.yes
                                ) { dialog, which ->
                                    deleteItemClickListener.invoke(position, data)
                                }.show()
                        }
                        R.id.revoke -> {
                            revokeItemClickListener.invoke(position, data)
                        }
                        else -> {

                        }
                    }
                }
                // Returns true for every item, including ids not handled above, so the click
                // always counts as consumed.
                return true
            }
        })
        menu.show()
    }

    fun appendData(dataList: List<UserTeam>) {
        // This replaces the whole list rather than appending, and beginPos is the old size. Unless
        // the list was and stays empty, every row is redrawn, whether it grows, shrinks or keeps
        // its size.
        val beginPos = itemCount
        myCoinsList.clear()
        myCoinsList.addAll(dataList)
        Log.d("abc size",myCoinsList.size.toString())
        val endPos = itemCount
        // Old size 3 and new size 0 still notifies, so the emptied list is drawn. Old 0 and new 0
        // skips the call.
        if (beginPos > 0 || endPos > 0) {
            notifyDataSetChanged()
        }
    }

    fun clearData() {
        myCoinsList.clear()
        notifyDataSetChanged()
    }

    /**
     * The position must be within the list, or removeAt throws. notifyItemRemoved updates only
     * that row instead of redrawing the whole list.
     */
    fun removeItem(position: Int) {
        myCoinsList.removeAt(position)
        notifyItemRemoved(position)

    }

}
