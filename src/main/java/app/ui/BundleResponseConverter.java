/*
 * Continuation that passes a successful task's Bundle result straight through and turns a failed
 * task into an IOException with message "SERVICE_NOT_AVAILABLE", keeping the task's exception as
 * the cause.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.IOException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

public final class BundleResponseConverter implements Continuation {
    public static final BundleResponseConverter INSTANCE = new BundleResponseConverter();

    private BundleResponseConverter() {
    }

    @Override
    public final Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        // Level 3 is debug, so the message is logged only when the "Rpc" tag allows it; the throw
        // below happens either way.
        if (Log.isLoggable("Rpc", 3)) {
            String valueOf = String.valueOf(task.getException());
            LogInstrumentation.d("Rpc", new StringBuilder(String.valueOf(valueOf).length() + 25).append("Error making request: ").append(valueOf).toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
}
