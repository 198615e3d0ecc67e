package `in`.fenbelor.Utils

/**
 * Told of single and double taps on a [DoubleTapImageView].
 */
interface SingleDoubleTapImageViewResponse {
    fun onSingleTap()
    fun onDoubleTap()
}
