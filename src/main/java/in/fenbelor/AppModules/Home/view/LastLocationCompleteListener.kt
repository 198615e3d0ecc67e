package `in`.fenbelor.AppModules.Home.view

import android.location.Location
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * The location itself is handled by the success listener; this one records a failed read.
 */
internal object LastLocationCompleteListener : OnCompleteListener<Location> {
    override fun onComplete(task: Task<Location>) {
        if (!task.isSuccessful) {
            Log.e("homeactivity", "last location not available", task.exception)
        }
    }
}
