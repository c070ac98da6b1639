/*
 * Abstract stub base whose asMapCapabilitiesDelegate turns an IBinder into a FlagDelegate: null
 * gives null, a same-process object is returned directly, and otherwise a MapCapabilitiesProxy is
 * created.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MapCapabilitiesStub extends InterfaceStub implements FlagDelegate {
    public static FlagDelegate asMapCapabilitiesDelegate(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMapCapabilitiesDelegate");
        if (local instanceof FlagDelegate) {
            return (FlagDelegate) local;
        }
        return new MapCapabilitiesProxy(iBinder);
    }

    protected MapCapabilitiesStub() {
        super(null);
    }
}
