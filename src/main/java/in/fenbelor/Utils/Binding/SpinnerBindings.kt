/*
 * One-way spinner binding adapters for the entries list, an item-selected callback and a value to
 * select. Each adapter hands its argument straight to the matching spinner extension.
 */
package `in`.fenbelor.Utils.Binding

import android.widget.Spinner
import androidx.databinding.BindingAdapter
import `in`.fenbelor.Base.SpinnerExtensions.ItemSelectedListener
import `in`.fenbelor.Base.SpinnerExtensions.setSpinnerEntries
import `in`.fenbelor.Base.SpinnerExtensions.setSpinnerItemSelectedListener
import `in`.fenbelor.Base.SpinnerExtensions.setSpinnerValue

class SpinnerBindings {
  @BindingAdapter(value = ["entries"])
  fun Spinner.setEntries(entries: List<Any>?) {
    setSpinnerEntries(entries)
  }

  @BindingAdapter(value = ["onItemSelected"])
  fun Spinner.setOnItemSelectedListener(itemSelectedListener: ItemSelectedListener?) {
    setSpinnerItemSelectedListener(itemSelectedListener)
  }

  @BindingAdapter(value = ["newValue"])
  fun Spinner.setNewValue(newValue: Any?) {
    // Unlike selectedValue, null and blank values pass through unfiltered.
    setSpinnerValue(newValue)
  }
}
