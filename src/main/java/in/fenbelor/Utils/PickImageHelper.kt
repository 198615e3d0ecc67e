package `in`.fenbelor.Utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the camera-or-gallery chooser for one image; the result comes back to the activity under
 * [PICK_IMAGE_REQUEST_CODE] (902), where [getPickImageResultUri] gives the picked image.
 */
object PickImageHelper {

    const val PICK_IMAGE_REQUEST_CODE = 902

    @JvmStatic
    fun selectImage(activity: Activity?) {
        activity ?: return
        activity.startActivityForResult(MyImageUtils().getPickImageChooserIntent(activity), PICK_IMAGE_REQUEST_CODE)
    }

    @JvmStatic
    fun getPickImageResultUri(context: Context, data: Intent?): Uri? {
        return MyImageUtils().getPickImageResultUri(data, context)
    }
}
