/*
 * Wraps a ReviewManager and forwards both calls to the delegate. Before each review launch, if the
 * debug UI flag is on, it first runs onShow with the activity; the default onShow logs and shows a
 * long toast.
 */
package app.ui

import android.app.Activity
import android.widget.Toast
import com.google.android.play.core.review.ReviewInfo
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManager

class DebugReviewManager @JvmOverloads constructor(
    private val delegate: ReviewManager,
    val featureFlags: FeatureFlags,
    val onShow: (Activity) -> Unit = { activity ->
        Logger.instance().info("reviewmanager", "Showing debug UI")
        Toast.makeText(activity, "Rating requested for release prod", Toast.LENGTH_LONG).show()
    }
) : ReviewManager {

    override fun requestReviewFlow(): Task<ReviewInfo> = delegate.requestReviewFlow()

    override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> {
        // The flag is read on every launch. onShow runs before the delegate is called, so the
        // toast appears whatever the returned task later does.
        if (featureFlags.isDebugUiEnabled()) {
            onShow(activity)
        }
        return delegate.launchReviewFlow(activity, reviewInfo)
    }
}
