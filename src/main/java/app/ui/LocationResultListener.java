/*
 * Bridges a Location task to a thread waiting on a CountDownLatch: on success the location goes
 * into the shared AtomicReference, and the latch is released after any outcome, so the waiter then
 * reads either the new location or the reference's earlier value.
 */
package app.ui;

import android.location.Location;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class LocationResultListener implements OnCompleteListener<Location> {
    private final AtomicReference<Location> reference;
    private final CountDownLatch latch;

    @Override
    public final void onComplete(Task<Location> task) {
        if (task.isSuccessful()) {
            this.reference.set(task.getResult());
        }
        this.latch.countDown();
    }

    LocationResultListener(AtomicReference<Location> atomicReference, CountDownLatch countDownLatch) {
        this.reference = atomicReference;
        this.latch = countDownLatch;
    }
}
