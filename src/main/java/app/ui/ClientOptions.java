/*
 * A deprecated, read-only view of client settings: a version number (the constants give 1 and 3),
 * a list of requested scopes, and extra values in a Bundle.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

import java.util.List;

@Deprecated
public interface ClientOptions {
    int VERSION_1 = 1;
    int VERSION_3 = 3;

    int getVersion();

    List<Scope> getScopes();

    Bundle getExtras();
}
