/*
 * Reports app lifecycle to the Adobe MobileCore SDK from activity callbacks. Resuming any activity
 * except the login screen starts a lifecycle session, and pausing any activity pauses it. The
 * other callbacks only run their null checks and do nothing else.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ca.teldelor.MobileBanking.login.views.LoginActivity;

import com.adobe.marketing.mobile.MobileCore;


import kotlin.jvm.internal.Intrinsics;

/**
 * Lifecycle callbacks that call MobileCore when any activity resumes or pauses. Every callback
 * first checks its arguments are not null.
 */
public final class AnalyticsActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        // LoginActivity is skipped, so showing the login screen does not start a lifecycle
        // session. Null is passed as the additional context data.
        if (!(activity instanceof LoginActivity)) {
            MobileCore.lifecycleStart(null);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        // Unlike resume, pause has no exclusion, so leaving the login screen still sends a pause.
        MobileCore.lifecyclePause();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(bundle, "");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "");
    }
}
