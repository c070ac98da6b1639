package app.ui;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUnwrapper {
    // Walks the chain of wrapped base contexts.
    public static final <T> T unwrap(Context context, Class<T> type) {
        while (context instanceof ContextWrapper) {
            // The first context in the chain that is of the requested type is returned.
            T found = type.isInstance(context) ? type.cast(context) : null;
            if (found != null) {
                return found;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached when the context is not a wrapper or a base context is null.
        return null;
    }
}
