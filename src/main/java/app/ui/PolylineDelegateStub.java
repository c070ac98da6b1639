/*
 * Base class for polyline delegates implemented in this process, plus a factory that maps an
 * IBinder to a PolylineDelegate. A null binder gives null, a same-process object is returned as
 * is, and any other binder is wrapped in PolylineDelegateProxy.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolylineDelegateStub extends
        InterfaceStub implements PolylineDelegate {
    protected PolylineDelegateStub() {
        super(null);
    }


    public static PolylineDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface inProcess = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
        if ((inProcess instanceof PolylineDelegate)) {
            return (PolylineDelegate) inProcess;
        }
        return new PolylineDelegateProxy(binder);
    }
}
