/*
 * Shows a list of specialisations as checkbox rows in a RecyclerView and reports each checkbox
 * toggle back to the caller. onCreateViewHolder inflates a data-bound row layout, and
 * onBindViewHolder passes the item, its position and the shared callback to the holder. The holder
 * wires the checkbox listener and then sets the item as the binding variable.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.R
import `in`.fenbelor.databinding.ItemAgentspecialisationBinding

/**
 * The list must be non-null before the RecyclerView asks for the count or binds a row, since both
 * read it with a non-null assertion and a null list throws.
 */
class SpecialisationAdapter(
    var list: List<VerifyOtpAndRegistrationResponse.Specialization>?,
    val clickListener: (VerifyOtpAndRegistrationResponse.Specialization, Int, Boolean) -> Unit
) : RecyclerView.Adapter<SpecialisationAdapter.ListViewHolder>() {
    var selectedPosition = -1

    inner class ListViewHolder(binding: ItemAgentspecialisationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var bindingvw: ItemAgentspecialisationBinding
        fun bindItems(
            data: VerifyOtpAndRegistrationResponse.Specialization,
            position: Int,
            clickListener: (VerifyOtpAndRegistrationResponse.Specialization, Int, Boolean) -> Unit
        ) {
            val mBinding = bindingvw

            // Each bind replaces the listener left by the view's previous item, so a recycled row
            // reports only its current item; the position is the one at bind time, so a row bound
            // at 3 keeps reporting 3 until it is bound again.
            mBinding.root.findViewById<AppCompatCheckBox>(R.id.specialisationCheckbox)
                .setOnCheckedChangeListener { _, isChecked ->
                    clickListener(data, position, isChecked)
                }

            mBinding.agentSpecialisation = data
        }

        init {
            bindingvw = binding
        }
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bindItems(list!![position], position, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val inflatedView = DataBindingUtil.inflate<ItemAgentspecialisationBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_agentspecialisation,
            parent,
            false
        )
        return ListViewHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

}
