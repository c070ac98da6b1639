/*
 * Stateless singleton continuation that ignores the task it is given and always returns null as
 * the continued result.
 */
package app.ui;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

final class NullVoidContinuation implements Continuation {
    static final NullVoidContinuation INSTANCE = new NullVoidContinuation();

    @Override
    public final Object then(Task task) {
        Api api = LocationApis.API;
        return null;
    }

    private NullVoidContinuation() {
    }
}
