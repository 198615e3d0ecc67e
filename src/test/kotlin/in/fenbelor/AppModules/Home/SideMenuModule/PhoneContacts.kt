/*
 * Answers contact queries from a map held in the companion. install fills the map and registers
 * the provider under the contacts authority. Each query then builds a fresh cursor with one phone
 * row per entry.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device's address book (Robolectric has no contacts provider): the phones of [contacts], name to number. */
class PhoneContacts : ContentProvider() {
    override fun onCreate() = true
    /**
     * Projection, selection, arguments and sort are ignored, so any query returns every entry with
     * these columns.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val rows = MatrixCursor(arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.NORMALIZED_NUMBER, Phone.PHOTO_URI, Phone.TYPE))
        // Ids start at 1 in map order, so the second entry gets CONTACT_ID 2. The number fills
        // both NUMBER and NORMALIZED_NUMBER, and TYPE is always mobile.
        contacts.entries.forEachIndexed { i, (name, number) -> rows.addRow(arrayOf<Any?>(i + 1L, name, number, number, null, Phone.TYPE_MOBILE)) }
        return rows
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        var contacts: Map<String, String> = emptyMap()

        /** These contacts on the phone, and READ_CONTACTS granted. */
        fun install(vararg nameToNumber: Pair<String, String>) {
            // linkedMapOf keeps the given order, and a repeated name keeps only its last number.
            contacts = linkedMapOf(*nameToNumber)
            Robolectric.setupContentProvider(PhoneContacts::class.java, "com.android.contacts")
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        }
    }
}
