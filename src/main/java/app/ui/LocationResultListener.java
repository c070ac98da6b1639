package app.ui;

import android.location.Location;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands one Location to a thread waiting on the latch.
 */
final class LocationResultListener implements OnCompleteListener<Location> {
    private final AtomicReference<Location> reference;
    private final CountDownLatch latch;

    @Override
    public final void onComplete(Task<Location> task) {
        if (task.IconCompatParcelizer()) {
            // Left unset when this check fails, so the waiter sees the reference's prior value.
            this.reference.set(task.RemoteActionCompatParcelizer());
        }
        // Always counted down, whatever the task outcome.
        this.latch.countDown();
    }

    LocationResultListener(AtomicReference<Location> atomicReference, CountDownLatch countDownLatch) {
        this.reference = atomicReference;
        this.latch = countDownLatch;
    }
}
