package app.ui;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Play services availability for a client's minimum version, remembered per version. A version is
 * available when a higher one was found available.
 */
final class VersionChecker {
    private final SparseIntArray codes = new SparseIntArray();
    private final GoogleApiAvailabilityLight availability;

    VersionChecker(GoogleApiAvailabilityLight availability) {
        Preconditions.checkNotNull(availability);
        this.availability = availability;
    }

    final int getErrorCode(Context context, Api.ApiClient client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        if (!client.requiresGooglePlayServices()) {
            return 0;
        }
        int minApkVersion = client.getMinApkVersion();
        int code = this.codes.get(minApkVersion, -1);
        if (code != -1) {
            return code;
        }
        synchronized (this.codes) {
            for (int i = 0; i < this.codes.size(); i++) {
                int version = this.codes.keyAt(i);
                if (version > minApkVersion && this.codes.get(version) == 0) {
                    code = 0;
                    break;
                }
            }
            if (code == -1) {
                code = this.availability.isGooglePlayServicesAvailable(context, minApkVersion);
            }
            this.codes.put(minApkVersion, code);
        }
        return code;
    }
}
