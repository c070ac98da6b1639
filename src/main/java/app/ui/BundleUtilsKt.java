/*
 * Stores and reads an interaction timestamp under a fixed Bundle key.
 */
package app.ui;

import android.os.Bundle;

public final class BundleUtilsKt {
    public static final void setInteractionTimestamp(Bundle bundle, long timestamp) {
        bundle.putLong("c.a.mb.h.interactiontimestamp", timestamp);
    }

    // Returns null when no timestamp has been stored
    public static final Long getInteractionTimestamp(Bundle bundle) {
        // Because -1 is the missing-key default, any stored negative value also reads back as
        // null.
        Long value = Long.valueOf(bundle.getLong("c.a.mb.h.interactiontimestamp", -1L));
        return value.longValue() < 0 ? null : value;
    }
}
