/*
 * Builds the message once, in onCreateView, from the "shareText" argument followed by the stored
 * agent's name and number, then shows it above two buttons. Both buttons send the same message as
 * plain text and then close the sheet.
 */
package `in`.fenbelor.AppModules.NewProjectsModule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import `in`.fenbelor.Base.decryptNumber
import `in`.fenbelor.Utils.AppUtils
import javax.inject.Inject

/**
 * Shares a project's text (argument "shareText") signed with the agent's name and number, either
 * on WhatsApp or through any app.
 */
class ProjectShareBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var appUtils: AppUtils

    override fun onAttach(context: Context) {
        // Injection before super.onAttach ensures appUtils is set by the time onCreateView calls
        // buildMessage.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument leaves an empty text, so the message holds only the signature.
        val message = buildMessage(arguments?.getString("shareText") ?: "")
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(32, 32, 32, 32)
        root.addView(TextView(requireContext()).apply { text = message })
        root.addView(Button(requireContext()).apply {
            text = "WhatsApp"
            setOnClickListener { share(message, "com.whatsapp") }
        })
        root.addView(Button(requireContext()).apply {
            text = "Other apps"
            setOnClickListener { share(message, null) }
        })
        return root
    }

    /**
     * With text "Flats", name "Ravi" and a number, the result is "Flats", a newline, then "Ravi -
     * " followed by the country code and decrypted number. When the name is blank, the number
     * follows the text on the same line. trim drops the leading newline when the text is empty.
     */
    private fun buildMessage(text: String): String {
        val user = appUtils.readUserData().userData
        var message = text
        if (!user?.userName.isNullOrBlank()) message += "\n${user?.userName}"
        if (!user?.mobileNo.isNullOrBlank()) message += " - ${user?.countryCode.orEmpty()}${decryptNumber(user?.mobileNo!!)}"
        return message.trim()
    }

    private fun share(message: String, targetPackage: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, message)
        if (targetPackage != null) {
            intent.setPackage(targetPackage)
            // When no installed app handles the intent inside that package, the package is cleared
            // so the chooser lists every app that can take the text.
            if (intent.resolveActivity(requireContext().packageManager) == null) intent.setPackage(null)
        }
        startActivity(Intent.createChooser(intent, "Share"))
        dismiss()
    }
}
