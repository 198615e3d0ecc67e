package `in`.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view

/**
 * Invite & earn: the request code of the contacts permission asked by SendInviteActivity and
 * ContactsFragment, so each recognises its own answer.
 */
object InviteEarnShowContacts {
    const val PERMISSIONS_REQUEST_READ_CONTACTS = 101
}
