/*
 * Mutable holder pairing an image Uri and type string with an optional compressed File.
 */
package `in`.fenbelor.AppModules.KYC.model

import android.net.Uri

import java.io.File

class KycImage{
    var uri : Uri? = Uri.EMPTY
    var imageType : String? = ""
    var compressedFile: File? = null
}
