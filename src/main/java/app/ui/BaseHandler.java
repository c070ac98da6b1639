package app.ui;

import android.os.Handler;
import android.os.Looper;

/** The Handler the Play services copies here post to: one bound to a given looper. */
public class BaseHandler extends Handler {
    public BaseHandler(Looper looper) {
        super(looper);
    }

    public BaseHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
