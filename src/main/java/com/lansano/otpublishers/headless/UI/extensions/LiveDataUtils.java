/*
 * Reads a LiveData's current value and throws IllegalStateException when it has none, so callers
 * either get a non-null value or an exception.
 */
package com.lansano.otpublishers.headless.UI.extensions;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

public final class LiveDataUtils {
    public static final Object requireValue(LiveData liveValue) {
        Intrinsics.checkNotNullParameter(liveValue, "");
        // getValue returns null both before any value is set and after null is set, and both cases
        // throw here.
        if (liveValue.getValue() == null) {
            throw new IllegalStateException("LiveData does not have any value");
        }
        Object value = liveValue.getValue();
        Intrinsics.checkNotNull(value);
        return value;
    }
}
