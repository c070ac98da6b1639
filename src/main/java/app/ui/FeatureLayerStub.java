/*
 * Resolves a binder to a BaseDelegate for the feature layer descriptor. It returns a local
 * implementation when one exists and otherwise wraps the binder in a FeatureLayerDelegateProxy.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public final class FeatureLayerStub extends InterfaceStub implements BaseDelegate {
    public static BaseDelegate asInterface(IBinder binder) {
        // A null binder gives null instead of a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IFeatureLayerDelegate");
        if (queryLocalInterface instanceof BaseDelegate) {
            return (BaseDelegate) queryLocalInterface;
        }
        // A new proxy is created on each call that finds no matching local object.
        return new FeatureLayerDelegateProxy(binder);
    }

    protected FeatureLayerStub() {
        super((String) null);
    }
}
