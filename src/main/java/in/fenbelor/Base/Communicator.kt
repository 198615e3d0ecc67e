/*
 * Declares a single callback, onDataRefresh, that hands new data to an implementer.
 */
package `in`.fenbelor.Base

interface Communicator<T> {
    fun <T> onDataRefresh(data: T)
}
