/*
 * Feeds an ExpandableListView with FAQ questions as groups and their answers as children. Groups
 * come from questionStrings by position, and children are found by using the question text as a
 * key into stringHashMap. Both row kinds reuse a convertView by keeping a holder in its tag, and
 * render their text as HTML.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.FAQModule.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import `in`.fenbelor.R

import java.util.ArrayList
import java.util.HashMap

/**
 * Custom Adapter class for Faq Expandable List
 */
class FaqExpandableListAdapter(private val context: Context, private val questionStrings: ArrayList<String>, private val stringHashMap: HashMap<String, ArrayList<String>>) : BaseExpandableListAdapter() {
    /**
     * Built once from the constructor's context and shared by every row inflation.
     */
    private val mLayoutInflater: LayoutInflater

    init {
        this.mLayoutInflater = LayoutInflater.from(this.context)
    }

    override fun getGroupCount(): Int {
        return questionStrings.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A question absent from the map or mapped to an empty list has no children; with
        // questions A and B and a map holding only A with two answers, A reports 2 and B reports
        // 0. Equal question strings share one answer list.
        return if (stringHashMap[questionStrings[groupPosition]] != null && !stringHashMap[questionStrings[groupPosition]]!!.isEmpty()) {
            stringHashMap[questionStrings[groupPosition]]!!.size
        } else 0
    }

    override fun getGroup(i: Int): String {
        return questionStrings[i]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): String {
        // The !! holds while callers stay within the count from getChildrenCount, which is 0 for
        // questions missing from the map.
        return stringHashMap[questionStrings[groupPosition]]!![childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child ids are positions inside their own group, so child 0 of every group has id 0.
        return childPosition.toLong()
    }

    /**
     * Ids are positions, so they stay stable only while the question list and map are left
     * unchanged.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        var holderView: View?
        val holder: GroupViewHolder
        // A new row is inflated and its views looked up once, then the holder is kept in the tag;
        // a reused convertView just reads the holder back.
        if (convertView == null) {
            holderView = mLayoutInflater.inflate(R.layout.row_faq_adapter_group, parent, false)
            holder = GroupViewHolder()
            holder.questionTextView = holderView!!.findViewById<AppCompatTextView>(R.id.row_faq_adapter_group_tv_question)
            holder.iconImageView = holderView.findViewById<AppCompatImageView>(R.id.row_faq_adapter_group_iv_question)
            holderView.tag = holder
        } else {
            holderView = convertView
            holder = holderView.tag as GroupViewHolder
        }

        val group = getGroup(groupPosition)
        holder.questionTextView!!.text = Html.fromHtml(group)
        // Only questions with answers show an arrow, up when expanded and down when collapsed.
        if (getChildrenCount(groupPosition) > 0) {
            holder.iconImageView!!.visibility = View.VISIBLE
            if (isExpanded) {
                holder.iconImageView!!.setImageResource(R.drawable.ic_uparrow)
            } else {
                holder.iconImageView!!.setImageResource(R.drawable.ic_downarrow)
            }
        } else {
            holder.iconImageView!!.visibility = View.GONE
        }

        return holderView
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        var holderView: View?
        val holder: ChildViewHolder
        if (convertView == null) {
            holderView = mLayoutInflater.inflate(R.layout.row_faq_adapter_child, parent, false)
            holder = ChildViewHolder()
            holder.answerTextView = holderView!!.findViewById<AppCompatTextView>(R.id.row_faq_adapter_child_tv_question)
            holderView.tag = holder
        } else {
            holderView = convertView
            holder = holderView.tag as ChildViewHolder
        }

        val child = getChild(groupPosition, childPosition)
        holder.answerTextView!!.text = Html.fromHtml(child)
        return holderView
    }

    /**
     * Reporting children selectable lets taps on an answer row reach the list's child click
     * handling.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /********************
     * ViewHolder Classes
     */
    private inner class GroupViewHolder {
        var questionTextView: TextView? = null
        var iconImageView: ImageView? = null
    }

    private inner class ChildViewHolder {

        var answerTextView: TextView? = null
    }
}
