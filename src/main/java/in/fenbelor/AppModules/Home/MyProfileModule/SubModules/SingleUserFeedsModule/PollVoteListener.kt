/*
 * Click handler for a poll's vote button. It reads the checked option's tag as the vote id, clears
 * any earlier poll-response observers, registers a fresh listener for this item's root view, and
 * then sends the vote through the view model. If no option is checked, it only shows a toast.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.lifecycle.LifecycleOwner

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R

class PollVoteListener(
    private val holder: SingleUserFeedAdapter.FeedLayoutViewHolder,
    private val data: AllFeedsApiResponse2.Data.Post?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // -1 is the id a RadioGroup reports when no button is checked.
        if (holder.binding.root.findViewById<RadioGroup>(R.id.pollOptionGroup).checkedRadioButtonId != -1) {
            val radioButton =
                holder.binding.root.findViewById<RadioGroup>(R.id.pollOptionGroup).findViewById(
                    holder.binding.root.findViewById<RadioGroup>(R.id.pollOptionGroup).checkedRadioButtonId
                ) as RadioButton
            val voteId = radioButton.tag
            // Removing old observers and setting the value to null before registering means the
            // new observer is not handed the previous vote's result.
            if (holder.adapter.viewModel.pollParticipationExecuted.hasObservers()) {
                holder.adapter.viewModel.pollParticipationExecuted.removeObservers(holder.adapter.activity as LifecycleOwner)
                holder.adapter.viewModel.pollParticipationExecuted.value = null
            }
            // The listener is registered before the request is made so that the response cannot
            // arrive unobserved.
            holder.adapter.listenToPollParticipationResponse(
                holder.binding.root,
                data
            )
            // The tag is sent as a string. A null post, post id or tag throws here.
            holder.adapter.viewModel.doPollParticipation(data!!.id!!, voteId!!.toString())
        } else { toast(holder.adapter.activity as Context, "Plz Select Poll !!") }
    }
}
