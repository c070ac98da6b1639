/*
 * Replays lifecycle callbacks on a LifecycleFragment up to the level stored in an ExtrasHolder.
 */
package app.ui;

import android.os.Bundle;

final class ExtrasDeliveryTask implements Runnable {
    final ExtrasHolder holder;
    final LifecycleFragment lifecycle;

    @Override
    public final void run() {
        // Any level of 1 or more triggers onCreate. It receives null when the holder has no
        // extras, and getBundle also gives null when the key is absent.
        if (ExtrasHolder.getLevel(holder) > 0) {
            lifecycle.onCreate(ExtrasHolder.getExtras(holder) != null ? ExtrasHolder.getExtras(holder).getBundle(key) : null);
        }
        // Each level includes all earlier steps, so level 3 runs onCreate, onStart and onResume; 4 is
        // stopped and 5 destroyed.
        if (ExtrasHolder.getLevel(holder) >= 2) {
            lifecycle.onStart();
        }
        if (ExtrasHolder.getLevel(holder) >= 3) {
            lifecycle.onResume();
        }
        if (ExtrasHolder.getLevel(holder) >= 4) {
            lifecycle.onStop();
        }
        if (ExtrasHolder.getLevel(holder) >= 5) {
            lifecycle.onDestroy();
        }
    }

    ExtrasDeliveryTask(ExtrasHolder extrasHolder, LifecycleFragment lifecycleFragment, String str) {
        this.holder = extrasHolder;
        this.lifecycle = lifecycleFragment;
        this.key = str;
    }

    /**
     * Selects this fragment's saved Bundle inside the holder's extras.
     */
    final String key;
}
