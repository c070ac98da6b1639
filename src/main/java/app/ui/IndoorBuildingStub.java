/*
 * Abstract stub base for indoor building delegates; asBuildingDelegate turns an IBinder into an
 * IndoorBuildingDelegate, and a null binder yields null.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class IndoorBuildingStub extends InterfaceStub implements IndoorBuildingDelegate {
    public static IndoorBuildingDelegate asBuildingDelegate(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
        // A same-process binder returns its local object, which is used directly; otherwise calls
        // go through a new IndoorBuildingProxy.
        if (queryLocalInterface instanceof IndoorBuildingDelegate) {
            return (IndoorBuildingDelegate) queryLocalInterface;
        }
        return new IndoorBuildingProxy(iBinder);
    }

    protected IndoorBuildingStub() {
        super(null);
    }
}
