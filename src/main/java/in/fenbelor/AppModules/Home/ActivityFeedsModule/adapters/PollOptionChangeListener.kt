package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.widget.RadioButton
import android.widget.RadioGroup
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter.FeedLayoutViewHolder
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post
import `in`.fenbelor.R

/**
 * Keeps poll.selectedValue in step with the checked option as a child index: the third child gives
 * 2.
 */
class PollOptionChangeListener(private val holder: FeedLayoutViewHolder, private val data: Post) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
        val id = holder.binding.root.findViewById<RadioGroup>(R.id.pollOptionGroup).checkedRadioButtonId
        val radioButton = holder.binding.root.findViewById<RadioGroup>(R.id.pollOptionGroup).findViewById(id) as RadioButton
        // Counts every child of the group, so any non-radio child placed before the button raises
        // the index.
        val radioGroupIndex = holder.binding.root.findViewById<RadioGroup>(R.id.pollOptionGroup).indexOfChild(radioButton)//now we got index of radio button choosen by user
        //now set the predefined index on the selected value by user
        data.poll?.selectedValue = radioGroupIndex
    }
}
