package app.ui

import android.app.Activity
import android.widget.Toast
import com.google.android.play.core.review.ReviewInfo
import app.ui.gWv
import app.ui.hiX

class DebugReviewManager(
    private val delegate: hiX,
    val featureFlags: FeatureFlags,
    val onShow: (Activity) -> Unit = { activity ->
        AppLogger.instance().log("reviewmanager", "Showing debug UI")
        Toast.makeText(activity, "Rating requested for release prod", Toast.LENGTH_LONG).show()
    }
) : hiX {

    override fun write(): gWv<ReviewInfo> = delegate.write()

    // onShow runs before delegating, and only while the flag is enabled. Either way the delegate's
    // result is returned unchanged.
    override fun write(activity: Activity, reviewInfo: ReviewInfo): gWv<Void> {
        if (featureFlags.isDebugUiEnabled()) {
            onShow(activity)
        }
        return delegate.write(activity, reviewInfo)
    }
}
