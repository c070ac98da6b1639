/*
 * Static factories for CredentialsClient that accept an Activity or a Context, with or without
 * options.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

public class CredentialsClients {
    public static CredentialsClient getClient(Activity activity) {
        // Without options, every client shares the single CredentialsOptions.DEFAULT instance.
        return new CredentialsClient(activity, CredentialsOptions.DEFAULT);
    }

    public static CredentialsClient getClient(Activity activity, CredentialsOptions options) {
        return new CredentialsClient(activity, options);
    }

    public static CredentialsClient getClient(Context context) {
        return new CredentialsClient(context, CredentialsOptions.DEFAULT);
    }

    public static CredentialsClient getClient(Context context, CredentialsOptions options) {
        return new CredentialsClient(context, options);
    }
}
