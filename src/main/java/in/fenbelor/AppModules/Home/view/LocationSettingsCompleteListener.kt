package `in`.fenbelor.AppModules.Home.view

import android.util.Log
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Success and failure have their own listeners; this one records how the settings check ended.
 */
internal object LocationSettingsCompleteListener : OnCompleteListener<LocationSettingsResponse> {
    override fun onComplete(task: Task<LocationSettingsResponse>) {
        Log.d("homeactivity", "location settings check successful: ${task.isSuccessful}")
    }
}
