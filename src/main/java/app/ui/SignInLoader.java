/*
 * Background loader that asks every supplied client to sign in, then blocks until those clients
 * report back or a timeout passes. A client that starts a sign-in later calls onReady, which
 * releases one permit on the shared semaphore. loadInBackground waits for as many permits as
 * clients started.
 */
package app.ui;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class SignInLoader extends AsyncTaskLoader<Void> implements ReadyListener {
    // MARK: Properties
    private Set<ApiClient> clients;
    /**
     * Starts with zero permits, and each onReady call adds one.
     */
    private Semaphore semaphore;

    // MARK: Callbacks

    @Override
    public final void onStartLoading() {
        // Drops permits left from an earlier load, so each load counts only fresh onReady calls.
        semaphore.drainPermits();
        forceLoad();
    }

    @Override
    public final void onReady() {
        semaphore.release();
    }

    // MARK: Lifecycle

    public SignInLoader(Context context, Set<ApiClient> clients) {
        super(context);
        this.semaphore = new Semaphore(0);
        this.clients = clients;
    }

    // MARK: AsyncTaskLoader

    @Override
    public final Void loadInBackground() {
        // Waits up to five seconds for every client that started a sign-in to report back.
        int i = 0;
        for (ApiClient apiClient : this.clients) {
            // True means this client will report through onReady; clients that return false are
            // not waited for.
            if (apiClient.maybeSignIn(this)) {
                i++;
            }
        }
        try {
            // With i of 0 the acquire succeeds at once. With i of 3 it returns when three permits
            // exist or five seconds pass. The result is ignored, so a timeout also ends the load
            // with null.
            this.semaphore.tryAcquire(i, 5, TimeUnit.SECONDS);
            return null;
        } catch (InterruptedException e) {
            LogInstrumentation.i("GACSignInLoader", "Unexpected InterruptedException", e);
            // Restores the interrupt flag that the exception cleared, so the thread still shows it
            // was interrupted.
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
