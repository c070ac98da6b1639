/*
 * Binder interface that asks, for a given marker, for either a whole info window or just its
 * contents, each as a wrapped object.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface InfoWindowAdapterDelegate extends IInterface {
   IObjectWrapper getInfoWindow(MarkerDelegate marker) throws RemoteException;

   IObjectWrapper getInfoContents(MarkerDelegate marker) throws RemoteException;
}
