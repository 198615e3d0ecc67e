/*
 * An Exception subclass that exposes its message and also passes it to the base class.
 */
package `in`.fenbelor.Base

class NoNetworkException(override val message:String?):Exception(message) {
}
