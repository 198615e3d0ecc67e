/*
 * Holds the dashboard reply, which Gson builds from JSON by matching each @SerializedName key to a
 * property. The top level carries a status code, a message and one Data object. Data groups score
 * figures, deal commission totals, lead, team and listing summaries, top performers for day, week
 * and month, and access roles. Every property has a default, so keys absent from the JSON leave
 * that default in place rather than failing the parse.
 */
package `in`.fenbelor.AppModules.Home.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can then create the object and keep these defaults for any key the reply leaves out.
 */
data class DashboardResponseModel(
    @SerializedName("data")
    var `data`: Data = Data(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0) {
    /**
     * Nested object types are default-built as empty instances, so a reply without, say, "deal"
     * still yields a Deal with zero totals rather than a missing object.
     */
    data class Data(
        @SerializedName("userScore")
        var userScore: Double = 0.0,
        @SerializedName("maxScore")
        var maxScore: Double = 0.0,
        @SerializedName("leadForClaim")
        var leadForClaim: String = "",
        @SerializedName("deal")
        var deal: Deal = Deal(),
        @SerializedName("lead")
        var lead: Lead = Lead(),
        @SerializedName("myTeam")
        var myTeam: MyTeam = MyTeam(),
        @SerializedName("leader")
        var leader: Leader? = Leader(),
        @SerializedName("listing")
        var listing: Listing = Listing(),
        @SerializedName("accessRole")
        var accessRole: ArrayList<AccessRole> = arrayListOf(),
        @SerializedName("addTeam")
        var addTeam: Int = 0
    ) {
        /**
         * Each entry pairs one accessId with one roleId; the list keeps JSON order and may hold
         * repeated pairs, since nothing here removes duplicates.
         */
        data class AccessRole(
            @SerializedName("accessId")
            var accessId: Int = 0,
            @SerializedName("roleId")
            var roleId: Int = 0
        )

        /**
         * Team entries reuse Listing.Lists, so they carry filterIndex and progressValue too, not
         * just the fields shown in Lead.Lists.
         */
        data class MyTeam(
            @SerializedName("lists")
            var lists: List<Listing.Lists>? = listOf(),
            @SerializedName("totalTeam")
            var totalTeam: Int = 0
        )

        /**
         * The three commission amounts are parsed independently; nothing here checks that paid
         * plus payable matches the total.
         */
        data class Deal(
            @SerializedName("commissionPaid")
            var commissionPaid: Double = 0.0,
            @SerializedName("commissionPayable")
            var commissionPayable: Double = 0.0,
            @SerializedName("totalCommission")
            var totalCommission: Double = 0.0,
            @SerializedName("totalDeal")
            var totalDeal: Int = 0
        )

        /**
         * The lists property holds Listing.Lists items, not the nested Lead.Lists type declared
         * below, so code reading lead entries gets the wider field set.
         */
        data class Lead(
            @SerializedName("lists")
            var lists: List<Listing.Lists>? = listOf(),
            @SerializedName("totalLead")
            var totalLead: Int = 0
        ) {
            /**
             * Same fields as Listing.Lists except filterIndex and progressValue, which this type
             * does not have.
             */
            data class Lists(
                @SerializedName("attributeId")
                var attributeId: Int = 0,
                @SerializedName("cta")
                var cta: Int = 0,
                @SerializedName("ctaTitle")
                var ctaTitle: String = "",
                @SerializedName("dataType")
                var dataType: String = "",
                @SerializedName("iconUrl")
                var iconUrl: String = "",
                @SerializedName("name")
                var name: String = "",
                @SerializedName("progressFirstColor")
                var progressFirstColor: String = "",
                @SerializedName("progressSecondColor")
                var progressSecondColor: String = "",
                @SerializedName("screenName")
                var screenName: String = "",
                @SerializedName("value")
                var value: Int = 0
            )
        }

        /**
         * Leader is the only object field in Data declared nullable, so callers must null-check it
         * before reading a performer.
         */
        data class Leader(
            @SerializedName("dayTopPerformer")
            var dayTopPerformer: DayTopPerformer = DayTopPerformer(),
            @SerializedName("monthTopPerformer")
            var monthTopPerformer: MonthTopPerformer = MonthTopPerformer(),
            @SerializedName("weekTopPerformer")
            var weekTopPerformer: WeekTopPerformer = WeekTopPerformer()
        ) {
            /**
             * The day, week and month performer types have identical fields but are distinct
             * classes, so one cannot be assigned where another is expected without copying fields
             * across.
             */
            data class DayTopPerformer(
                @SerializedName("cityName")
                var cityName: String = "",
                @SerializedName("countryName")
                var countryName: String = "",
                @SerializedName("point")
                var point: Double = 0.0,
                @SerializedName("premium")
                var premium: Boolean = false,
                @SerializedName("profilePicture")
                var profilePicture: String = "",
                @SerializedName("userId")
                var userId: Int = 0,
                @SerializedName("userName")
                var userName: String = ""
            )

            data class MonthTopPerformer(
                @SerializedName("cityName")
                var cityName: String = "",
                @SerializedName("countryName")
                var countryName: String = "",
                @SerializedName("point")
                var point: Double = 0.0,
                @SerializedName("premium")
                var premium: Boolean = false,
                @SerializedName("profilePicture")
                var profilePicture: String = "",
                @SerializedName("userId")
                var userId: Int = 0,
                @SerializedName("userName")
                var userName: String = ""
            )

            data class WeekTopPerformer(
                @SerializedName("cityName")
                var cityName: String = "",
                @SerializedName("countryName")
                var countryName: String = "",
                @SerializedName("point")
                var point: Double = 0.0,
                @SerializedName("premium")
                var premium: Boolean = false,
                @SerializedName("profilePicture")
                var profilePicture: String = "",
                @SerializedName("userId")
                var userId: Int = 0,
                @SerializedName("userName")
                var userName: String = ""
            )
        }

        /**
         * Lists is nullable while totalListing is a plain Int, so the count can be read even when
         * the list is null.
         */
        data class Listing(
            @SerializedName("lists")
            var lists: List<Lists>? = listOf(),
            @SerializedName("totalListing")
            var totalListing: Int = 0
        ) {
            /**
             * filterIndex is the only nullable String in this entry. All properties are var, and
             * data class equality and hashCode use them, so changing an entry after it is stored
             * in a hash-based set or map leaves it in the wrong bucket.
             */
            data class Lists(
                @SerializedName("attributeId")
                var attributeId: Int = 0,
                @SerializedName("cta")
                var cta: Int = 0,
                @SerializedName("ctaTitle")
                var ctaTitle: String = "",
                @SerializedName("dataType")
                var dataType: String = "",
                @SerializedName("iconUrl")
                var iconUrl: String = "",
                @SerializedName("name")
                var name: String = "",
                @SerializedName("progressFirstColor")
                var progressFirstColor: String = "",
                @SerializedName("progressSecondColor")
                var progressSecondColor: String = "",
                @SerializedName("screenName")
                var screenName: String = "",
                @SerializedName("filterIndex")
                var filterIndex: String? = "",
                @SerializedName("value")
                var value: Int = 0,
                @SerializedName("progressValue")
                var progressValue: Int = 0
            )
        }
    }
}
