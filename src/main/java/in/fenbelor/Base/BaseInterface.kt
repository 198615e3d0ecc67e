/*
 * Declares subscribe and unsubscribe hooks for components holding RxJava disposables.
 */
package `in`.fenbelor.Base

import io.reactivex.disposables.Disposable

interface BaseInterface {
    fun subscribe(subscribedDisposable: Disposable)
    fun unsubscribe()
}
