package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ca.teldelor.MobileBanking.login.views.LoginActivity;

import com.adobe.marketing.mobile.MobileCore;

import java.util.Map;

/**
 * Lifecycle callbacks that call MobileCore when any activity resumes or pauses. Every callback
 * first passes its arguments to ParameterChecks.
 */
public final class AnalyticsActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void onActivityResumed(Activity activity) {
        ParameterChecks.checkParameter(activity, "");
        // Activities of type LoginActivity skip this call on resume, but the pause call still runs
        // for them.
        if (!(activity instanceof LoginActivity)) {
            MobileCore.read((Map) null);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ParameterChecks.checkParameter(activity, "");
        MobileCore.MediaBrowserCompatMediaItem();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ParameterChecks.checkParameter(activity, "");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ParameterChecks.checkParameter(activity, "");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ParameterChecks.checkParameter(activity, "");
        ParameterChecks.checkParameter(bundle, "");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ParameterChecks.checkParameter(activity, "");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ParameterChecks.checkParameter(activity, "");
    }
}
