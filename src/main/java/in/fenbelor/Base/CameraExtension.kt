/*
 * Helpers that let an activity pick or capture media and play it back. On Android 6.0 and later,
 * the chooser functions first check storage permissions; if the permissions are missing they
 * request them under code 0 instead of launching anything. Otherwise they start a picker intent
 * built by MyImageUtils, whose selection returns to the activity's onActivityResult under code 902
 * or 903. The two dialog functions show a width-scaled Dialog whose options start the camera or
 * the document picker under code 603, or 604 for documents, then dismiss the dialog.
 */
package `in`.fenbelor.Base

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import `in`.fenbelor.R
import `in`.fenbelor.Utils.MyImageUtils

import java.io.IOException

/**
 * Opens the video picker, or on API 23 and later asks for storage permissions first; a call that
 * requests permissions launches nothing, so the picker only opens on a later call.
 */
fun createVideoChooser(activity: AppCompatActivity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // The request is made only when READ and WRITE are both not granted; if either one is
        // granted, the picker opens directly.
        if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED
                && PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)

        } else {
            // The picked video comes back to the activity's onActivityResult under request code
            // 903.
            ActivityCompat.startActivityForResult(activity, MyImageUtils().getPickVideoChooserIntent(activity), 903, null)
        }
    } else {
        // Below API 23 these permissions are granted at install time, so no runtime check is made.
        ActivityCompat.startActivityForResult(activity, MyImageUtils().getPickVideoChooserIntent(activity), 903, null)
    }
}

/**
 * Follows the same permission flow as createVideoChooser, but launches the image intent under 902
 * only when some app can resolve it, so a device with no handler gets no ActivityNotFoundException
 * and nothing happens.
 */
@Throws(IOException::class)
fun createImageChooser(activity: AppCompatActivity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED
                && PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)

        } else {
            val intent: Intent = MyImageUtils().getPickImageChooserIntent(activity)
            if (intent.resolveActivity(activity.packageManager) != null) {
                ActivityCompat.startActivityForResult(activity, intent, 902, null)
            }
        }
    } else {
        val intent: Intent = MyImageUtils().getPickImageChooserIntent(activity)
        if (intent.resolveActivity(activity.packageManager) != null) {
            ActivityCompat.startActivityForResult(activity, intent, 902, null)
        }
    }
}

/**
 * Picks the single-image or the multi-image intent from MyImageUtils according to
 * multiImageRequired; both report back under the same code, 902.
 */
@Throws(IOException::class)
fun createMultiImageChooser(activity: AppCompatActivity, multiImageRequired: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED
                && PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)

        } else {
            if (!multiImageRequired) {
                val intent: Intent = MyImageUtils().getPickImageChooserIntent(activity)
                ActivityCompat.startActivityForResult(activity, intent, 902, null)
            } else {
                val intent: Intent = MyImageUtils().getPickMultiImageChooserIntent(activity)
                ActivityCompat.startActivityForResult(activity, intent, 902, null)
            }

        }
    } else {
        if (!multiImageRequired) {
            val intent: Intent = MyImageUtils().getPickImageChooserIntent(activity)
            ActivityCompat.startActivityForResult(activity, intent, 902, null)
        } else {
            val intent: Intent = MyImageUtils().getPickMultiImageChooserIntent(activity)
            ActivityCompat.startActivityForResult(activity, intent, 902, null)

        }
    }
}

/**
 * Wraps the Uri in an ExtractorMediaSource read through DefaultDataSourceFactory, which serves
 * file, content, asset and http(s) URIs; DefaultExtractorsFactory picks the container format by
 * sniffing the data, and the null handler and listener mean load events are not reported.
 */
fun buildMediaSource(uri: Uri, context: Context): MediaSource {
    val vidDataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(context, "sqx")
    return ExtractorMediaSource(uri, vidDataSourceFactory, DefaultExtractorsFactory(), null, null)
}

/**
 * Builds exactly the same source as buildMediaSource, so only the Uri scheme decides whether data
 * is read locally or over the network.
 */
fun buildStreamingMediaSource(uri: Uri, context: Context): MediaSource {
    val vidDataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(context, "sqx")
    return ExtractorMediaSource(uri, vidDataSourceFactory, DefaultExtractorsFactory(), null, null)
}


/**
 * Shows a dialog offering camera, gallery or cancel, with camera and gallery results both
 * returning under 603; because show() runs before the views are looked up, a failure there leaves
 * a visible dialog and the error is only logged.
 */
