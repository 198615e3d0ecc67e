/*
 * Renders each score breakup row and lets a row's button jump to another screen. submit replaces
 * the whole list and redraws every row. The view holder fills the texts, the score fraction and a
 * 0 to 100 bar, and it shows the button only when a row has both a label and a redirect key. A tap
 * builds a Bundle with the tab index and passes it, with the key, to
 * handleNotificationsFromSystemNotifications.
 */
package `in`.fenbelor.AppModules.syscore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.MoeEngageModules.handleNotificationsFromSystemNotifications
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant

/**
 * Rows of the SY score breakup: title, description, how to improve, score out of its maximum and
 * an optional call to action that opens the screen named by redirectKey (tab tabIndex).
 */
class SYScoreBreakupAdapter(private val activity: AppCompatActivity) :
    RecyclerView.Adapter<SYScoreBreakupAdapter.BreakupViewHolder>() {

    /**
     * Owned by the adapter. submit copies the given rows into it, so later changes to the caller's
     * list do not show.
     */
    private val breakupList = ArrayList<SYScoreResponse.ScoreDetail.ScoreBreakup>()

    fun submit(list: List<SYScoreResponse.ScoreDetail.ScoreBreakup>) {
        breakupList.clear()
        breakupList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreakupViewHolder {
        return BreakupViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_sy_score_breakup, parent, false)
        )
    }

    override fun getItemCount(): Int = breakupList.size

    override fun onBindViewHolder(holder: BreakupViewHolder, position: Int) {
        holder.bind(breakupList[position])
    }

    inner class BreakupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: SYScoreResponse.ScoreDetail.ScoreBreakup) {
            val score = item.score ?: 0.0
            val maxValue = item.maxValue ?: 0.0
            itemView.findViewById<TextView>(R.id.breakupTitle).text = item.title ?: ""
            itemView.findViewById<TextView>(R.id.breakupDescription).text = item.description ?: ""
            itemView.findViewById<TextView>(R.id.breakupInstruction).text = item.instruction ?: ""
            itemView.findViewById<TextView>(R.id.breakupScore).text =
                "${Math.round(score)}/${Math.round(maxValue)}"
            val bar = itemView.findViewById<ProgressBar>(R.id.breakupProgress)
            bar.max = 100
            // For score 45 and maxValue 60 the text is "45/60" and the bar shows 75. A maxValue of
            // 0 gives an empty bar instead of dividing by zero.
            bar.progress = if (maxValue > 0) Math.round(score * 100 / maxValue).toInt() else 0
            val cta = itemView.findViewById<Button>(R.id.breakupCta)
            // Visibility is set in both branches because recycled holders keep the previous row's
            // state.
            if (item.cta.isNullOrBlank() || item.redirectKey.isNullOrBlank()) {
                cta.visibility = View.GONE
            } else {
                cta.visibility = View.VISIBLE
                cta.text = item.cta
                cta.setOnClickListener {
                    val bundle = Bundle()
                    // A missing tab index is sent as "0".
                    bundle.putString(Constant.SCREEN_TAB_INDEX, item.tabIndex ?: "0")
                    handleNotificationsFromSystemNotifications(activity, item.redirectKey, bundle, false)
                }
            }
        }
    }
}
