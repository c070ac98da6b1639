/*
 * Compares two possibly null objects for equality.
 */
package app.ui;

import androidx.annotation.Nullable;

public final class ObjectUtils extends ObjectUtilsBase {
    public static boolean equal(@Nullable Object object, @Nullable Object object2) {
        // Two nulls match through the identity check, and a single null never matches.
        return object == object2 || (object != null && object.equals(object2));
    }
}
