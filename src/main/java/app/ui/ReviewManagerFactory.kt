package app.ui

import android.content.Context
import app.ui.hiX

object ReviewManagerFactory {
    fun create(context: Context): hiX {
        // Consent is checked on every call. Without it, InAppReviewManager is returned instead of
        // RealReviewManager.
        return if (ConsentManager.isGranted("3")) {
            AppLogger.instance().log("reviewmanager", "Creating real ReviewManager")
            RealReviewManager.create(context)
        } else {
            AppLogger.instance().log("reviewmanager", "Creating NoopReviewManager")
            InAppReviewManager(context)
        }
    }
}
