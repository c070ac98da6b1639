package app.ui

import android.app.Activity

object ActivityFinisher {
    fun shouldFinish(activity: Activity): Boolean {
        val intent = activity.intent
        // All three must hold: a launcher intent, an activity that is not the task root, and no
        // test run.
        return ActivityUtilsKt.isLauncherIntent(intent) &&
            !activity.isTaskRoot &&
            !ActivityUtilsKt.isRunningInTest(activity)
    }

    @JvmStatic
    fun finishIfLauncher(activity: Activity) {
        if (shouldFinish(activity)) activity.finish()
    }
}
