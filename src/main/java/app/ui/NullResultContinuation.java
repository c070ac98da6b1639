/*
 * Stateless singleton continuation that ignores the finished task and returns null;
 * DeviceOrientationClient uses it to turn the unregister task into a null result.
 */
package app.ui;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

final class NullResultContinuation implements Continuation {
    static final NullResultContinuation INSTANCE = new NullResultContinuation();

    @Override
    public final Object then(Task task) {
        int i = DeviceOrientationClient.VERSION;
        return null;
    }

    private NullResultContinuation() {
    }
}
