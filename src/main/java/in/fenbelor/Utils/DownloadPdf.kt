package `in`.fenbelor.Utils

import android.content.Context
import android.util.Log
import `in`.fenbelor.Remote.SQCApiInterface
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream

/**
 * Downloads the document at [fileUrl] as soon as it is created and saves it as
 * `<cache>/share/<name>.<extension>` (shareable through the app's FileProvider), then hands the
 * file, or null on failure, to [listener] on the main thread.
 */
class DownloadPdf(
    private val context: Context,
    apiService: SQCApiInterface,
    private val fileUrl: String,
    private val extension: String?,
    private val listener: DownloadedFile
) {

    init {
        apiService.downloadFile(fileUrl).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    Log.e("DownloadPdf", "Download failed: " + response.code())
                    listener.downloaded(null)
                    return
                }
                listener.downloaded(save(body))
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e("DownloadPdf", "Download failed", t)
                listener.downloaded(null)
            }
        })
    }

    private fun save(body: ResponseBody): File? {
        return try {
            val dir = File(context.cacheDir, "share")
            if (!dir.exists()) dir.mkdirs()
            val lastSegment = fileUrl.substringBefore('?').substringAfterLast('/')
            val baseName = lastSegment.substringBeforeLast('.').ifEmpty { "document" }
                .replace(Regex("[^A-Za-z0-9_-]"), "_")
            val ext = if (extension.isNullOrEmpty()) "pdf" else extension
            val file = File(dir, "$baseName.$ext")
            body.byteStream().use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            file
        } catch (e: Exception) {
            Log.e("DownloadPdf", "Could not save the file", e)
            null
        }
    }
}
