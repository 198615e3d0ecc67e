/*
 * Radio group listener that stores which poll option is checked in the post's poll selectedValue,
 * as the option's child index.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.widget.RadioButton
import android.widget.RadioGroup

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.R

class PollOptionChangeListener(
    private val holder: SingleUserFeedAdapter.FeedLayoutViewHolder,
    private val data: AllFeedsApiResponse2.Data.Post?
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The index is the checked button's position among the pollOptionGroup children, not
        // checkedId itself. For example, checking the third child stores 2. If nothing is checked,
        // the lookup finds no view and indexOfChild gives -1.
        val selectedVoteIndex =
            holder.binding.root.findViewById<RadioGroup>(R.id.pollOptionGroup).indexOfChild(
            holder.binding.root.findViewById<RadioGroup>(R.id.pollOptionGroup).findViewById<RadioButton>(
                holder.binding.root.findViewById<RadioGroup>(R.id.pollOptionGroup).checkedRadioButtonId
            )
        )
        // Nothing is stored when the post or its poll is null.
        data?.poll?.selectedValue = selectedVoteIndex
    }
}
