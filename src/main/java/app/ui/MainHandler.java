/*
 * Handler whose constructors bind it to the current thread's looper or to a given one, and each
 * also records the main looper.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    private final Looper mainLooper;

    public MainHandler() {
        Looper mainLooper = Looper.getMainLooper();
        this.mainLooper = mainLooper;
    }

    public MainHandler(Looper looper) {
        super(looper);
        this.mainLooper = Looper.getMainLooper();
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
        this.mainLooper = Looper.getMainLooper();
    }
}
