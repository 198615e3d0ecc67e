package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities

/**
 * Query of one page of a user's activities: limit rows older than the lastDateTime cursor (0 for
 * the first page; later pages pass the previous answer's nextRequestId).
 */
class UserActivitiesRequest {
    var limit: Int? = null
    var lastDateTime: Int? = null
}
