package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.FeedLayoutViewHolder
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R

/**
 * Votes with the checked option's tag, not its index.
 */
class PollVoteClickListener(private val holder: FeedLayoutViewHolder, private val data: Post) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (holder.binding.root.findViewById<RadioGroup>(R.id.pollOptionGroup).checkedRadioButtonId != -1) {//if any button is selected
            val id = holder.binding.root.findViewById<RadioGroup>(R.id.pollOptionGroup).checkedRadioButtonId
            val radioButton = holder.binding.root.findViewById<RadioGroup>(R.id.pollOptionGroup).findViewById(id) as RadioButton
            //the selected option's tag is sent to the poll participation api
            val selectedPollValue = radioButton.tag
            //now pass this index back to api

            if (holder.adapter.viewModel.pollParticipationExecuted.hasObservers()) {
                // Drop earlier observers and clear the stale value so the new observer is not
                // handed an old result.
                holder.adapter.viewModel.pollParticipationExecuted.removeObservers(holder.adapter.mActivity?.get() as AppCompatActivity)
                holder.adapter.viewModel.pollParticipationExecuted.value = null
            }
            // Observe before sending so the reply is not missed.
            holder.adapter.listenToPollParticipationResponse(holder.binding.root, data)
            // The tag is sent as text; a missing tag or post id throws.
            holder.adapter.viewModel.doPollParticipation(data.id!!, selectedPollValue!!.toString())//pass post id and index number
        } else {//if nothing is selected show msg
            holder.adapter.context!!.toast("Plz Select Poll !!")
        }
    }
}
