/*
 * Abstract stub base for indoor level delegates; asLevelDelegate converts an IBinder into an
 * IndoorLevelDelegate, returning null for a null binder.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class IndoorLevelStub extends InterfaceStub implements IndoorLevelDelegate {
    public static IndoorLevelDelegate asLevelDelegate(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorLevelDelegate");
        // A local object attached under this descriptor is returned as is; anything else is
        // wrapped in an IndoorLevelProxy.
        if (queryLocalInterface instanceof IndoorLevelDelegate) {
            return (IndoorLevelDelegate) queryLocalInterface;
        }
        return new IndoorLevelProxy(iBinder);
    }

    protected IndoorLevelStub() {
        super(null);
    }
}
