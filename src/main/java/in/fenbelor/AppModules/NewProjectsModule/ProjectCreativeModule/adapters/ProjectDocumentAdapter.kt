/*
 * Shows one RecyclerView row per category in allDocuments, and inside each row builds a fresh view
 * for every document in a LinearLayout. Each tick box writes straight into its document's
 * `selected` field, so the ticks live in the adapter's own list objects, where the activity can
 * read them back. The view link opens shortUrl, or docPath when shortUrl is blank, with
 * ACTION_VIEW. The adapter never calls a notify method itself: its owner replaces allDocuments and
 * then notifies.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.model.ProjectCreativeResponse
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.view.ProjectDocumentActivity
import `in`.fenbelor.R
import `in`.fenbelor.databinding.ProjectDocContainerBinding
import `in`.fenbelor.databinding.ProjectDocumentBinding

/**
 * One row per document category: its name and its documents, each with a tick box (the activity
 * shares the ticked one) and a "view" link that opens the document.
 */
class ProjectDocumentAdapter(private val activity: ProjectDocumentActivity) :
    RecyclerView.Adapter<ProjectDocumentAdapter.CategoryViewHolder>() {

    /**
     * Read on every bind; each entry is a category whose docs become its child views.
     */
    var allDocuments: ArrayList<ProjectCreativeResponse.Data.Doc> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = DataBindingUtil.inflate<ProjectDocContainerBinding>(
            LayoutInflater.from(parent.context), R.layout.project_doc_container, parent, false
        )
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int = allDocuments.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = allDocuments[position]
        holder.binding.root.findViewById<TextView>(R.id.txt_doc_category).text = category.catName
        val container = holder.binding.root.findViewById<LinearLayout>(R.id.linear_document_container)
        // A recycled row still holds the previous category's document views; without removing
        // them, a reused row would show both lists.
        container.removeAllViews()
        for (document in category.docs) {
            val docBinding = DataBindingUtil.inflate<ProjectDocumentBinding>(
                LayoutInflater.from(activity), R.layout.project_document, container, false
            )
            docBinding.item = document
            val checkBox = docBinding.root.findViewById<CheckBox>(R.id.check_box)
            // Setting isChecked fires any attached listener, so the listener is detached first;
            // the new one then copies each tick into document.selected.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = document.selected
            checkBox.setOnCheckedChangeListener { _, checked -> document.selected = checked }
            docBinding.root.findViewById<TextView>(R.id.viewDocument).setOnClickListener {
                // With shortUrl blank and docPath "a.pdf", docPath opens; when both are blank the
                // tap does nothing.
                val link = if (document.shortUrl.isNotBlank()) document.shortUrl else document.docPath
                if (link.isNotBlank()) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
            }
            // Applies the item binding now, before the view is added, instead of on the next
            // frame.
            docBinding.executePendingBindings()
            container.addView(docBinding.root)
        }
    }

    class CategoryViewHolder(val binding: ProjectDocContainerBinding) : RecyclerView.ViewHolder(binding.root)
}
