package `in`.fenbelor.Utils

/**
 * A value handed to observers (a message string or string resource id) together with whether it
 * reports an error.
 */
class Resource<out T> private constructor(val data: T, val isError: Boolean) {
    companion object {
        @JvmStatic
        fun <T> error(data: T): Resource<T> = Resource(data, true)
    }
}
