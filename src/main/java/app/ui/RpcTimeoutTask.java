/*
 * When run, fails a pending task with an IOException whose message is "TIMEOUT". trySetException
 * returns false if the task has already completed. In that case the earlier response stands and no
 * warning is logged.
 */
package app.ui;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.IOException;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RpcTimeoutTask implements Runnable {
    public final TaskCompletionSource taskCompletionSource;

    @Override
    public final void run() {
        IOException iOException = new IOException("TIMEOUT");
        if (this.taskCompletionSource.trySetException(iOException)) {
            LogInstrumentation.w("Rpc", "No response");
        }
    }

    public RpcTimeoutTask(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }
}
