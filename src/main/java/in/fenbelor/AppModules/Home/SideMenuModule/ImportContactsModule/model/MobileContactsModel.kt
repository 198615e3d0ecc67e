/*
 * Holds one device contact for the import list. Two contacts count as the same when their name and
 * phone number match, and they sort by name. clone gives an independent copy of the object.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.model

class MobileContactsModel(var _ID: Long) : Comparable<MobileContactsModel>, Cloneable {

    var user_id = 0
    var userId = 0
    var imageUri: String? = null
    var name: String? = null
    var contactStatus = 1
    var status: String? = null
    var isSelected = false
    var phoneNumber: String? = null
    var phoneNumberType: String? = null
    var countryCode: String? = null
    var phoneNumberWithCode: String? = null

    /**
     * Only name and phoneNumber are compared. _ID, isSelected and the other fields are ignored, so
     * the same name and number under different IDs are equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false
        val userContact = obj as MobileContactsModel
        return if (this.name != userContact.name) false else this.phoneNumber == userContact.phoneNumber
    }

    /**
     * Hashes the same two fields as equals, so equal contacts hash alike. A null field adds 0, so
     * both null gives 0.
     */
    override fun hashCode(): Int {
        var result = if (name != null) name!!.hashCode() else 0
        result = 31 * result + if (phoneNumber != null) phoneNumber!!.hashCode() else 0
        return result
    }

    /**
     * Uses case-sensitive String order on name. It throws if either name is null.
     */
    override fun compareTo(userContact: MobileContactsModel): Int {
        return name!!.compareTo(userContact.name!!)
    }

    /**
     * super.clone already copies every field shallowly, and the assignments below set the same
     * values again.
     */
    public override fun clone(): MobileContactsModel {
        var cloned: MobileContactsModel? = null
        try {
            cloned = super.clone() as? MobileContactsModel
            cloned?._ID = this._ID
            cloned?.user_id = this.user_id
            cloned?.name = this.name
            cloned?.imageUri = this.imageUri
            cloned?.status = this.status
            cloned?.isSelected = this.isSelected
            cloned?.phoneNumberType = this.phoneNumberType
            cloned?.countryCode = this.countryCode
            cloned?.phoneNumberWithCode = this.phoneNumberWithCode
        } catch (e: CloneNotSupportedException) {
        }
        // cloned is null only if the clone call failed or the cast did not match. In that case
        // this throws instead of returning.
        return cloned!!
    }
}
