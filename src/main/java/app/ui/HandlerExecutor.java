package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** An {@link Executor} that queues each task on a {@link Handler}. */
public class HandlerExecutor implements Executor {

    private final Handler handler;

    /**
     * Constructs a {@code HandlerExecutor} using the supplied looper for its underlying
     * {@link Handler}.
     */
    public HandlerExecutor(Looper looper) {
        this.handler = new MainHandler(looper);
    }

    @Override
    public final void execute(Runnable runnable) {
        // Tasks run on the looper's thread in posting order. post's result is ignored, so a task
        // posted after the looper quits is dropped without notice.
        handler.post(runnable);
    }
}
