/*
 * Dialog button callback. Only onDialogOKClicked must be implemented; the others default to doing
 * nothing.
 */
package `in`.fenbelor.Utils

public interface DialogCallback {
    public fun onDialogOKClicked();
    public fun onDialogClick() {}
    public fun onDialogOkClickedWithData(message: String?) {}
}
