/*
 * Switches the given context's resource configuration to a language code and reports whether it
 * changed anything.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LocaleUtil {

    static public boolean setLocale(Context context, String language) {
        if (context != null && language != null && !language.isEmpty()) {
            // Get resources
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();

            // Perform the operation only in case of a language change
            if (configuration != null && !configuration.locale.getLanguage().equals(language)) {
                // Set the locale in configuration and resources
                Locale locale = new Locale(language.toLowerCase());
                configuration.locale = locale;
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                // The Configuration from getConfiguration is changed in place, then applied
                // together with the current display metrics.
                resources.updateConfiguration(configuration, displayMetrics);
                return true;
            }
        }

        return false;
    }

}
