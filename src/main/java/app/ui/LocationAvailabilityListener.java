/*
 * Bridges a LocationAvailability task to a thread blocked on a CountDownLatch: the result goes
 * into the shared AtomicReference only on success, and the latch is counted down on every
 * completion.
 */
package app.ui;

import com.google.android.gms.location.LocationAvailability;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class LocationAvailabilityListener implements OnCompleteListener<LocationAvailability> {
    private final AtomicReference<LocationAvailability> reference;
    private final CountDownLatch latch;

    @Override
    public final void onComplete(Task<LocationAvailability> task) {
        if (task.isSuccessful()) {
            this.reference.set(task.getResult());
        }
        // Counting down after any outcome keeps a waiter from blocking forever; after failure or
        // cancellation the reference keeps its earlier value.
        this.latch.countDown();
    }

    LocationAvailabilityListener(AtomicReference<LocationAvailability> atomicReference, CountDownLatch countDownLatch) {
        this.reference = atomicReference;
        this.latch = countDownLatch;
    }
}
