package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections

import `in`.fenbelor.AppModules.AddListing.viewmodel.ConnectedByViewModel
import `in`.fenbelor.AppModules.AddListing.viewmodel.ConnectedToViewModel

import javax.inject.Inject

/**
 * Paged list of the realtors a user is connected to (follows). The user is the host activity's extra "userId"; without it, the
 * signed-in user. Rows open the realtor's profile and follow or unfollow them. The screen is the "connected by" one, asking
 * for the other side with its own view model.
 */
class ConnectedToFragment @Inject constructor() : ConnectedByFragment() {

    override val connectionAction = "connectedTo"
    override val viewModelClass: Class<out ConnectedByViewModel> = ConnectedToViewModel::class.java
}
