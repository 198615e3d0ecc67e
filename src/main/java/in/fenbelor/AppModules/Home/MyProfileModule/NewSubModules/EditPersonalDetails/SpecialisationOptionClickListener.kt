package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.view.View
import `in`.fenbelor.databinding.ItemSelectableSpeacializationBinding
import kotlin.jvm.internal.Ref

internal
class SpecialisationOptionClickListener(private val option: Ref.ObjectRef<ItemSelectableSpeacializationBinding>) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Toggles with no selection cap. Throws if data or selected is null.
        option.element.data?.selected = !(option.element.data?.selected !!)
    }
}
