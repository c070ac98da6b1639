/*
 * Contract for objects that report a Class of some Callback subtype.
 */
package app.ui;

import org.forgerock.android.auth.callback.Callback;

public interface DerivedCallbackHolder {
    Class<? extends Callback> getDerivedCallback();
}
