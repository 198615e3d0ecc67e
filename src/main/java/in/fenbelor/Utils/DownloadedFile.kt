package `in`.fenbelor.Utils

import java.io.File

/**
 * Told the result of a [DownloadPdf]: the saved file, or null when the download failed.
 */
interface DownloadedFile {
    fun downloaded(file: File?)
}
