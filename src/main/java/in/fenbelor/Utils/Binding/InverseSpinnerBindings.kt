/*
 * Two-way binding for a spinner's selected value. The setter pushes a bound string into the
 * spinner, and the listener adapter registers the callback that data binding fires when the
 * selection changes. The static getter then reads the value back into the model.
 */
package `in`.fenbelor.Utils.Binding

import android.widget.Spinner
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import `in`.fenbelor.Base.SpinnerExtensions.getSpinnerValue
import `in`.fenbelor.Base.SpinnerExtensions.setSpinnerInverseBindingListener
import `in`.fenbelor.Base.SpinnerExtensions.setSpinnerValue

class InverseSpinnerBindings{
  @BindingAdapter(value = ["selectedValue"])
  fun Spinner.setSelectedValue(selectedValue: String?) {
    // Null or blank strings are skipped, so the spinner keeps its current selection.
    if (!selectedValue.isNullOrBlank())
      setSpinnerValue(selectedValue)
  }

  @BindingAdapter(value = ["selectedValueAttrChanged"])
  fun Spinner.setInverseBindingListener(inverseBindingListener: InverseBindingListener?) {
    setSpinnerInverseBindingListener(inverseBindingListener)
  }

  companion object {

    /**
     * Static, so data binding can read the value without a component instance.
     */
    @InverseBindingAdapter(attribute = "selectedValue", event = "selectedValueAttrChanged")
    @JvmStatic
    fun getSelectedValue(spinner: Spinner): Any? {
      return spinner.getSpinnerValue()
    }
  }
}
