package `in`.fenbelor.backend

import java.io.File

/**
 * The one backend stand-in of a test run, shared by every Robolectric sandbox (FenbelorTestRunner keeps this
 * package out of the sandboxes' class loaders). Started on a free loopback port; the app's URL setting points at it.
 * The start command gives the URL (and the log) of a stand-in already running instead (scripts/start.sh).
 */
object TestBackend {
    private val givenLog: String? = System.getProperty("fenbelor.backend.log")

    val standIn: BackendStandIn by lazy {
        BackendStandIn().also {
            it.start(0)
            System.setProperty("fenbelor.backend.url", it.url())
        }
    }

    fun ensureRunning() {
        if (givenLog == null) standIn
    }

    /** The last text the stand-in "sent by SMS" (the OTP messages). */
    fun lastMessage(): String =
        if (givenLog == null) standIn.sentMessages().last()
        else File(givenLog).readLines().last { it.startsWith("[backend] SMS to ") }
}
