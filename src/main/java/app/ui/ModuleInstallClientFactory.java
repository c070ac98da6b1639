/*
 * Static factory that cannot be instantiated. It returns a ModuleInstallClient backed by
 * ModuleInstallCallbackProvider, built from an Activity or from a plain Context.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

public final class ModuleInstallClientFactory {
    public static ModuleInstallClient create(Activity activity) {
        return new ModuleInstallCallbackProvider(activity);
    }

    public static ModuleInstallClient create(Context context) {
        return new ModuleInstallCallbackProvider(context);
    }

    private ModuleInstallClientFactory() {
    }
}
