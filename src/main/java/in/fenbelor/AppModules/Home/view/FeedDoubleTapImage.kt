package `in`.fenbelor.AppModules.Home.view

/**
 * Implemented by the activities that host a feed (HomeActivity, AgentProfileActivity): a double tap
 * on a post image in a hosted fragment hands the image URL up, and the activity shows it full
 * screen in its overlay. A null URL shows nothing.
 */
interface FeedDoubleTapImage {
    fun onDoubleTap(imageUrl: String?)
}
