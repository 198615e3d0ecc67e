package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.Base.decodeEmoji
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.getRandomColor
import `in`.fenbelor.R
import `in`.fenbelor.Utils.CircularContactView
import `in`.fenbelor.databinding.FeedLayoutBinding
import `in`.fenbelor.databinding.FeedLayoutListingVhBinding

/*
 * Parts of a post row that the feed adapters share (the home feed's FeedAdapter and a profile's
 * SingleUserFeedAdapter).
 */

/** "city, country" of a post's author, the parts it has. */
fun authorLocation(user: AllFeedsApiResponse2.Data.Post.User?): String =
    listOf(user?.city, user?.country).filter { !it.isNullOrBlank() }.joinToString(", ")

/** The author's picture (put into the view by load) or, without one, the initial on a coloured circle. */
fun showAuthorPicture(
    context: Context,
    user: AllFeedsApiResponse2.Data.Post.User?,
    picture: ImageView,
    contactView: CircularContactView,
    load: (ImageView, String?) -> Unit
) {
    if (user?.profilePicUrl.isNullOrEmpty()) {
        picture.visibility = View.GONE
        contactView.visibility = View.VISIBLE
        contactView.setTextAndBackgroundColor(
            if (user?.name.isNullOrBlank()) "" else user?.name!![0].uppercaseChar().toString(),
            ContextCompat.getColor(context, getRandom(getRandomColor()))
        )
    } else {
        picture.visibility = View.VISIBLE
        contactView.visibility = View.GONE
        load(picture, user?.profilePicUrl)
    }
}

/** A link post's link: its title and image (put into the view by load); tapping it opens the link (click). */
fun showLink(binding: FeedLayoutBinding, data: AllFeedsApiResponse2.Data.Post, click: View.OnClickListener, load: (ImageView, String?) -> Unit) {
    val link = binding.feedLinkLayout ?: return
    link.visibility = View.VISIBLE
    link.findViewById<TextView>(R.id.linkTitle).text = decodeEmoji(data.externalPost?.ogTitle ?: "")
    load(link.findViewById(R.id.linkImage), data.externalPost?.ogImage)
    link.setOnClickListener(click)
}

/** The poll's options to vote on or, once I voted, each option's share of the votes. */
fun showPollOptions(context: Context, binding: FeedLayoutBinding, poll: AllFeedsApiResponse2.Data.Post.Poll) {
    binding.linearPoll.visibility = View.VISIBLE
    val voted = !poll.selectedPollOptionId.isNullOrEmpty()
    binding.pollOptionGroup.setOnCheckedChangeListener(null)
    binding.pollOptionGroup.removeAllViews()
    binding.linearPollResult.removeAllViews()
    val total = poll.pollOptions.sumOf { it.counter ?: 0 }
    poll.pollOptions.forEach { option ->
        if (voted) {
            val result = TextView(context)
            val share = if (total == 0) 0 else (option.counter ?: 0) * 100 / total
            result.text = "${option.text}  $share%"
            binding.linearPollResult.addView(result)
        } else {
            val radio = RadioButton(context)
            radio.id = View.generateViewId()
            radio.text = option.text
            radio.tag = option.id
            binding.pollOptionGroup.addView(radio)
        }
    }
    binding.pollParent.visibility = if (voted) View.GONE else View.VISIBLE
    binding.linearPollResult.visibility = if (voted) View.VISIBLE else View.GONE
    binding.pollCount.text = "$total votes"
}

/** The sold, closed or rented badge of a listing post. */
fun showSoldStatus(binding: FeedLayoutListingVhBinding, sold: String?) {
    binding.relSoldStatus.visibility = if (sold.isNullOrEmpty()) View.GONE else View.VISIBLE
    binding.imgClosed.visibility = if (sold.equals("closed", true)) View.VISIBLE else View.GONE
    binding.imgRent.visibility = if (sold.equals("rented", true)) View.VISIBLE else View.GONE
    binding.imgSold.visibility =
        if (!sold.isNullOrEmpty() && !sold.equals("closed", true) && !sold.equals("rented", true)) View.VISIBLE else View.GONE
}

/** "n connections commented on / shared / liked this"; tapping opens who did it. */
fun setConnections(
    countView: TextView, textView: TextView, data: AllFeedsApiResponse2.Data.Post,
    commentClick: View.OnClickListener, shareClick: View.OnClickListener, likeClick: View.OnClickListener
) {
    val likes = data.likeByConnections?.size ?: 0
    val comments = data.commentByConnections?.size ?: 0
    val shares = data.shareByConnections?.size ?: 0
    when {
        comments > 0 -> {
            countView.text = comments.toString(); textView.text = " connections commented on this"
            textView.setOnClickListener(commentClick)
        }
        shares > 0 -> {
            countView.text = shares.toString(); textView.text = " connections shared this"
            textView.setOnClickListener(shareClick)
        }
        likes > 0 -> {
            countView.text = likes.toString(); textView.text = " connections liked this"
            textView.setOnClickListener(likeClick)
        }
    }
    val shown = comments + shares + likes > 0
    countView.visibility = if (shown) View.VISIBLE else View.GONE
    textView.visibility = if (shown) View.VISIBLE else View.GONE
}
