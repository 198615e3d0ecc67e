/*
 * Toggles a language option's selected flag on tap while capping selections at three. Deselecting
 * always goes through. Selecting first counts the entries already marked selected in the view
 * model's stored language list and refuses with a toast when three are chosen.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.view.View
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.toast
import `in`.fenbelor.databinding.ItemSelectableLanguageBinding
import `in`.fenbelor.databinding.ItemQuestionaireBinding

internal
class LanguageOptionClickListener(private val option: ItemSelectableLanguageBinding, private val activity: EditPersonalDetailsActivity, private val launguageQuestion: ItemQuestionaireBinding?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The !! throws NullPointerException when the bound data or its selected flag is null.
        if (option.data?.selected !!) {
            option.data?.selected = !(option.data?.selected !!)
        } else {
            val selectedlanguageList = ArrayList<VerifyOtpAndRegistrationResponse.Language>()

            // The count reads userStoredData.languageList, not the binding; a null list skips the
            // filter and counts as zero.
            activity.viewModel.userStoredData.languageList?.filter { e -> e.selected }?.map { selectedlanguageList.add(it) }

            // Example: with 2 selected, the tap makes this the third; with 3 already selected, a
            // fourth is refused.
            if (selectedlanguageList.size >= 3) {
                toast(activity, "You can select upto 3 Languages. Please remove one of the already selected to select more.")
                return
            } else {
                option.data?.selected = !(option.data?.selected !!)
            }
        }
    }

}
