package `in`.fenbelor.AppModules.Home.view

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

/**
 * Back-press rate prompt: the Play in-app review when it can be had, else the app's own rating
 * dialog.
 */
internal class OnBackPressedRateCallback(private val activity: HomeActivity) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (activity.isFinishing) return
        if (task.isSuccessful) {
            activity.reviewInfo = task.result
            activity.reviewManager.launchReviewFlow(activity, activity.reviewInfo)
        } else {
            activity.showRatingDialog()
        }
    }
}
