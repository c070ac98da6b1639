/*
 * Base type for local circle implementations and the factory that turns an IBinder into a
 * CircleDelegate.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CircleDelegateStub extends InterfaceStub implements CircleDelegate {
    // Prefers the local implementation; otherwise wraps the binder in a proxy.
    public static CircleDelegate asCircleDelegate(IBinder binder) {
        // A null binder yields null, not a proxy.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns non-null only when the binder was created in this process
        // for this descriptor.
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
        return iface instanceof CircleDelegate ? (CircleDelegate) iface : new CircleDelegateProxy(binder);
    }

    protected CircleDelegateStub() {
        super(null);
    }
}
