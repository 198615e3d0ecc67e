// Stand-in for net.gotev:uploadservice 4.x Placeholder (not served): tokens put in notification texts and replaced
// with the upload's figures when a notification is shown.
package net.gotev.uploadservice.placeholders

import net.gotev.uploadservice.data.UploadInfo

enum class Placeholder(val value: String) {
    ElapsedTime("[[ELAPSED_TIME]]"),
    UploadRate("[[UPLOAD_RATE]]"),
    Progress("[[PROGRESS]]"),
    UploadedFiles("[[UPLOADED_FILES]]"),
    RemainingFiles("[[REMAINING_FILES]]"),
    TotalFiles("[[TOTAL_FILES]]");

    override fun toString(): String = value

    companion object {
        /** The text with every token replaced by its figure for [info]. */
        fun replace(text: String?, info: UploadInfo): String {
            if (text == null) return ""
            return text
                .replace(ElapsedTime.value, info.elapsedTimeString)
                .replace(UploadRate.value, info.uploadRateString)
                .replace(Progress.value, "${info.progressPercent} %")
                .replace(UploadedFiles.value, info.successfullyUploadedFiles.toString())
                .replace(RemainingFiles.value, (info.totalFiles - info.successfullyUploadedFiles).toString())
                .replace(TotalFiles.value, info.totalFiles.toString())
        }
    }
}
