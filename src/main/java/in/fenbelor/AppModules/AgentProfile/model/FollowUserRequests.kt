package `in`.fenbelor.AppModules.AgentProfile.model

import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Utils.Constant

/**
 * The request to follow (action true) or unfollow otherUserId as the signed-in user: a member of
 * an agency follows on behalf of the agency.
 */
fun followUserRequest(userData: VerifyOtpAndRegistrationResponse, otherUserId: Int, action: Boolean): FollowUserRequest {
    val request = FollowUserRequest()
    request.action = if (action) Constant.FOLLOW_API_ACTION else Constant.UNFOLLOW_API_ACTION
    request.apiAccessCode = userData.apiAccessCode ?: ""
    request.userId = if (userData.userData?.agencyId == 0) userData.userData?.userId else userData.userData?.agencyId
    request.followingId = otherUserId
    return request
}
