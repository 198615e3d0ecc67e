/*
 * Adds a TextWatcher whose two earlier callbacks do nothing, so the lambda runs once per edit with
 * the finished text.
 */
package `in`.fenbelor.Utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Calls [afterTextChanged] with the field's text after every change.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // A null Editable arrives as the string "null".
            afterTextChanged.invoke(editable.toString())
        }
    })
}
