/*
 * Toggles a hobby option's selected flag on tap while capping selections at three. Deselecting
 * always goes through. Selecting first counts the entries already marked selected in the view
 * model's stored hobby list and refuses with a toast when three are chosen.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.view.View
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.toast
import `in`.fenbelor.databinding.ItemSelectableHobbyBinding
import `in`.fenbelor.databinding.ItemQuestionaireBinding

internal
class HobbyOptionClickListener(private val option: ItemSelectableHobbyBinding, private val activity: EditPersonalDetailsActivity, private val hobbiesQuestion: ItemQuestionaireBinding?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The !! throws NullPointerException when the bound data or its selected flag is null.
        if (option.data?.selected !!) {
            option.data?.selected = !(option.data?.selected !!)
        } else {
            val selectedHobbies = ArrayList<VerifyOtpAndRegistrationResponse.Hobby>()

            // The count reads userStoredData.hobbyList, not the binding; a null list skips the
            // filter and counts as zero.
            activity.viewModel.userStoredData.hobbyList?.filter { e -> e.selected }?.map { selectedHobbies.add(it) }

            // Example: with 2 selected, the tap makes this the third; with 3 selected, a fourth
            // tap shows the toast and leaves it unselected.
            if (selectedHobbies.size >= 3) {
                toast(activity, "You can select upto 3 Hobbies. Please remove one of the already selected to select more")
                return
            } else {
                option.data?.selected = !(option.data?.selected !!)
            }
        }
    }
}
