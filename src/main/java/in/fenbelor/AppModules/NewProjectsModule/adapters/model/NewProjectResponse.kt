/*
 * Models a paged list of projects that Gson deserializes from a response. The outer class holds
 * the page of projects plus status and paging values, all kept as strings. Each Project carries
 * listing details and a list of ProjectImages. Project and ProjectImages extend BaseObservable so
 * data-binding layouts can observe their selected flag, and only a change in that flag notifies
 * observers.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.adapters.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; keys missing
 * from the response leave the empty list or empty string in place.
 */
data class NewProjectResponse(
        @SerializedName("projectList")
        var projectList: MutableList<Project> = arrayListOf(),
        @SerializedName("status")
        var status: String = "",
        @SerializedName("currentPage")
        var currentPage: String = "",
        @SerializedName("noOfPages")
        var noOfPages: String = ""

) {
    /**
     * One listing entry. Only projectName, sqyCommisionTax, hasVideos and selected have defaults.
     * selected has no serialized name and only seeds the observable property below.
     */
    class Project(
            @SerializedName("appProjectPriorityNumber")
            var appProjectPriorityNumber: Int,
            @SerializedName("bannerImg")
            var bannerImg: String,
            @SerializedName("bhkOption")
            var bhkOption: String,
            @SerializedName("cityId")
            var cityId: String,
            @SerializedName("cityName")
            var cityName: String,
            @SerializedName("cmaAvailable")
            var cmaAvailable: Boolean,
            @SerializedName("commissionTax")
            var commissionTax: String,
            @SerializedName("developerLogo")
            var developerLogo: String,
            @SerializedName("developerName")
            var developerName: String,
            @SerializedName("id")
            var id: Int,
            @SerializedName("isMktCollateral")
            var isMktCollateral: Int,
            @SerializedName("documentCount")
            var documentCount: Int,
            @SerializedName("location")
            var location: String,
            @SerializedName("mktAvl")
            var mktAvl: Int,
            @SerializedName("projectDocuments")
            var projectDocuments: List<Any>,
            @SerializedName("projectImages")
            var projectImages: List<ProjectImages>,
            @SerializedName("projectFlagshipImage")
            var projectFlagshipImage: String,
            @SerializedName("projectHighCost")
            var projectHighCost: String,
            @SerializedName("projectId")
            var projectId: Int,
            @SerializedName("projectLat")
            var projectLat: String,
            @SerializedName("projectLong")
            var projectLong: String,
            @SerializedName("projectLowCost")
            var projectLowCost: String,
            @SerializedName("projectName")
            var projectName: String? = null,
            @SerializedName("projectStatus")
            var projectStatus: String,
            @SerializedName("propertyType")
            var propertyType: String,
            @SerializedName("redirectURL")
            var redirectURL: String,
            @SerializedName("reraNo")
            var reraNo: String,
            @SerializedName("shareUrl")
            var shareUrl: String,
            @SerializedName("subLocation")
            var subLocation: String,
            @SerializedName("type")
            var type: String,
            @SerializedName("videoLink")
            var videoLink: String,
            @SerializedName("wowFactors")
            var wowFactors: String,
            @SerializedName("sqycommisionTax")
            var sqyCommisionTax: String?="",
            @SerializedName("hasvideos")
            var hasVideos: Boolean = false,
            selected: Boolean
    ) : BaseObservable() {
        // @Bindable exposes the getter to generated binding code under a property id.
        @Bindable
        var selected = selected
            set(value) {
                // Setting the value it already has, e.g. true over true, stores nothing and
                // triggers no rebind.
                if (value != field) {
                    // The field is written before notifying, so observers that read selected
                    // during the callback see the new value.
                    field = value
                    // generated binding id of "selected"
                    notifyPropertyChanged(95)
                }
            }
    }


    /**
     * One image inside a project's projectImages; its selected flag is seeded from a constructor
     * parameter with no serialized name.
     */
    class ProjectImages(
            @SerializedName("imageId")
            var imageId: Int,
            @SerializedName("imageRelPath")
            var imageRelPath: String,
            @SerializedName("imageTypeName")
            var imageTypeName: String,
            @SerializedName("folderName")

            var folderName: String,
            selected : Boolean

            ) : BaseObservable() {
        @Bindable
        var selected = selected
            set(value) {
                // Same rule as Project.selected: false to true stores true and notifies once,
                // while false to false leaves the state and observers untouched.
                if (value != field) {
                    field = value
                    // generated binding id of "selected"
                    notifyPropertyChanged(95)
                }
            }
    }
}
