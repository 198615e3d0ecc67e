/*
 * Describes the JSON body returned after OTP verification and registration, as Gson model classes
 * whose JSON keys are fixed by @SerializedName rather than by the Kotlin property names. The
 * top-level response carries a status, a message and an access code, one UserData record, several
 * lists of nested items, and single nested objects for ratings, collaboration and import consent.
 * Every constructor parameter has a default, so building an object with no arguments yields empty
 * strings, zeros, empty lists and fresh nested objects. A key missing from the body keeps that
 * default when the parser builds the object through that no-argument constructor. The selectable
 * item classes extend BaseObservable and notify data binding when their selected flag changes,
 * while PhotoLists and peopleViewed are Parcelable so they can be put into Android bundles.
 */
package `in`.fenbelor.AppModules.Login.model

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.ImportListings.model.UpdateImportFromResponse
import `in`.fenbelor.AppModules.RegisterUser.model.NearbyLocalitiesResponse
import kotlinx.android.parcel.Parcelize

/**
 * Several properties are bound to JSON keys that differ from their names: ratingreview reads
 * "ratingReview" and importConsent reads "importFromContent", while collabarationOpporunity
 * matches its key's spelling exactly. Renaming a property therefore never changes the key it
 * reads. Only apiAccessCode, photoList and importFrom are var, so they can be replaced after
 * parsing. localityList holds NearbyLocalitiesResponse.Locality items, not the nested Locality
 * declared below.
 */
