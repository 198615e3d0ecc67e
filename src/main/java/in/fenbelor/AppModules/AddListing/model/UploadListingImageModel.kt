/*
 * Pairs an image's source Uri with its compressed file and numeric type.
 */
package `in`.fenbelor.AppModules.AddListing.model

import android.net.Uri
import java.io.File

class UploadListingImageModel(var orignluri: Uri, var compressedFile: File, var imageType: Int)
