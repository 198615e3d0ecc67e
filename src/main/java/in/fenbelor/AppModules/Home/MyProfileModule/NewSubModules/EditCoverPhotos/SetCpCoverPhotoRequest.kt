/*
 * Request body with nullable access code, cover photo id and path fields.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos

data class SetCpCoverPhotoRequest(
    var apiAccessCode: String? = "",
    var coverphotosId: Int? = 0,
    var coverPhotoPath: String? = ""
)
