/*
 * Handler whose no-argument constructor binds to the current thread's Looper, while the other
 * binds to a given Looper.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler extends Handler {
    private final Looper mainLooper = Looper.getMainLooper();

    public MainThreadHandler() {
    }

    public MainThreadHandler(Looper looper) {
        super(looper);
    }
}