fun ShowMultiImageWithCameraDialog(activity: Activity, isDocumentType: Boolean = false) {
    try {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.multiimage, null)
        lateinit var alertDialog: Dialog
        alertDialog = Dialog(activity)

        alertDialog.setContentView(layout)
        // Integer division truncates first: a width of 1080 gives 1080 / 100 * 90 = 10 * 90 = 900,
        // and a width of 1099 also gives 900.
        alertDialog.getWindow()?.setLayout(getWidth(activity) / 100 * 90, ViewGroup.LayoutParams.WRAP_CONTENT)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()

        // If the id is absent, findViewById returns null and the non-null cast throws, which the
        // catch below logs.
        val txtcapture = alertDialog.findViewById<View>(R.id.txtCapture) as TextView
        txtcapture.setOnClickListener {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // With no EXTRA_OUTPUT set, the camera app returns only a small bitmap in the result
            // extras.
            if (cameraIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivityForResult(cameraIntent, 603)
            }
            // The dialog closes whether or not any app handled the intent, but it is left alone
            // while the activity is finishing.
            if (!activity.isFinishing) {
                alertDialog.dismiss()
            }
        }

        val txtgallery = alertDialog.findViewById<View>(R.id.txtGallery) as TextView
        txtgallery.setOnClickListener {
            // ACTION_OPEN_DOCUMENT opens the system picker; with EXTRA_ALLOW_MULTIPLE the result
            // may carry several URIs in ClipData rather than a single data Uri.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            val picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val dirpath = Uri.parse(picturesDirectory.path)
            val mimeTypes = arrayOf("image/jpeg", "image/png", "image/jpg", "image/gif")
            val mimeTypesForDocument = arrayOf("image/jpeg", "image/png", "image/jpg", "image/gif", "application/pdf", "application/msword", "application/pdf")
            intent.setDataAndType(dirpath, "image/*")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, if (isDocumentType) mimeTypesForDocument else mimeTypes)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            // Asks the picker to offer only items already stored on the device.
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivityForResult(intent, 603)
            }
            if (!activity.isFinishing) {
                alertDialog.dismiss()
            }
        }

        val txtcancel = alertDialog.findViewById<View>(R.id.txtCancel) as TextView
        txtcancel.setOnClickListener {
            if (!activity.isFinishing) {
                alertDialog.dismiss()
            }
        }
    } catch (ex: Exception) {
        // Falls back to toString() because an exception's message can be null.
        Log.e("DIALOG EXCEPTION", ex.message ?: ex.toString())

    }
}


/**
 * Works like ShowMultiImageWithCameraDialog but adds a Document option: camera and gallery return
 * under 603 and documents under 604, so the caller can tell the two kinds of result apart.
 */
fun showMultiOptionDialog(activity: Activity, isDocumentType: Boolean = false ) {
    try {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.multi_image_option, null)
        lateinit var alertDialog: Dialog
        alertDialog = Dialog(activity)

        alertDialog.setContentView(layout)
        alertDialog.getWindow()?.setLayout(getWidth(activity) / 100 * 90, ViewGroup.LayoutParams.WRAP_CONTENT)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()

        val txtcapture = alertDialog.findViewById<View>(R.id.txtCapture) as TextView
        txtcapture.setOnClickListener {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (cameraIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivityForResult(cameraIntent, 603)
            }
            if (!activity.isFinishing) {
                alertDialog.dismiss()
            }
        }

        val txtgallery = alertDialog.findViewById<View>(R.id.txtGallery) as TextView
        txtgallery.setOnClickListener {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            val picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val dirpath = Uri.parse(picturesDirectory.path)
            val mimeTypes = arrayOf("image/jpeg", "image/png", "image/jpg", "image/gif")
            // The gallery option here always uses the image-only list.
            intent.setDataAndType(dirpath, "image/*")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivityForResult(intent, 603)
            }
            if (!activity.isFinishing) {
                alertDialog.dismiss()
            }
        }

        val txtDocument = alertDialog.findViewById<View>(R.id.txtDocument) as TextView
        txtDocument.setOnClickListener {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            val picturesDirectory = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val dirpath = Uri.parse(picturesDirectory?.path)
            val mimeTypes = arrayOf("application/pdf", "application/msword")
            intent.setDataAndType(dirpath, "image/*")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            if (intent.resolveActivity(activity.packageManager) != null) {
                // A separate code, 604, keeps document results apart from the 603 image results.
                activity.startActivityForResult(intent, 604)
            }
            if (!activity.isFinishing) {
                alertDialog.dismiss()
            }
        }

        val txtcancel = alertDialog.findViewById<View>(R.id.txtCancel) as TextView
        txtcancel.setOnClickListener {
            if (!activity.isFinishing) {
                alertDialog.dismiss()
            }
        }
    } catch (ex: Exception) {
        Log.e("DIALOG EXCEPTION", ex.message ?: ex.toString())

    }
}


/**
 * Asks the content resolver for this Uri's MIME type and maps it to an extension, so image/jpeg
 * gives jpg; the result is null when the resolver reports no type or the type is unknown.
 */
fun Uri.getFileExtension(context: Context): String? {
    val mimeTypeMap = MimeTypeMap.getSingleton()
    return mimeTypeMap.getExtensionFromMimeType(context.contentResolver.getType(this))
}
