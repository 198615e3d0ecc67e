/*
 * Exercises the profile hub: its header name and tab titles, the connected-to count that opens the
 * connections screen, and three photo flows. For a gallery photo and for a camera photo, the test
 * answers the hub's picker by hand. It then builds the crop activity from the next started intent,
 * hands its result back, and waits for the stored profile text to change. For a preset cover, the
 * cover dialog opens the covers screen, the second cover is picked and saved, and the covers
 * screen's result is passed back to the hub. hubWithPickerPermissions grants the storage and
 * camera permissions before the hub opens.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.StrictMode
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.theartofdev.edmodo.cropper.CropImageActivity
import androidx.viewpager.widget.ViewPager
import `in`.fenbelor.AppModules.AddListing.ListingTestKit
import `in`.fenbelor.AppModules.Home.ListingFragModule.view.ConnectionsActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.CoverPhotoAdapter
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.EditCoverPhotosActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.ProfileScreens.rows
import `in`.fenbelor.AppModules.Home.MyProfileModule.ProfileScreens.text
import `in`.fenbelor.AppModules.Home.MyProfileModule.view.MyProfileActivity
import `in`.fenbelor.Base.GenericFileProvider
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

@RunWith(FenbelorTestRunner::class)
class MyProfileTest {
    /** The hub, with the storage and camera permissions its photo and cover pickers ask for. */
    private fun hubWithPickerPermissions(): MyProfileActivity {
        // These are granted on the application before the hub is built, so the pickers' permission
        // checks pass without a request to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        return ProfileScreens.openProfileHub()
    }

    @Test
    fun profileHubShowsTheAgentsDataAndTabs() {
        val hub = ProfileScreens.openProfileHub()
        assertEquals("Asha Rao", hub.findViewById<TextView>(R.id.agentName).text.toString())
        val pager = hub.findViewById<ViewPager>(R.id.myProfileViewPager)
        // Titles come from the pager adapter. With N pages, the first three must be Profile,
        // Documents and Reviews and the last must be Posts, whatever lies between.
        val titles = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }
        assertEquals(listOf("Profile", "Documents", "Reviews"), titles.take(3))
        assertEquals("Posts", titles.last())
    }

    /** AP-4: the "connected to" count opens the realtors Asha follows (each row offers to unfollow). */
    @Test
    fun connectedToCountOpensTheRealtorsFollowed() {
        val hub = ProfileScreens.openProfileHub()
        hub.findViewById<android.view.View>(R.id.linearConectedTo).performClick()
        val intent = ProfileScreens.started(hub, ConnectionsActivity::class.java)
        // tabIndex 0 must be set; -1 is only the fallback for a missing extra.
        assertEquals(0, intent.getIntExtra("tabIndex", -1))
        val connections = Robolectric.buildActivity(ConnectionsActivity::class.java, intent).setup().get()
        // list is assigned inside the wait because the fragment's view may not exist on early
        // checks. The last value found is used afterwards.
        var list: RecyclerView? = null
        waitFor("the connections") {
            list = connections.connectedToFragment.view?.findViewById(R.id.connection_recycler_view)
            list?.adapter?.itemCount ?: 0 > 0
        }
        // Every row must read Following, the state in which the row offers to unfollow.
        assertTrue(rows(list!!).all { text(it, R.id.followButtonText) == "Following" })
    }

    /** HM-10: a new profile photo (picked, then cropped) is uploaded and stored, and the session still loads the next screen. */
    @Test
    fun changedProfilePhotoIsStoredAndTheSessionKept() {
        val app = RuntimeEnvironment.getApplication()
        val hub = hubWithPickerPermissions()
        hub.findViewById<android.view.View>(R.id.editProfileIcon).performClick()
        // The icon's click records a picker started for result, and that intent is reused so
        // receiveResult matches the request.
        val pick = shadowOf(hub).nextStartedActivityForResult
        val photo = File(app.cacheDir, "me.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A real 40x40 PNG is handed back as the picked image through its file Uri.
        shadowOf(hub).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Answering the pick makes the hub start the crop. CropImageActivity is built from that
        // intent, and its own result is passed back by hand.
        val crop = shadowOf(hub).nextStartedActivityForResult
        val cropped = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        shadowOf(hub).receiveResult(crop.intent, shadowOf(cropped).resultCode, shadowOf(cropped).resultIntent)
        // The stored text is taken just after the crop result, and any later change counts as the
        // photo being stored.
        val before = ProfileScreens.storedProfile()
        waitFor("the stored photo") { ProfileScreens.storedProfile() != before }
        // This second open, without a login, must succeed after the photo change.
        ProfileScreens.openProfileHub(logIn = false)
    }

    /** HM-13: the cover dialog's "Favourite" opens the preset covers; the pick is saved and handed back to the hub. */
    @Test
    fun presetCoverIsPickedSavedAndShownOnTheProfile() {
        val hub = hubWithPickerPermissions()
        hub.findViewById<android.view.View>(R.id.linearEditCover).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtFavourite).performClick()
        val request = shadowOf(hub).nextStartedActivityForResult
        // Only the started component's class name is compared.
        assertEquals(EditCoverPhotosActivity::class.java.name, request.intent.component!!.className)

        val covers = Robolectric.buildActivity(EditCoverPhotosActivity::class.java, request.intent).setup().get()
        val list = covers.findViewById<RecyclerView>(R.id.recyclerCoverPhotos)
        // At least two covers are needed, because row 1 is the one picked.
        waitFor("the covers") { list.adapter?.itemCount ?: 0 > 1 }
        // The name is read before the click so the result extra can be compared with it.
        val second = (list.adapter as CoverPhotoAdapter).list[1].photoName
        ProfileScreens.row(list, 1).performClick()
        covers.findViewById<android.view.View>(R.id.btnSaveCoverPhoto).performClick()
        waitFor("the save") { covers.isFinishing }
        assertTrue(ProfileScreens.sawSnackbar(covers, "Cover Photo Selected !!"))
        assertEquals(Activity.RESULT_OK, shadowOf(covers).resultCode)
        val picked = shadowOf(covers).resultIntent.getStringExtra("coverPhoto")!!
        assertEquals(second, picked)

        // The covers screen's result intent is handed to the hub, and afterwards the stored
        // profile text must contain the cover name.
        shadowOf(hub).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(covers).resultIntent)
        val stored = ProfileScreens.storedProfile()
        assertTrue(stored.contains(picked))
    }

    /** HM-10 with the camera: the chooser's camera gets an output it may take out of the app, and the photo written there is stored. */
    @Test
    fun profilePhotoTakenWithTheCameraIsStored() {
        val app = RuntimeEnvironment.getApplication()
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE))
        ListingTestKit.freshFileProvider()
        // The provider is created with the ProviderInfo resolved for its authority, so
        // contentResolver can open the Uris it hands out.
        Robolectric.buildContentProvider(GenericFileProvider::class.java).create(app.packageManager.resolveContentProvider("in.fenbelor.provider", 0)!!)
        val hub = hubWithPickerPermissions()
        hub.findViewById<android.view.View>(R.id.editProfileIcon).performClick()
        val pick = shadowOf(hub).nextStartedActivityForResult
        // single fails unless exactly one of the chooser's EXTRA_INITIAL_INTENTS targets the
        // camera's package.
        val capture = pick.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { it as Intent }.single { it.`package` == camera.packageName }
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The user picks the camera: its output leaves the app, checked as Android 7+ checks it for the app's target SDK.
        StrictMode.enableDeathOnFileUriExposure()
        try { output.checkFileUriExposed("ClipData.Item.getUri()") } finally { StrictMode.disableDeathOnFileUriExposure() }
        // The camera writes the photo there (through the descriptor: closing a ParcelFileDescriptor fails on this JVM).
        FileOutputStream(app.contentResolver.openFileDescriptor(output, "w")!!.fileDescriptor).use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result intent is empty, as a camera's is when EXTRA_OUTPUT was given, so the photo
        // is only at the output Uri.
        shadowOf(hub).receiveResult(pick.intent, Activity.RESULT_OK, Intent())
        val crop = shadowOf(hub).nextStartedActivityForResult
        val cropped = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        // The crop's result code and intent go back to the hub as they came out of
        // CropImageActivity.
        shadowOf(hub).receiveResult(crop.intent, shadowOf(cropped).resultCode, shadowOf(cropped).resultIntent)
        val before = ProfileScreens.storedProfile()
        waitFor("the stored photo") { ProfileScreens.storedProfile() != before }
    }
}
