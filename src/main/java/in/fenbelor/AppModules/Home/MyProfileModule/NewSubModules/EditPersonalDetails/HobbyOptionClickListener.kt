package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.view.View
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.toast
import `in`.fenbelor.databinding.ItemSelectableHobbyBinding
import kotlin.jvm.internal.Ref

internal
class HobbyOptionClickListener(private val option: Ref.ObjectRef<ItemSelectableHobbyBinding>, private val activity: EditPersonalDetailsActivity, private val hobbiesQuestion: Ref.ObjectRef<*>?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Turning a hobby off skips the limit check.
        if (option.element.data?.selected !!) {
            option.element.data?.selected = !(option.element.data?.selected !!)
        } else {
            val selectedHobbies = ArrayList<VerifyOtpAndRegistrationResponse.Hobby>()

            // Counts the selected items in hobbyList. A null list leaves the count at zero.
            activity.viewModel.userStoredData.hobbyList?.filter { e -> e.selected }?.map { selectedHobbies.add(it) }

            // Three selected blocks another, so selections stay capped at three.
            if (selectedHobbies.size >= 3) {
                activity.toast("You can select upto 3 Hobbies. Please remove one of the already selected to select more")
                return
            } else {
                option.element.data?.selected = !(option.element.data?.selected !!)
            }
        }
    }
}
