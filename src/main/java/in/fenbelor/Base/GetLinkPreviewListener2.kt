/*
 * A callback pair: one method delivers a LinkPreview2, the other an exception.
 */
package `in`.fenbelor.Base

interface GetLinkPreviewListener2 {
    fun onSuccess(response: LinkPreview2)
    fun onFailed(e: Exception)
}
