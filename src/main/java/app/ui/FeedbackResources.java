/*
 * Supplies the feedback presenter with localized strings and version details. The Android version
 * is fixed at construction, while the app version is read from the package manager on every call.
 */
package app.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;

public class FeedbackResources extends ResourcesHolder {

    private String androidVersion;
    /**
     * Kept for package manager lookups of this app's own package.
     */
    private Activity activity;

    public FeedbackResources(Resources resources, Activity activity, String androidVersion) {
        super(resources);
        this.androidVersion = androidVersion;
        this.activity = activity;
    }

    public String getSubmissionsInfo() {
        return resources.getString(R.string.feedback_submissions_info);
    }

    public String getPleaseProvideFeedback() {
        return resources.getString(R.string.please_provide_feedback);
    }

    public String getAppVersion() {
        PackageManager packageManager = activity.getPackageManager();
        // Stays empty if the package lookup fails, so callers always receive a non-exception
        // result.
        String appVersion = "";
        try {
            // Flags 0 request basic package info, which is enough to read the version name.
            appVersion = packageManager.getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Let's just ignore this one.
        }
        return appVersion;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

}
