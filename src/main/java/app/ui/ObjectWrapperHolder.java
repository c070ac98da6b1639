/*
 * Immutable holder of one IObjectWrapper; construction throws NullPointerException on null, so
 * getWrapper never returns null.
 */
package app.ui;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.common.internal.Preconditions;

public final class ObjectWrapperHolder {
    private final IObjectWrapper wrapper;

    ObjectWrapperHolder(IObjectWrapper wrapper) {
        this.wrapper = Preconditions.checkNotNull(wrapper);
    }

    public final IObjectWrapper getWrapper() {
        return this.wrapper;
    }
}
