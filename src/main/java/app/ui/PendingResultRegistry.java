/*
 * Tracks pending results weakly and gives each one a listener that points back to this registry.
 * cancelAll removes that listener from every tracked result and stops tracking the ones that are
 * already ready.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultRegistry {
    public static final Status CONNECTION_LOST = new Status(8,
            "The connection to Google Play services was lost");

    final Set pendingResults = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<>()));   // WeakHashMap keys for automatic GC of set
    private final RegistrationListener registrationListener = new RegistrationListener(this);

    final void track(PendingResultBase pendingResult) {
        pendingResults.add(pendingResult);
        pendingResult.setRegistrationListener(registrationListener);
    }

    public final void cancelAll() {
        Set set = pendingResults;
        // Looping over an array copy lets entries be removed from the set during the loop without
        // a ConcurrentModificationException.
        for (PendingResultBase pendingResult : (PendingResultBase[]) set.toArray(new PendingResultBase[0])) {
            pendingResult.setRegistrationListener(null);
            // Results that are not yet ready stay tracked and only lose their listener.
            if (pendingResult.isReady()) {
                pendingResults.remove(pendingResult);
            }
        }
    }
}
