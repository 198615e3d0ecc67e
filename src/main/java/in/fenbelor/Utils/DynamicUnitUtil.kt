package `in`.fenbelor.Utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * Converts between dp and pixels with the display's density.
 */
object DynamicUnitUtil {

    @JvmStatic
    fun convertDpToPixels(dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()
    }
}
