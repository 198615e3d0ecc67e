/*
 * Binds a list of testimonials into RecyclerView rows, each showing the writer's name, a
 * one-letter avatar, the testimonial text and a star rating. onCreateViewHolder inflates
 * item_agentreview through data binding and hands the binding and the parent's context to an inner
 * view holder. onBindViewHolder then passes the item at that position, and the position itself, to
 * bindData. The row background alternates by position parity, while the avatar color comes from
 * the randomColor resource ids.
 */
package `in`.fenbelor.AppModules.TestimonialModule.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.random
import `in`.fenbelor.R
import `in`.fenbelor.Utils.CircularContactView
import `in`.fenbelor.databinding.ItemAgentreviewBinding

class AgentReviewAdapter(var agentReview: ArrayList<VerifyOtpAndRegistrationResponse.Testimonial>, val userName : String?) :
    RecyclerView.Adapter<AgentReviewAdapter.AgentReviewViewHolder>() {
    /**
     * Set on each onCreateViewHolder call, but the holder uses its own context parameter instead.
     */
    private var context: Context? = null
    /**
     * These are color resource ids, not color values, and bindData resolves the chosen id with
     * ContextCompat.getColor.
     */
    var randomColor = arrayOf(
        R.color.randomone,
        R.color.randomtwo,
        R.color.randomthree,
        R.color.randomfour,
        R.color.randomfive,
        R.color.randomssix,
        R.color.randomseven,
        R.color.randomeight,
        R.color.randomnine,
        R.color.randomten,
        R.color.randomeleven,
        R.color.randomtwelve,

    )

    override fun onBindViewHolder(holder: AgentReviewViewHolder, position: Int) {
        holder.bindData(agentReview.get(position),position)
    }

    override fun getItemCount(): Int {
        return agentReview.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentReviewViewHolder {
        context = parent.context
        val binding: ItemAgentreviewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
               R.layout.item_agentreview,parent,false
            )
        return  AgentReviewViewHolder(binding,parent.context)

    }
    /**
     * Delegates to the base implementation, so items carry no stable ids.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    inner class AgentReviewViewHolder(val binding: ItemAgentreviewBinding, val context: Context) : RecyclerView.ViewHolder(binding.root){

        fun bindData(item: VerifyOtpAndRegistrationResponse.Testimonial?, position: Int) {
            if (!item?.writtenBy.isNullOrEmpty()){
                binding.root.findViewById<TextView>(R.id.useragentName).text= item?.writtenBy
            }
            // The avatar text is the first character of writtenBy, so "agent" shows "a"; a null or
            // blank name gives an empty string.
            binding.root.findViewById<CircularContactView>(R.id.agentNameView).setTextAndBackgroundColor(if(!item?.writtenBy.isNullOrBlank())item?.writtenBy!!.toCharArray()[0].toString() else "",ContextCompat.getColor(context,randomColor.random))
            if (!item?.testimonial.isNullOrEmpty()){
                binding.root.findViewById<TextView>(R.id.testimonialText).text= item?.testimonial
            }
            // rating must be non-null, or the !! throws while binding.
            binding.root.findViewById<RatingBar>(R.id.ratingReview).rating = item?.rating!!.toFloat()
            // Odd positions get white and even ones light grey, so position 0 is grey and position
            // 1 is white.
            if(position%2==1){
                binding.root.findViewById<LinearLayout>(R.id.agentViewReview).setBackgroundColor(Color.parseColor("#ffffff"))

            }else{
                binding.root.findViewById<LinearLayout>(R.id.agentViewReview).setBackgroundColor(Color.parseColor("#f4f5f6"))

            }
        }

    }
}
