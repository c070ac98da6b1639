/*
 * Collects one connection result per API key and completes a single task once the count of pending
 * keys reaches zero. The task fails if any reported result was unsuccessful.
 */
package app.ui;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;

import java.util.Set;

public final class AvailabilityAggregator {
    private final ArrayMap2 messages = new ArrayMap2();
    private final TaskCompletionSource taskSource = new TaskCompletionSource();
    private boolean anyFailed = false;
    private final ArrayMap2 results = new ArrayMap2();
    private int remaining;

    public AvailabilityAggregator(Iterable apiOwners) {
        for (ApiOwner apiOwner : (Iterable<ApiOwner>) apiOwners) {
            results.put(apiOwner.getApiKey(), null);
        }
        // The count comes from the map's keys, so owners that share a key are counted once.
        remaining = results.keySet().size();
    }

    public final Set getKeys() {
        return results.keySet();
    }

    public final void onResult(ApiKey2 apiKey, ConnectionResult connectionResult, String message) {
        results.put(apiKey, connectionResult);
        messages.put(apiKey, message);
        remaining--;

        if (!connectionResult.isSuccess()) {
            anyFailed = true;
        }

        // Only the report that brings the count to zero settles the task. A repeated report for
        // the same key also lowers the count.
        if (remaining == 0) {
            if (anyFailed) {
                ArrayMap2 results = this.results;
                // The exception carries the whole result map, failed entries included, so callers
                // can see which keys failed.
                AvailabilityException exception = new AvailabilityException(results);
                taskSource.setException(exception);
                return;
            }

            // On success the task yields the per-key message map, not the connection results.
            taskSource.setResult(messages);
        }

    }

    public final Task getTask() {
        return taskSource.getTask();
    }
}
