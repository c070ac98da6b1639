/*
 * Reports whether Google Play services can be used on this device and builds intents that let the
 * user fix an availability error. Most methods pass straight through to
 * GooglePlayServicesUtilLight. resolveAvailability adds one rule: a possibly-updating package is
 * reported as SERVICE_UPDATING. createResolutionIntent picks a store, settings or watch intent
 * from the error code, and createPendingIntent wraps that intent. Callers share one instance
 * through getInstance.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public class ServiceAvailability {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";
    public static final String GOOGLE_PLAY_STORE_PACKAGE = "com.android.vending";
    /**
     * The class keeps no fields beyond constants, so this one instance serves every caller.
     */
    private static final ServiceAvailability INSTANCE = new ServiceAvailability();
    static final String CODE_D = "d";
    static final String CODE_N = "n";

    public int getClientVersion(Context context) {
        return GooglePlayServicesUtilLight.getClientVersion(context);
    }

    public boolean isPackageValid(Context context, String packageName) {
        return com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isUninstalledAppPossiblyUpdating(context, packageName);
    }

    public String getErrorString(int errorCode) {
        return GooglePlayServicesUtilLight.getErrorString(errorCode);
    }

    public void cancelNotifications(Context context) {
        GooglePlayServicesUtilLight.cancelAvailabilityErrorNotifications(context);
    }

    public int getApkVersion(Context context) {
        return GooglePlayServicesUtilLight.getApkVersion(context);
    }

    public boolean isPlayServicesPossiblyUpdating(Context context, int code) {
        return GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, code);
    }

    @Deprecated
    public Intent getErrorIntent(int errorCode) {
        // With a null context the wearable branch is skipped, and the package name and version
        // code parts of the campaign id stay empty, giving for example "gcore_<version>---".
        return this.createResolutionIntent(null, errorCode, null);
    }

    public PendingIntent getErrorPendingIntent(Context context, int errorCode, int requestCode) {
        return this.createPendingIntent(context, errorCode, requestCode, null);
    }

    @ResultIgnorabilityUnspecified
    public int checkAvailability(Context context) {
        // Checks against the version constant of the linked library, not a version chosen by the
        // caller.
        return resolveAvailability(context, GOOGLE_PLAY_SERVICES_VERSION_CODE);
    }

    public void ensurePlayServicesAvailable(Context context, int clientVersion) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        GooglePlayServicesUtilLight.ensurePlayServicesAvailable(context, clientVersion);
    }

    public boolean isUserRecoverableError(int errorCode) {
        return GooglePlayServicesUtilLight.isUserRecoverableError(errorCode);
    }


    public boolean isPlayStorePossiblyUpdating(Context context, int code) {
        return GooglePlayServicesUtilLight.isPlayStorePossiblyUpdating(context, code);
    }

    public int resolveAvailability(Context context, int clientVersion) {
        // When the library reports the package as possibly updating, SERVICE_UPDATING replaces the
        // raw status from this call.
        int serviceResult = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, clientVersion);
        if (GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, serviceResult)) {
            return ConnectionResult.SERVICE_UPDATING;
        }
        return serviceResult;
    }

    public Intent createResolutionIntent(Context context, int errorCode, String referralOrigin) {
        // Only SERVICE_MISSING, SERVICE_VERSION_UPDATE_REQUIRED and SERVICE_DISABLED get a
        // resolution; any other code falls through to return null.
        if (errorCode == ConnectionResult.SERVICE_MISSING || errorCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {

            // A wearable device gets a watch update action instead of a store link; this check
            // needs a non-null context.
            if (context != null && com.google.android.gms.common.util.DeviceProperties.isWearable(context)) {
                Intent intent = new Intent("com.google.android.clockwork.home.UPDATE_ANDROID_WEAR_ACTION");
                intent.setPackage("com.google.android.wearable.app");
                return intent;
            }
            // Campaign id: gcore_<version>-<origin>-<package>-<versionCode>
            StringBuilder uri = new StringBuilder();
            uri.append("gcore_");
            uri.append(GOOGLE_PLAY_SERVICES_VERSION_CODE);
            uri.append("-");
            if (!TextUtils.isEmpty(referralOrigin)) {
                uri.append(referralOrigin);
            }
            uri.append("-");
            if (context != null) {
                uri.append(context.getPackageName());
            }
            uri.append("-");
            if (context != null) {
                // If the app's own package cannot be looked up, the version code is left out and
                // the id ends with a dash.
                try {
                    uri.append(com.google.android.gms.common.wrappers.Wrappers.packageManager(context).getPackageInfo(context.getPackageName(), 0).versionCode);
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
            String url = uri.toString();

            Intent intent2 = new Intent("android.intent.action.VIEW");
            Uri.Builder builder = Uri.parse("market://details").buildUpon().appendQueryParameter("id", GOOGLE_PLAY_SERVICES_PACKAGE);
            // The id always begins with "gcore_", so this test always passes and pcampaignid is
            // always added.
            if (!TextUtils.isEmpty(url)) {
                builder.appendQueryParameter("pcampaignid", url);
            }
            intent2.setData(builder.build());
            // Limits the market link to the Play Store app, so no other handler of market URIs
            // receives it.
            intent2.setPackage(GOOGLE_PLAY_STORE_PACKAGE);
            intent2.addFlags(524288);
            return intent2;

        } else if (errorCode != ConnectionResult.SERVICE_DISABLED) {
            return null;
        }
        // For SERVICE_DISABLED the user is sent to the system app-details screen for Play
        // services, where the package can be enabled again.
        Uri data = Uri.fromParts("package", GOOGLE_PLAY_SERVICES_PACKAGE, null);

        Intent intent1 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent1.setData(data);

        return intent1;
    }

    public PendingIntent createPendingIntent(Context context, int errorCode, int requestCode, String referralOrigin) {
        Intent intent = createResolutionIntent(context, errorCode, referralOrigin);

        // Error codes with no resolution give a null intent, so this method returns null for them
        // too.
        if (intent == null) {
            return null;
        }
        // FLAG_UPDATE_CURRENT makes a pending intent that matches an existing one, including its
        // requestCode, replace that one's extras.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | LocationFlags.FLAG_IMMUTABLE);
    }

    public static ServiceAvailability getInstance() {
        return INSTANCE;
    }

    /**
     * Package-private, so code outside this package gets the shared instance through getInstance.
     */
    ServiceAvailability() {
    }
}
