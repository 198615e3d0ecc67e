/*
 * Pairs a base view contract (UI and toolbar setup) with a presenter contract that attaches a view
 * and manages disposables.
 */
package `in`.fenbelor.Base

import io.reactivex.disposables.Disposable

class BaseContract {
    interface View {

        fun initAllBaseUI()

        fun setupToolbar()

    }

    interface BasePresenter<in T> {

        fun attach(view: T)

        fun subscribe(subscribedDisposable: Disposable)

        fun unsubscribe()


    }

}
