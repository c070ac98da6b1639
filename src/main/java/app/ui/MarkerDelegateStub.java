/*
 * Base type for local marker implementations registered under the marker delegate descriptor, and
 * the factory that turns an IBinder into a MarkerDelegate.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegateStub extends InterfaceStub implements MarkerDelegate {
    // Prefers the local implementation; otherwise wraps the binder in a proxy.
    public static MarkerDelegate asMarkerDelegate(IBinder binder) {
        // A null binder yields null, not a proxy.
        if (binder == null) {
            return null;
        }
        // Looks up the same descriptor string that the constructor passes to InterfaceStub.
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        return iface instanceof MarkerDelegate ? (MarkerDelegate) iface : new MarkerDelegateProxy(binder);
    }

    protected MarkerDelegateStub() {
        super("com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
