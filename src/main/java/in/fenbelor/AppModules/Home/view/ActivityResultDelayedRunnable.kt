package `in`.fenbelor.AppModules.Home.view

/**
 * Runs 3 s after a screen started for ACTIVITY_CALLBACK returns RESULT_OK: both listing tabs
 * reload, as after an edit (request 103).
 */
internal class ActivityResultDelayedRunnable(private val activity: HomeActivity) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        activity.viewModel.refreshAllListing.value = true
        activity.viewModel.refreshMyListing.value = true
    }
}
