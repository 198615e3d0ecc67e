package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos

/**
 * The host of the full-screen photo carousel: closeCarousal hides the pager the adapter is set on.
 */
interface UserPhotosCarousalInterface {
    fun closeCarousal()
}
