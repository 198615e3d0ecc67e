/*
 * Carries apiAccessCode, currentPage and udId for the cover photo list request.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos

data class GetAllCpCoverPhotoRequest(
    var apiAccessCode: String? = "",
    var currentPage: Int? = 0,
    var udId: String? = ""
)
