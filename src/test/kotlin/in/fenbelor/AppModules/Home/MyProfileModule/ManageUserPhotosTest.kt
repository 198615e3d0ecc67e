/*
 * Follows the Manage photos flow from the profile hub. The gallery screen is built from the hub's
 * started intent, and a photo is picked through an ACTION_PICK result answered by hand. Save then
 * finishes the screen with the photo list in its result intent. The check is that the saved list
 * keeps the earlier photos in their order and adds exactly one.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.ManageUserPhotosActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.ManageUserPhotoAdapter
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.UserSavedPhotoResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile.ProfileFragment
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** HM-14: the Profile tab's "Manage photos": a picked photo is uploaded at once, "save" stores the gallery. */
@RunWith(FenbelorTestRunner::class)
class ManageUserPhotosTest {
    @Test
    fun addedPhotoIsSavedWithTheKeptOnes() {
        val app = RuntimeEnvironment.getApplication()
        // These are granted before the hub opens, so the screen's checks for storage and camera
        // pass.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val hub = ProfileScreens.openProfileHub()
        ProfileScreens.tab(hub, ProfileFragment::class.java).requireView().findViewById<View>(R.id.txtManagePhotos).performClick()
        val start = shadowOf(hub).nextStartedActivityForResult
        assertEquals(700, start.requestCode)
        val screen = Robolectric.buildActivity(ManageUserPhotosActivity::class.java, start.intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclrManageUserPhotos)
        val adapter = list.adapter as ManageUserPhotoAdapter
        waitFor("the gallery") { adapter.itemCount > 0 }
        // The paths are copied now, before the upload changes adapter.list, so they can be
        // compared with the saved order.
        val kept = adapter.list.map { it.photoPath }

        screen.findViewById<View>(R.id.btnAddPhoto).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val file = File(app.cacheDir, "picked.png")
        // A real 40x30 PNG gives the pick result a file that decodes as an image.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The pick is answered with the file's Uri as the data, and receiveResult matches it to
        // the recorded request.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Exactly one new row means the upload finished: for example, with 3 kept photos the wait
        // ends at 4.
        waitFor("the upload") { adapter.itemCount == kept.size + 1 }

        screen.findViewById<View>(R.id.btnSaveUserPhotos).performClick()
        waitFor("the save") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result intent carries a UserSavedPhotoResponse under "photos", and its data.photos
        // paths are compared in order.
        val saved = shadowOf(screen).resultIntent.getParcelableExtra<UserSavedPhotoResponse>("photos")!!.data.photos.map { it.photoPath }
        assertEquals(kept.size + 1, saved.size)
        assertEquals(kept, saved.take(kept.size))
    }
}
