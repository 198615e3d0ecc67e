package `in`.fenbelor.backend

/**
 * The one backend stand-in of a test run, shared by every Robolectric sandbox (FenbelorTestRunner keeps this
 * package out of the sandboxes' class loaders). Started on a free loopback port; the app's URL setting points at it.
 */
object TestBackend {
    val standIn: BackendStandIn by lazy {
        BackendStandIn().also {
            it.start(0)
            System.setProperty("fenbelor.backend.url", it.url())
        }
    }

    /** The last text the stand-in "sent by SMS" (the OTP messages). */
    fun lastMessage(): String = standIn.sentMessages().last()
}
