package app.ui

import android.app.Activity
import android.content.Intent

/**
 * Finishes a launcher activity started again on top of a task that is already running (a tap on
 * the launcher icon while the app is open), so the running task comes back as it was.
 */
fun finishIfNeeded(activity: Activity) {
    val intent = activity.intent
    if (!activity.isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
        activity.finish()
    }
}
