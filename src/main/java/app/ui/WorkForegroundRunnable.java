/*
 * Turns a worker's foreground request into a notification update. run either completes the shared
 * future at once or, on the background executor, fetches the worker's ForegroundInfo and chains
 * the updater's result into that future. Callers see success, failure or cancellation through
 * getFuture.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

/**
 * For a worker marked to run in the foreground (below API 31), fetches its foreground info and
 * passes it to the notification updater; otherwise completes at once.
 */
public class WorkForegroundRunnable implements Runnable {

    static final String TAG = WorkLogger.tagOf("WorkForegroundRunnable");

    final SettableFuture<Void> future = SettableFuture.create();
    final Context context;
    final WorkSpec workSpec;
    final WorkerHolder workerHolder;
    final NotificationUpdater notificationUpdater;
    final TaskExecutor taskExecutor;

    public WorkForegroundRunnable(
            Context context,
            WorkSpec workSpec,
            WorkerHolder workerHolder,
            NotificationUpdater notificationUpdater,
            TaskExecutor taskExecutor
    ) {
        this.context = context;
        this.workSpec = workSpec;
        this.workerHolder = workerHolder;
        this.notificationUpdater = notificationUpdater;
        this.taskExecutor = taskExecutor;
    }

    public ListenableFuture<Void> getFuture() {
        return future;
    }

    @Override
    public void run() {
        // Work that is not marked to run in the foreground, or that runs on API 31 or later,
        // completes successfully with no notification update.
        if (!workSpec.runInForeground || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            future.set(null);
            return;
        }

        SettableFuture<ForegroundInfo> foregroundInfoFuture = SettableFuture.create();

        taskExecutor.getBackgroundExecutor().execute(() -> {
            // Cancellation is checked before the worker is asked, so a cancelled run never
            // requests ForegroundInfo; the inner future is cancelled instead, and the listener
            // then returns without doing anything.
            if (!future.isCancelled()) {
                // setFuture ties the inner future to the worker's asynchronous result, so it
                // completes when the worker provides its info.
                foregroundInfoFuture.setFuture(workerHolder.getForegroundInfoAsync());
            } else {
                foregroundInfoFuture.cancel(true);
            }
        });

        foregroundInfoFuture.addListener(new Runnable() {
            @Override
            public void run() {
                if (future.isCancelled()) return;

                try {
                    // Anything get throws, together with the missing-info error below, ends up in
                    // the catch block and fails the outer future.
                    ForegroundInfo foregroundInfo = foregroundInfoFuture.get();

                    if (foregroundInfo == null) {
                        throw new IllegalStateException(
                                "Worker was marked important (" + workSpec.workerClassName
                                        + ") but did not provide ForegroundInfo");
                    }

                    WorkLogger.get().debug(
                            TAG,
                            "Updating notification for " + workSpec.workerClassName
                    );
                    // Chaining the updater's future means the outer future completes only when the
                    // notification update itself finishes or fails.
                    future.setFuture(
                            notificationUpdater
                                    .update(context, workerHolder.getId(), foregroundInfo)
                    );
                } catch (Throwable throwable) {
                    future.setException(throwable);
                }
            }
        }, taskExecutor.getBackgroundExecutor());
    }
}
