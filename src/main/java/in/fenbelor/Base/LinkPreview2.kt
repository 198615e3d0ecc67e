package `in`.fenbelor.Base

/**
 * The preview of a web link shared in a post: the page's address, title and description, the
 * absolute URL of its preview image, and where that image was saved on the device (null when it
 * could not be downloaded).
 */
data class LinkPreview2(
    var link: String? = null,
    var title: String? = null,
    var description: String? = null,
    var imageURL: String? = null,
    var imageFile: String? = null
)
