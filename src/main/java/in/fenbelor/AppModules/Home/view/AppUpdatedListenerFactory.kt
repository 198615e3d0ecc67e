package `in`.fenbelor.AppModules.Home.view

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * Flexible in-app update: once the update is downloaded, asks for the re-launch that installs it.
 */
internal class AppUpdatedListenerFactory(private val activity: HomeActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.popupDialogForCompleteUpdate()
        }
    }
}
