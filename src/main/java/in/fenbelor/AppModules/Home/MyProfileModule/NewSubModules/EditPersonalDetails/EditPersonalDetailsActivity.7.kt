package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexboxLayout
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditPersonalDetailsViewModel
import `in`.fenbelor.AppModules.OpenFilesActivity
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.CustomCarouselDialog
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.ActivityEditpersonaldetailsBinding
import `in`.fenbelor.databinding.LayoutDocumentTileBinding
import java.io.File
import javax.inject.Inject

class EditPersonalDetailsActivity : AppCompatActivity() {

    lateinit var binding : ActivityEditpersonaldetailsBinding

    @Inject
    lateinit var viewModel: EditPersonalDetailsViewModel

    @Inject
    lateinit var appUtils : AppUtils

    private var reraSelectBtn = false
    private var tradeLicenseBtn = false
    private var vatSelectBtn = false

    private fun handleImageAfterAdding(file: File?) {

        // An empty or missing file shows the failure toast and nothing is uploaded.
        if (file != null && file.length() > 0) {
            // The first value is sent as the document type. The second becomes the tile label and
            // tag. If neither the Rera nor the trade flag is set, this falls back to Vat.
            val type = when {
                reraSelectBtn -> "Rera" to "Rera Certificate Copy"
                tradeLicenseBtn -> "TradeLicense" to "Trade License Copy"
                else -> "Vat" to "Vat No Copy"
            }
            // The stored user data must carry an access code, because the !! throws otherwise.
            viewModel.callUpdateUserDocument(appUtils.readUserData().apiAccessCode!!,type.first,file){
                if (it.status == 1) {
                    addImageToContainer(type.second, it.documentName)
                } else {
                    appUtils.showToastLong("Image loading failed, please try from another source")
                }
            }
        } else {
            appUtils.showToastLong("Image loading failed, please try from another source")
        }
    }

    private fun addImageToContainer(typeName: String, url: String?) {
        val docPaths = url?.split('/')
        // Keeps only the last path segment, so "docs/rera/a.pdf" gives "a.pdf". A null url gives
        // "FenbeLor.jpg".
        val docName = docPaths?.last() ?: "FenbeLor.jpg"

        // The same flags pick both the list and the container. If no flag is set the container is
        // null and the tile is never attached.
        val container = when {
            reraSelectBtn -> {
                viewModel.reraFiles.add(docName)
                findViewById<FlexboxLayout>(R.id.reraDocumentContainer)
            }
            tradeLicenseBtn -> {
                viewModel.tradeLicenseFiles.add(docName)
                findViewById<FlexboxLayout>(R.id.tradeLicenseDocsContainer)
            }
            vatSelectBtn -> {
                viewModel.vatFiles.add(docName)
                findViewById<FlexboxLayout>(R.id.vatDocumentContainer)
            }
            else -> null
        }

        val docTile: LayoutDocumentTileBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.layout_document_tile, container, false)
        docTile.docTypeName.text = typeName
        // The tag holds the label so the delete handler can find the right list by matching
        // "Rera", "Trade" or "Vat".
        docTile.root.tag = typeName

        GlideApp.with(this)
            .load(getDocumentTypeImg(url ?: ""))
            .into(docTile.addImage)

        docTile.imgDelete.setOnClickListener {
            container?.removeView(docTile.root)
            val tag = docTile.root.tag.toString()
            when {
                tag.contains("Rera") -> viewModel.reraFiles.remove(docName)
                tag.contains("Trade") -> viewModel.tradeLicenseFiles.remove(docName)
                tag.contains("Vat") -> viewModel.vatFiles.remove(docName)
            }
        }

        docTile.root.setOnClickListener {
            when {
                // Document files open in OpenFilesActivity, and anything else is shown as a single
                // image in the carousel.
                url!!.endsWith(".pdf") || url.endsWith(".doc") || url.endsWith(".docx") -> {
                    val intent = Intent(this, OpenFilesActivity::class.java)
                    intent.putExtra("url", url)
                    startActivity(intent)
                }
                else -> CustomCarouselDialog.show(
                    this,
                    arrayListOf(url),
                    0
                )
            }
        }

        container?.addView(docTile.root)
    }

    /**
     * This matches with contains, checked in order, so ".docx" matches ".doc". Unknown types get
     * the png icon.
     */
    private fun getDocumentTypeImg(url: String): Int {
        return when {
            url.contains(".jpg") || url.contains(".jpeg")-> R.drawable.ic_jpg
            url.contains(".pdf") -> R.drawable.ic_pdf_icon
            url.contains(".gif") -> R.drawable.ic_gif_icon
            url.contains(".doc") || url.contains(".docx") -> R.drawable.ic_docx_icon
            url.contains(".png") -> R.drawable.ic_png_icon
            else -> R.drawable.ic_png_icon
        }
    }

   private fun setupToolbar() {
        this.setSupportActionBar(findViewById<Toolbar>(R.id.editPersonalDetailsToolbar))
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
       findViewById<TextView>(R.id.toolbarTitle).text = "Personal Details"
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar up arrow goes through onBackPressed so it gets the same back animation.
        if (item!!.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super.onBackPressed() has begun finishing the activity.
        moveBackToPreviousActivityAnimation()
    }

}
