/*
 * Binder proxy that wraps an IBinder and tags requests with the IDeviceOrientationListener
 * descriptor; its constructor is package-private, so only app.ui code creates it.
 */
package app.ui;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.location.DeviceOrientation;

public final class DeviceOrientationListenerProxy extends RemoteProxy implements DeviceOrientationListener {
    DeviceOrientationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }

    @Override
    public final void onDeviceOrientationChanged(DeviceOrientation deviceOrientation) throws RemoteException {
        throw null;
    }
}
