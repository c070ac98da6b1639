/*
 * Static helpers that inspect an Activity and its Intent. isLauncherIntent matches the MAIN action
 * together with the LAUNCHER category. isRunningInTest checks for a Robolectric build or an
 * androidx.test base activity in the current task. isRedundantLaunch combines both with
 * isTaskRoot. Every value is read fresh from the Activity, Intent, Build and ActivityManager on
 * each call; nothing is cached.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActivityUtilsKt {
    public static final boolean isRedundantLaunch(Activity activity) {
        Intent intent = activity.getIntent();
        // True only for a launcher intent delivered to an activity that is not its task's root,
        // and never while a test is detected.
        return isLauncherIntent(intent) && !(activity.isTaskRoot() || isRunningInTest(activity));
    }

    public static final boolean isRunningInTest(Activity activity) {
        // Robolectric reports this literal fingerprint, so the task lookup below is skipped there.
        if (Intrinsics.areEqual(Build.FINGERPRINT,"robolectric")) {
            return true;
        }

        boolean isTest;
        try {
            final Object systemService = activity.getSystemService("activity");
            List<ActivityManager.AppTask> appTasks = ((ActivityManager) systemService).getAppTasks();
            Iterator<ActivityManager.AppTask> iterator = appTasks.iterator();

            // Find the app task belonging to this activity
            ActivityManager.AppTask next;
            while (true) {
                if (!iterator.hasNext()) {
                    // If no task carries this activity's id, the search ends with this exception,
                    // which the catch below turns into false.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                next = iterator.next();
                ActivityManager.AppTask it = next;
                int myTaskId;
                int otherTaskId;
                // API 30 and later read taskId, while older releases read id from the same
                // RecentTaskInfo.
                if (Build.VERSION.SDK_INT >= 30) {
                    myTaskId = activity.getTaskId();
                    ActivityManager.RecentTaskInfo taskInfo = it.getTaskInfo();
                    otherTaskId = taskInfo.taskId;
                } else {
                    myTaskId = activity.getTaskId();
                    ActivityManager.RecentTaskInfo taskInfo = it.getTaskInfo();
                    otherTaskId = taskInfo.id;
                }

                if (myTaskId == otherTaskId) {
                    break;
                }
            }

            ComponentName baseActivity = next.getTaskInfo().baseActivity;
            String name = baseActivity != null ? baseActivity.getClassName() : null;
            isTest = name != null && StringsKt.startsWith(name, "androidx.test", false);
        } catch (Exception e) {
            isTest = false;
        }

        return isTest;
    }

    public static void ignoreIntent(Intent intent) {
    }

    public static final boolean isLauncherIntent(Intent intent) {
        return intent.hasCategory("android.intent.category.LAUNCHER") && Intrinsics.areEqual(intent.getAction(), "android.intent.action.MAIN");
    }
}
