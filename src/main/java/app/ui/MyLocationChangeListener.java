package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Callback for changes of the my-location dot, with the Location wrapped.
 */
public interface MyLocationChangeListener extends IInterface {
    void onLocationChanged(IObjectWrapper location) throws RemoteException;
}
