/*
 * DialogCallback whose OK handler is empty, so pressing OK triggers no further action.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import `in`.fenbelor.Utils.DialogCallback

internal
class PermissionDialogCallback : DialogCallback {
    override fun onDialogOKClicked() {}
}
