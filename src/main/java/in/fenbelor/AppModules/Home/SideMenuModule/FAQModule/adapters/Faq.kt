/*
 * Shows FAQ question rows in a RecyclerView, and tapping a row reveals its answer. Expanded flags
 * live in a SparseBooleanArray keyed by position. onBindViewHolder reads them to set answer
 * visibility and arrow angle, and a tap on the row container flips the view, animates the arrow
 * and writes the new flag back. Holders are marked non-recyclable, so each row keeps its own views
 * and listener.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.FAQModule.adapters

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.Home.SideMenuModule.FAQModule.model.FaqResponseModel
import `in`.fenbelor.R

class Faq(private val records: List<FaqResponseModel.Record>) : RecyclerView.Adapter<Faq.ViewHolder>() {


    private var context: Context? = null

    /**
     * Expanded state of each item, by position.
     */
    private val expandState = SparseBooleanArray()

    /**
     * Every position starts collapsed; with three records, keys 0, 1 and 2 are stored as false.
     */
    init {
        val size = records.size
        for (i in 0 until size)
            expandState.append(i, false)
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        context = viewGroup.context
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.faqlayout, viewGroup, false)
        return ViewHolder(view)

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {

        // With recycling off, this holder's views are not handed to another row through the
        // recycle pool, so the visibility that onClickButton reads stays tied to row i.
        viewHolder.setIsRecyclable(false)
        viewHolder.tvquestion!!.text = records[i].question
        viewHolder.tvanswer!!.text = records[i].answer
        /**
         * set visibility based on the stored expanded state.
         */
        val isExpanded: Boolean = expandState.get(i)
        viewHolder.tvanswer!!.visibility = if (isExpanded) View.VISIBLE else View.GONE
        // 180 degrees flips the arrow for an expanded row; 0 is its resting direction.
        viewHolder.imageView!!.rotation = (if (expandState.get(i)) 180.0f else 0.0f)


        // The listener keeps i. The adapter never changes records, so i stays this row's index.
        viewHolder.linearContainer!!.setOnClickListener { onClickButton(viewHolder.tvanswer!!, viewHolder.imageView!!, i) }

    }

    override fun getItemCount(): Int {
        return records.size
    }

    /**
     * Toggles the answer's visibility and rotates the arrow accordingly.
     *
     * @param answer
     * @param buttonLayout
     * @param i
     */
    private fun onClickButton(answer: TextView, buttonLayout: ImageView, i: Int) {

        //Collapse if the answer is shown, otherwise expand
        if (answer.visibility == View.VISIBLE) {
            // The arrow animates from 180 to 0 while the answer hides at once; the flag is stored
            // so a later rebind keeps the row collapsed.
            createRotateAnimator(buttonLayout, 180f, 0f).start()
            answer.visibility = View.GONE
            expandState.put(i, false)
        } else {
            createRotateAnimator(buttonLayout, 0f, 180f).start()
            answer.visibility = View.VISIBLE
            expandState.put(i, true)
        }

    }

    private fun createRotateAnimator(target: View, from: Float, to: Float): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(target, "rotation", from, to)
        // 300 ms with a linear interpolator turns the arrow at a steady rate, reaching 90 degrees
        // at 150 ms.
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        return animator
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvquestion: TextView? = null
        var tvanswer: TextView? = null
        var imageView: ImageView? = null
        var linearContainer: LinearLayout? = null

        init {

            // Each lookup is cast to a non-null type, so a layout missing one of these ids fails
            // here when the holder is built.
            tvquestion = view.findViewById<AppCompatTextView>(R.id.question) as TextView
            tvanswer = view.findViewById<AppCompatTextView>(R.id.answer) as TextView
            imageView = view.findViewById<AppCompatImageView>(R.id.arrow) as ImageView
            linearContainer = view.findViewById<LinearLayout>(R.id.linearContainer) as LinearLayout

        }
    }
}
