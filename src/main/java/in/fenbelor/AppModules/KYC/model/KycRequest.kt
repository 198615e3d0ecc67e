/*
 * Mutable holder for KYC form values, each a nullable string that starts empty, plus one boolean
 * flag; the two images are referenced by path strings, not files.
 */
package `in`.fenbelor.AppModules.KYC.model

class KycRequest{
    var uid: String? = ""
    var apiAccessCode: String? = ""
    var mobile: String? = ""
    var countryCode: String? = ""
    var accountHolder: String? = ""
    var accountNo: String? = ""
    var bankName: String? = ""
    var ifscCode: String? = ""
    var panCardNo: String? = ""
    var residenceAddress: String? = ""
    var officialEmail: String? = ""
    var appDownloaded: String? = ""
    var source: String? = ""
    var businessType: String? = ""
    var panCardImagePath: String? = ""
    var cancelledChequeImagePath: String? = ""
    /**
     * The only non-nullable field, so it is false until a caller sets it.
     */
    var isAccountVarify : Boolean = false

}
