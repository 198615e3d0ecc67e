/*
 * AdapterView item selection listener whose two callbacks are empty, so neither picking an item
 * nor losing the selection has any effect.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.view.View
import android.widget.AdapterView

internal
class SetUpViewItemSelectedListener6 : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
