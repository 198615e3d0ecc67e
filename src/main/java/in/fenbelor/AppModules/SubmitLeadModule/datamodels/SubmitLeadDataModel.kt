package `in`.fenbelor.AppModules.SubmitLeadModule.datamodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/** Which of the two tabs of the submitted-leads screen is selected: property leads or loan leads. */
class SubmitLeadDataModel : BaseObservable() {
    @get:Bindable
    var propertySelected: Boolean = true
        set(value) {
            field = value
            // data-binding id of "propertySelected"
            notifyPropertyChanged(139)
        }

    @get:Bindable
    var loanSelected: Boolean = false
        set(value) {
            field = value
            // data-binding id of "loanSelected"
            notifyPropertyChanged(93)
        }
}
