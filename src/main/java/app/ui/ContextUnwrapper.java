package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUnwrapper {
    // Walks the chain of wrapped base contexts.
    public static final <T> T unwrap(Context context) {
        while (context instanceof ContextWrapper) {
            Intrinsics.reifiedOperationMarker(3, "T");
            // Every non-null object is an Object, so the first wrapper checked is returned.
            T found = context instanceof Object ? (T) context : null;
            if (found != null) {
                return found;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached when the context is not a wrapper or a base context is null.
        return null;
    }
}
