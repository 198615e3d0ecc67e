package `in`.fenbelor.Base

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.databinding.InverseBindingListener

/**
 * Spinner helpers behind the spinner binding adapters (Utils/Binding): fill a spinner from a list,
 * select the entry equal to a value, read the selected value back, and listen to selections. The
 * position last selected in code is kept in the spinner's tag, so a selection made by
 * [setSpinnerValue] is not reported as a user's choice.
 */
object SpinnerExtensions {

    interface ItemSelectedListener {
        fun onItemSelected(item: Any)
    }

    fun Spinner.setSpinnerEntries(entries: List<Any>?) {
        if (entries != null) {
            val arrayAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, entries)
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            adapter = arrayAdapter
        }
    }

    fun Spinner.setSpinnerItemSelectedListener(listener: ItemSelectedListener?) {
        if (listener == null) {
            onItemSelectedListener = null
        } else {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    if (tag != position) {
                        tag = position
                        listener.onItemSelected(parent.getItemAtPosition(position))
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }
    }

    fun Spinner.setSpinnerInverseBindingListener(listener: InverseBindingListener?) {
        if (listener == null) {
            onItemSelectedListener = null
        } else {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    if (tag != position) {
                        tag = position
                        listener.onChange()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }
    }

    fun Spinner.setSpinnerValue(value: Any?) {
        val spinnerAdapter = adapter ?: return
        for (position in 0 until spinnerAdapter.count) {
            if (spinnerAdapter.getItem(position) == value) {
                setSelection(position, false)
                tag = position
                return
            }
        }
    }

    fun Spinner.getSpinnerValue(): Any? = selectedItem
}
