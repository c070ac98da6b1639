package app.ui;

import com.google.android.play.core.review.ReviewManager;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.play.core.review.ReviewInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * This review manager never shows a dialog. Both methods return tasks that have already completed
 * successfully.
 */
public final class InAppReviewManager implements ReviewManager {
    private final Context context;
    public static final int DEFAULT_VALUE = 8;

    public InAppReviewManager(@NonNull Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Shows no review dialog; returns a task that has already completed.
     *
     * @param activity   not used.
     * @param reviewInfo not used.
     */
    @Override
    @NonNull
    public Task<Void> launchReviewFlow(@NonNull Activity activity, @NonNull ReviewInfo reviewInfo) {
        // A null activity or reviewInfo throws here, before any task is built.
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(reviewInfo, "");
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult((Void) null);
        Task task = source.getTask();
        Intrinsics.checkNotNullExpressionValue(task, "");
        return task;
    }

    /**
     * Returns a completed task without review info.
     *
     * @return {@link Task} for review info.
     */
    @Override
    @NonNull
    public Task<ReviewInfo> requestReviewFlow() {
        TaskCompletionSource source = new TaskCompletionSource();
        // The ReviewInfo is null, so callers must check it before calling launchReviewFlow, which
        // rejects a null reviewInfo.
        source.setResult(null);
        Task task = source.getTask();
        Intrinsics.checkNotNullExpressionValue(task, "");
        return task;
    }
}
