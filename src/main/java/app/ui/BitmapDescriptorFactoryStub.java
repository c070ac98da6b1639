/*
 * Resolves a binder to a BitmapDescriptorFactoryDelegate. It returns a local implementation when
 * the binder has one for the factory descriptor and otherwise wraps the binder in a
 * BitmapDescriptorFactoryProxy.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BitmapDescriptorFactoryStub extends InterfaceStub implements BitmapDescriptorFactoryDelegate {
    /**
     * A null binder gives null. A local object is used only if it implements
     * BitmapDescriptorFactoryDelegate.
     */
    public static BitmapDescriptorFactoryDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
        if (queryLocalInterface instanceof BitmapDescriptorFactoryDelegate) {
            return (BitmapDescriptorFactoryDelegate) queryLocalInterface;
        }
        // Any other binder, typically a remote one, gets a new proxy on each call. Proxies are not
        // cached.
        return new BitmapDescriptorFactoryProxy(binder);
    }

    protected BitmapDescriptorFactoryStub() {
        super((String) null);
    }
}
