/*
 * Flips a specialisation option's selected flag on each tap, with no limit on how many are chosen.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.view.View
import `in`.fenbelor.databinding.ItemSelectableSpeacializationBinding

internal
class SpecialisationOptionClickListener(private val option: ItemSelectableSpeacializationBinding) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Throws NullPointerException when the bound data or its selected flag is null.
        option.data?.selected = !(option.data?.selected !!)
    }
}
