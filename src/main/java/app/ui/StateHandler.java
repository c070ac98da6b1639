/*
 * Handler on the manager's looper that processes what ConnectionStateManager posts. Message 1 runs
 * a LockedStateTask against the manager, message 2 rethrows a RuntimeException on the looper
 * thread, and any other id is logged as a warning.
 */
package app.ui;

import android.os.Looper;
import android.os.Message;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

final class StateHandler extends BaseHandler {
    final ConnectionStateManager manager;

    StateHandler(final ConnectionStateManager manager, final Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public final void handleMessage(final Message msg) {
        switch (msg.what) {
            case 1:
                ((LockedStateTask)msg.obj).execute(this.manager);
                break;
            case 2:
                throw (RuntimeException)msg.obj;
            default:
                LogInstrumentation.w("GACStateManager", "Unknown message id: " + msg.what);
        }

    }
}
