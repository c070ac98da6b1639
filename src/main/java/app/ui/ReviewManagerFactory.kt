package app.ui

import android.content.Context
import app.ui.Logger as AppLogger
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory as PlayReviewManagerFactory

object ReviewManagerFactory {
    fun create(context: Context): ReviewManager {
        // Consent is checked on every call. Without it, InAppReviewManager is returned instead of
        // the one PlayReviewManagerFactory creates.
        return if (ConsentManager.isGranted("3")) {
            AppLogger.instance().info("reviewmanager", "Creating real ReviewManager")
            PlayReviewManagerFactory.create(context)
        } else {
            AppLogger.instance().info("reviewmanager", "Creating NoopReviewManager")
            InAppReviewManager(context)
        }
    }
}
