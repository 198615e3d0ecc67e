/*
 * Binds a list of recent deal items to rows inflated from a data-binding layout. The activity owns
 * recentDeals, appends each page to it and then notifies the adapter, so the item count is always
 * the list's current size. Each view holder only assigns its item to the binding's data variable,
 * and the layout's bindings render the fields.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.R
import `in`.fenbelor.databinding.RecentDealsBinding

class RecentDealsAdapter(
    val activity: AppCompatActivity,
    val recentDeals: ArrayList<VerifyOtpAndRegistrationResponse.RecentDeal>
) : RecyclerView.Adapter<RecentDealsAdapter.RecentDealsViewHolder>() {

    override fun onBindViewHolder(holder: RecentDealsViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so the index stays within the
        // list.
        holder.bindData(recentDeals[position], position, activity)
    }

    override fun getItemCount(): Int = recentDeals.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentDealsViewHolder {
        val binding: RecentDealsBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.recent_deals, parent, false)
        return RecentDealsViewHolder(binding, parent.context)
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }


    inner class RecentDealsViewHolder(val binding: RecentDealsBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: VerifyOtpAndRegistrationResponse.RecentDeal?, position: Int, activity : AppCompatActivity) {
            // Sets the binding's data variable to the item, and the layout renders it.
            binding.data = item
        }
    }

}