class VerifyOtpAndRegistrationResponse(
        @SerializedName("apiAccessCode")
        var apiAccessCode: String? = "",
        @SerializedName("existingUser")
        val existingUser: Int? = 0,
        @SerializedName("languageList")
        val languageList: List<Language>? = ArrayList(),
        @SerializedName("photoList")
        var photoList: List<PhotoLists>? = ArrayList(),
        @SerializedName("recentDealList")
        val recentDealList: List<RecentDeal>? = ArrayList(),
        @SerializedName("hobbyList")
        val hobbyList: List<Hobby>? = ArrayList(),
        @SerializedName("localityList")
        val localityList: List<NearbyLocalitiesResponse.Locality>? = ArrayList(),
        @SerializedName("message")
        val message: String? = "",
        @SerializedName("specializationList")
        val specializationList: List<Specialization>? = ArrayList(),
        @SerializedName("peopleViewList")
        val peopleViewList: List<peopleViewed>? = ArrayList(),
        @SerializedName("status")
        val status: Int? = 0,
        @SerializedName("userData")
        val userData: UserData? = UserData(),
        @SerializedName("collabarationOpporunity")
        val collabarationOpporunity: CollaborationOpportunity? = CollaborationOpportunity(),
        @SerializedName("ratingReview")
        val ratingreview: Ratingreview? = Ratingreview(),
        @SerializedName("importFromContent")
        val importConsent: ImportConsent? = ImportConsent(),
        @SerializedName("importFrom")
        var importFrom: List<UpdateImportFromResponse.Data> = listOf()
) : BaseObservable() {

    // The texts for the two choices come from the keys "contentYes" and "contentNo" but are
    // exposed as option1 and option2. selected is a non-null Int that starts at 0 and can be
    // reassigned to record a choice; it is a plain field and sends no binding notification.
    class ImportConsent(
            @SerializedName("heading")
            val heading: String? = "",
            @SerializedName("contentYes")
            val option1: String? = "",
            @SerializedName("contentNo")
            val option2: String? = "",
            @SerializedName("selected")
            var selected: Int = 0

    )

    // Holds an average rating as a nullable Float, total rating and review counts, one percentage
    // field for each of the five rating levels, and the testimonial list. Every field is nullable,
    // so readers must handle null even though the defaults are 0 or an empty list.
    class Ratingreview(
            @SerializedName("avgRating")
            val avgRating: Float? = 0F,
            @SerializedName("totalRating")
            val totalRating: Int? = 0,
            @SerializedName("totalReview")
            val totalReview: Int? = 0,
            @SerializedName("firstRatePercent")
            val firstRatePercent: Int? = 0,
            @SerializedName("secondRatePercent")
            val secondRatePercent: Int? = 0,
            @SerializedName("thirdRatePercent")
            val thirdRatePercent: Int? = 0,
            @SerializedName("fourRatePercent")
            val fourRatePercent: Int? = 0,
            @SerializedName("fiveRatePercent")
            val fiveRatePercent: Int? = 0,
            @SerializedName("testimonial")
            val testimonial: List<Testimonial>? = ArrayList()

    )

    // createdOn is kept as the raw string from the response; no date parsing happens in this
    // class.
    class Testimonial(
            @SerializedName("testimonialId")
            val testimonialId: Int? = 0,
            @SerializedName("testimonial")
            val testimonial: String? = "",
            @SerializedName("writtenBy")
            val writtenBy: String? = "",
            @SerializedName("createdOn")
            val createdOn: String? = "",
            @SerializedName("rating")
            val rating: Int? = 0

    )

    // refId and refName are read from the keys "refId" and "refName". selected is only a
    // constructor parameter here: it seeds the bindable property declared in the body and is not
    // itself a constructor property.
    class Specialization(
            @SerializedName("refId")
            val refId: Int? = 0,
            @SerializedName("refName")
            val refName: String? = "",
            selected: Boolean? = false
    ) : BaseObservable() {
        // The !! throws a NullPointerException if a caller passes null explicitly, while omitting
        // the argument gives false. The property type is therefore non-null Boolean.
        @Bindable
        var selected = selected!!
            set(value) {
                // Comparing before assigning means that setting the same value again neither
                // changes the field nor notifies listeners. This avoids redundant rebinding when a
                // view writes back an unchanged state.
                if (field != value) {
                    field = value
                    // The literal 95 is the id passed to binding listeners. The same literal
                    // appears in Language, Hobby and Locality, so views observing any of these
                    // classes receive the same id.
                    notifyPropertyChanged(95)
                }
            }

    }

    // Follows the same pattern as Specialization, keyed by languageId and languageName, with a
    // selected flag that data binding can observe.
    class Language(
            @SerializedName("languageId")
            val languageId: Int? = 0,
            @SerializedName("languageName")
            val languageName: String? = "",
            selected: Boolean? = false
    ) : BaseObservable() {
        /**
         * The constructor argument is non-null-asserted here as well, so an explicit null argument
         * throws, and the default is false.
         */
        @Bindable
        var selected = selected!!
            set(value) {
                if (field != value) {
                    field = value
                    // Notifies with the same literal id as the other selectable classes, and only
                    // after the value has actually changed.
                    notifyPropertyChanged(95)
                }
            }
    }

    // @Parcelize generates the Parcelable implementation from the primary-constructor properties.
    // Both fields are therefore written to and restored from a Parcel, and any property added to
    // the constructor is included automatically.
    @Parcelize
    class PhotoLists(
            @SerializedName("photoPath")
            val photoPath: String? = "",
            @SerializedName("userPhotosId")
            val userPhotosId: Int? = 0
    ) : Parcelable

    // The lowercase class name is kept as declared because peopleViewList refers to it. Its seven
    // constructor properties are all carried through the generated Parcelable code.
    @Parcelize
    class peopleViewed(
            @SerializedName("userId")
            val userId: Int? = 0,
            @SerializedName("userName")
            val userName: String? = "",
            @SerializedName("headLine")
            val headLine: String? = "",
            @SerializedName("profilePicture")
            val profilePicture: String? = "",
            @SerializedName("location")
            val location: String? = "",
            @SerializedName("connections")
            val connections: Int? = 0,
            @SerializedName("premium")
            val premium: Boolean? = false
    ) : Parcelable


    // A plain holder with no observability. The deal status and date stay as the strings sent by
    // the server.
    class RecentDeal(
            @SerializedName("dealsId")
            val dealsId: Int? = 0,
            @SerializedName("dealTitle")
            val dealTitle: String? = "",
            @SerializedName("dealStatus")
            val dealStatus: String? = "",
            @SerializedName("dealDate")
            val dealDate: String? = ""
    )

    // Follows the same selectable pattern as Language, keyed by hobbyId and hobbyName.
    class Hobby(
            @SerializedName("hobbyId")
            val hobbyId: Int? = 0,
            @SerializedName("hobbyName")
            val hobbyName: String? = "",
            selected: Boolean? = false
    ) : BaseObservable() {
        /**
         * An explicit null argument fails the !! check, and when the argument is omitted the flag
         * starts as false.
         */
        @Bindable
        var selected = selected!!
            set(value) {
                if (field != value) {
                    field = value
                    // Only a real change in value reaches notifyPropertyChanged, using the shared
                    // literal id.
                    notifyPropertyChanged(95)
                }
            }
    }

    // A flat record of profile, location, agency, contact, KYC and licence data. Two properties
    // read differently named keys: spLocatonId reads "spLocationId" and buildingName reads
    // "streetAddress". followSelected, contactImported, escrowffrrStatus, reraStatus and
    // completionPer are declared non-null with defaults. The class extends BaseObservable but
    // declares no @Bindable property or notifying setter, so assigning its var fields does not by
    // itself update bound views.
    class UserData(
            @SerializedName("address")
            val address: String? = "",
            @SerializedName("agencyName")
            val agencyName: String? = "",
            @SerializedName("agencyId")
            val agencyId: Int? = 0,
            @SerializedName("isPrimary")
            val isPrimary: Int? = 0,
            @SerializedName("appVersion")
            val appVersion: String? = "",
            @SerializedName("businessType")
            val businessType: String? = "",
            @SerializedName("listingCityId")
            var listingCityId: Int? = 0,
            @SerializedName("spLocationId")
            var spLocatonId: Int? = 0,
            @SerializedName("cityId")
            val cityId: Int? = 0,
            @SerializedName("cityName")
            val cityName: String? = "",
            @SerializedName("countryCode")
            val countryCode: String? = "",
            @SerializedName("countryId")
            val countryId: Int? = 0,
            @SerializedName("countryName")
            val countryName: String? = "",
            @SerializedName("cpCode")
            val cpCode: String? = "",
            @SerializedName("currencyCode")
            val currencyCode: String? = "",
            @SerializedName("currencyId")
            val currencyId: Int? = 0,
            @SerializedName("deviceType")
            val deviceType: String? = "",
            @SerializedName("emailId")
            val emailId: String? = "",
            @SerializedName("fromSource")
            val fromSource: String? = "",
            @SerializedName("kycStatus")
            var kycStatus: Int? = 0,
            @SerializedName("latitude")
            val latitude: Double? = 0.00,
            @SerializedName("longitude")
            val longitude: Double? = 0.00,
            @SerializedName("mobileNo")
            var mobileNo: String? = "",
            @SerializedName("pnlHeadName")
            val pnlHeadName: String? = "",
            @SerializedName("profilePicture")
            val profilePicture: String? = "",
            @SerializedName("refCode")
            val refCode: String? = "",
            @SerializedName("regStatus")
            val regStatus: Int? = 0,
            @SerializedName("rmCode")
            val rmCode: String? = "",
            @SerializedName("rmContactNo")
            val rmContactNo: String? = "",
            @SerializedName("rmEmailId")
            val rmEmailId: String? = "",
            @SerializedName("rmName")
            val rmName: String? = "",
            @SerializedName("stateId")
            val stateId: Int? = 0,
            @SerializedName("stateName")
            val stateName: String? = "",
            @SerializedName("supportNo")
            val supportNo: String? = "",
            @SerializedName("userId")
            val userId: Int? = 0,
            @SerializedName("userName")
            val userName: String? = "",
            @SerializedName("userSource")
            val userSource: String? = "",
            @SerializedName("userThemes")
            val userThemes: String? = "",
            @SerializedName("userType")
            val userType: String? = "",
            @SerializedName("workLatitude")
            val workLatitude: Double? = 0.00,
            @SerializedName("workLocationAddress")
            val workLocationAddress: String? = "",
            @SerializedName("workLongitude")
            val workLongitude: Double? = 0.00,
            @SerializedName("workRange")
            val workRange: Int? = 0,
            @SerializedName("bio")
            val bio: String? = "",
            @SerializedName("authKey")
            val authKey: String? = "",
            @SerializedName("following")
            var following: Int? = 0,
            @SerializedName("follower")
            var follower: Int? = 0,
            @SerializedName("followSelected")
            var followSelected: Boolean = false,
            @SerializedName("listingCount")
            var listingCount: Int? = 0,
            @SerializedName("locality")
            var locality: String? = "",
            @SerializedName("additionalAddress")
            var additionalAddress: String? = "",
            @SerializedName("dummyUser")
            var dummyUser: Boolean? = false,
            @SerializedName("shortlistCount")
            var shortlistCount: Int? = 0,
            @SerializedName("enableKYC")
            var enableKYC: Boolean? = false,
            @SerializedName("headLine")
            var headLine: String? = "",
            @SerializedName("reraNumber")
            var reraNumber: String? = "",
            @SerializedName("yearofExperince")
            var yearofExperince: String? = "",
            @SerializedName("coverPhoto")
            var coverPhoto: String? = "",
            @SerializedName("noOfEmployee")
            var noOfEmployee: String? = "",
            @SerializedName("nativeCountryId")
            var nativeCountryId: Int? = 0,
            @SerializedName("nativeStateId")
            var nativeStateId: Int? = 0,
            @SerializedName("nativeCityId")
            var nativeCityId: Int? = 0,
            @SerializedName("nativeCountryName")
            var nativeCountryName: String? = "",
            @SerializedName("nativeStateName")
            var nativeStateName: String? = "",
            @SerializedName("nativeCityName")
            var nativeCityName: String? = "",
            @SerializedName("premiumStatus")
            var premiumStatus: String? = "",
            @SerializedName("publicProfileUrl")
            var publicProfileUrl: String? = "",
            @SerializedName("whatsApp")
            var whatsApp: Boolean? = false,
            @SerializedName("dotComCountryId")
            var dotComCountryId: String? = "",
            @SerializedName("dotComCityId")
            var dotComCityId: String? = "",
            @SerializedName("contactImported")
            var contactImported: Int = 0,
            @SerializedName("escrowffrrStatus")
            var escrowffrrStatus: Boolean = false,
            @SerializedName("reraStatus")
            var reraStatus: Boolean = false,
            @SerializedName("completionPer")
            var completionPer: Double = 0.0,
            @SerializedName("reraExpiryDate")
            var reraExpiryDate: String? = "",
            @SerializedName("reraFiles")
            var reraFiles: List<String>? = ArrayList(),
            @SerializedName("tradeLicenseExpiryDate")
            var tradeLicenseExpiryDate: String? = "",
            @SerializedName("tradeLicenseFiles")
            var tradeLicenseFiles: List<String>? = ArrayList(),
            @SerializedName("tradeLicenseNumber")
            var tradeLicenseNumber: String? = "",
            @SerializedName("vatFiles")
            var vatFiles: List<String>? = ArrayList(),
            @SerializedName("vatNumber")
            var vatNumber: String? = "",
            @SerializedName("shopNumber")
            var shopNumber: String? = "",
            @SerializedName("streetAddress")
            var buildingName: String? = "",
            @SerializedName("additionalLocality")
            var additionalLocality: String? = "",
            @SerializedName("pincode")
            var pincode: String? = ""

    ) : BaseObservable()

    // Follows the same selectable pattern as the other item classes, keyed by localityId and
    // localityName.
    class Locality(
            @SerializedName("localityId")
            val localityId: Int? = 0,
            @SerializedName("localityName")
            val localityName: String? = "",
            selected: Boolean? = false
    ) : BaseObservable() {
        // As in the sibling classes, the constructor argument is non-null-asserted, so only an
        // explicit null argument fails and an omitted one gives false.
        @Bindable
        var selected = selected!!
            set(value) {
                if (field != value) {
                    field = value
                    // Fires the same literal id as Specialization, Language and Hobby, and only
                    // when the stored value differs from the new one.
                    notifyPropertyChanged(95)
                }
            }
    }


}
