/*
 * RxJava Action whose run does nothing, for callbacks needing no work.
 */
package `in`.fenbelor.AppModules.CreatePost.view

import io.reactivex.functions.Action

internal object JugaadEmptyAction : Action {
    override fun run() {
        /* Empty */
    }
}
