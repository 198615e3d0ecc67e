/*
 * An Observable that marks itself changed first, so every notifyObservers() call reaches its
 * observers.
 */
package `in`.fenbelor.Utils

import java.util.Observable

class FragmentObserver : Observable() {
    override fun notifyObservers() {
        setChanged()
        super.notifyObservers()
    }
}
