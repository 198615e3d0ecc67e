package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

/**
 * An action picked in a listing's menu: action is Constant.MY_PROPERTY_DELETE, MARK_SOLD,
 * MARK_RENT or MARK_CLOSED; propertyId is the listing's id.
 */
data class ListingActionRequest(
    val action: String,
    val propertyId: Int
)
