/*
 * Property delegate that holds a value and, on each assignment, tells the owning BaseObservable to
 * refresh the binding whose BR id matches the property's name.
 */
package `in`.fenbelor.Base

import androidx.databinding.BaseObservable

import `in`.fenbelor.BR

import kotlin.reflect.KProperty

class DelegatedBindable<T>(value: T, private val observer: BaseObservable) {
    private var value: T = value
    /**
     * -1 marks the BR id as not yet resolved.
     */
    private var bindingTarget = -1

    operator fun getValue(thisRef: Any?, p: KProperty<*>): T {
        return this.value
    }

    operator fun setValue(thisRef: Any?, p: KProperty<*>, v: T) {
        this.value = v

        // Resolve the BR id matching the property name once and cache it
        if (this.bindingTarget == -1) {
            // Throws IndexOutOfBoundsException when no BR field has the property's name.
            this.bindingTarget = BR::class.java.fields.filter { it.name == p.name }[0].getInt(null)
        }

        // Notifies on every assignment, even when the new value equals the old one.
        observer.notifyPropertyChanged(this.bindingTarget)
    }
}
