package `in`.fenbelor.Utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/**
 * Picking images and videos (camera or gallery chooser intents and their results), turning a
 * picked content URI into a file path, compressing a picked image before upload, and saving a
 * bitmap (e.g. a listing card to share) as a file.
 */
class MyImageUtils {

    /** A chooser offering the camera apps and the gallery; the camera writes to [getCaptureImageOutputUri]'s file (given as a FileProvider URI). */
    fun getPickImageChooserIntent(context: Context): Intent {
        return chooser(context, "image/*", MediaStore.ACTION_IMAGE_CAPTURE, getCaptureImageOutputUri(context), false)
    }

    /** Like [getPickImageChooserIntent], but the gallery may return several images (clipData). */
    fun getPickMultiImageChooserIntent(context: Context): Intent {
        return chooser(context, "image/*", MediaStore.ACTION_IMAGE_CAPTURE, getCaptureImageOutputUri(context), true)
    }

    /** A chooser offering the video camera apps and the gallery's videos. */
    fun getPickVideoChooserIntent(context: Context): Intent {
        return chooser(context, "video/*", MediaStore.ACTION_VIDEO_CAPTURE, null, false)
    }

    /**
     * The picked image: the gallery's URI, or, when the camera answered (no data, or the capture
     * action), the file the camera wrote.
     */
    fun getPickImageResultUri(data: Intent?, context: Context): Uri? {
        val isCamera = data == null || data.data == null || data.action == MediaStore.ACTION_IMAGE_CAPTURE
        return if (isCamera) getCaptureImageOutputUri(context) else data!!.data
    }

    /** The picked or recorded video's URI, null when nothing came back. */
    fun getPickVideoResultUri(data: Intent?, context: Context): Uri? {
        return data?.data
    }

    /**
     * True when reading [uri] needs the storage permission the app does not hold yet (the read
     * is refused), so the caller has to ask for it first.
     */
    fun isUriRequiresPermissions(uri: Uri?, context: Context): Boolean {
        if (uri == null) return false
        return try {
            context.contentResolver.openInputStream(uri)?.close()
            false
        } catch (e: SecurityException) {
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun getCaptureImageOutputUri(context: Context): Uri? {
        val dir = context.externalCacheDir ?: context.cacheDir
        return Uri.fromFile(File(dir, "pickImageResult.jpeg"))
    }

    private fun chooser(context: Context, type: String, captureAction: String, output: Uri?, multiple: Boolean): Intent {
        val packageManager = context.packageManager
        val intents = ArrayList<Intent>()
        val captureIntent = Intent(captureAction)
        for (res in packageManager.queryIntentActivities(captureIntent, 0)) {
            val intent = Intent(captureIntent)
            intent.setPackage(res.activityInfo.packageName)
            if (output != null) intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "in.fenbelor.provider", File(output.path!!)))
            intents.add(intent)
        }
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.type = type
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
        if (multiple) galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        val chooserIntent = Intent.createChooser(galleryIntent, "Select source")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
        return chooserIntent
    }

    companion object {

        private const val MAX_IMAGE_SIZE = 1280

        /**
         * The image scaled down to at most 1280 px on its longer side and saved as a JPEG (quality
         * 80) next to the app's cache; the original file when it cannot be decoded.
         */
        @JvmStatic
        fun decodeFile(file: File): File {
            return try {
                val bounds = BitmapFactory.Options()
                bounds.inJustDecodeBounds = true
                BitmapFactory.decodeFile(file.path, bounds)
                if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return file
                var scale = 1
                while (bounds.outWidth / scale > MAX_IMAGE_SIZE || bounds.outHeight / scale > MAX_IMAGE_SIZE) {
                    scale *= 2
                }
                val options = BitmapFactory.Options()
                options.inSampleSize = scale
                val bitmap = BitmapFactory.decodeFile(file.path, options) ?: return file
                val out = File(file.parentFile ?: File(System.getProperty("java.io.tmpdir")!!),
                    "compressed_" + file.nameWithoutExtension + ".jpg")
                FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                out
            } catch (e: Exception) {
                e.printStackTrace()
                file
            }
        }

        /**
         * A file path for any picked URI: the path itself for a file URI, else the content copied
         * into the app's cache under its display name.
         */
        @JvmStatic
        fun getGenericRealPathFromURI(context: Context, uri: Uri?): String {
            if (uri == null) return ""
            if (ContentResolver.SCHEME_FILE == uri.scheme || uri.scheme == null) return uri.path ?: ""
            return copyToCache(context, uri)
        }

        /** The media store's path of a gallery item, else the content copied into the cache. */
        @JvmStatic
        fun getRealPathFromUri(context: Context, uri: Uri?): String {
            if (uri == null) return ""
            if (ContentResolver.SCHEME_FILE == uri.scheme || uri.scheme == null) return uri.path ?: ""
            try {
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0 && cursor.moveToFirst()) {
                        val path = cursor.getString(index)
                        if (!path.isNullOrEmpty() && File(path).canRead()) return path
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return copyToCache(context, uri)
        }

        /** Saves a camera thumbnail as a JPEG in the cache and returns its file URI. */
        @JvmStatic
        fun getImageUri(context: Context, bitmap: Bitmap): Uri {
            val file = File(context.cacheDir, "camera_" + System.currentTimeMillis() + ".jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            return Uri.fromFile(file)
        }

        /**
         * Saves [bitmap] as `<cache>/share/<name>.png` (shared through the app's FileProvider,
         * authority `in.fenbelor.provider`) and returns the file's path.
         */
        @JvmStatic
        fun saveBitmap(bitmap: Bitmap, context: Context, name: String?): String {
            val dir = File(context.cacheDir, "share")
            if (!dir.exists()) dir.mkdirs()
            val safeName = (name ?: "share").replace(Regex("[^A-Za-z0-9_-]"), "_")
            val file = File(dir, "$safeName.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file.absolutePath
        }

        private fun copyToCache(context: Context, uri: Uri): String {
            var name = "picked_" + System.currentTimeMillis()
            try {
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0 && cursor.moveToFirst()) {
                        cursor.getString(index)?.let { File(it).name }
                            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                            ?.let { name = it }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val file = File(context.cacheDir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            return file.absolutePath
        }
    }
}
