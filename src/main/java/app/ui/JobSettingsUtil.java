/*
 * Reports whether an intent lacks a non-empty job settings string.
 */
package app.ui;

import android.content.Intent;

public class JobSettingsUtil {

    /**
     * Returns true for a null intent, no extras, or an absent or empty value; whitespace counts as
     * present.
     */
    public static boolean isJobSettingsMissing(Intent i) {
        // The intent must carry non-empty job settings
        if ((i == null) || (i.getExtras() == null) || (i.getStringExtra("misnap.lanlazo.com.JobSettings") == null) ||
                (i.getStringExtra("misnap.lanlazo.com.JobSettings").isEmpty())) {
            return true;
        }
        return false;
    }
}
