/*
 * Gives data binding fresh instances of the spinner adapter classes, because their binding
 * adapters are instance extension functions.
 */
package `in`.fenbelor.Utils.Binding

import androidx.databinding.DataBindingComponent

class BindingComponent : DataBindingComponent {
  override fun getSpinnerBindings(): SpinnerBindings {
    return SpinnerBindings()
  }

  override fun getInverseSpinnerBindings(): InverseSpinnerBindings {
    return InverseSpinnerBindings()
  }
}
