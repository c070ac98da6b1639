/*
 * Wraps a remote binder under the feature layer descriptor through RemoteProxy and adds no calls
 * of its own.
 */
package app.ui;

import android.os.IBinder;

public final class FeatureLayerDelegateProxy extends RemoteProxy implements BaseDelegate {
    FeatureLayerDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IFeatureLayerDelegate");
    }
}
