package `in`.fenbelor.AppModules.NewProjectsModule.view

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * The projects page of the home pager. The projects themselves open in NewProjectActivity (the
 * bottom navigation starts it for result 302); this page opens it again from a button.
 */
class NewProjectFragment @Inject constructor() : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(requireContext())
        val open = Button(requireContext())
        open.text = "View Projects"
        open.setOnClickListener { openProjects() }
        root.addView(open, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return root
    }

    private fun openProjects() {
        requireActivity().startActivityForResult(Intent(requireContext(), NewProjectActivity::class.java), 302)
    }
}
