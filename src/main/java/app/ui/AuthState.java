/*
 * Holds mutable screen state: a handled flag, optional text and Uri, and an enabled flag. Each
 * getter returns exactly what its setter last stored.
 */
package app.ui;

import android.net.Uri;

public final class AuthState {
    public static final int FLAGS = 8;
    private boolean handled;
    private String text;
    private Uri uri;
    /**
     * Starts true, while handled starts false, so a fresh instance is enabled but not yet handled.
     */
    private boolean enabled = true;

    public final void setHandled(boolean handled) {
        this.handled = handled;
    }

    public final boolean isHandled() {
        return handled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final Uri getUri() {
        return uri;
    }

    public final void setUri(Uri uri) {
        this.uri = uri;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
