/*
 * Contract a host uses to drive a map fragment over Binder. The host forwards each lifecycle step,
 * including inflation and creation with a Bundle, start, resume, pause, stop, destroying the view
 * and the fragment, low memory and state saving. It gets the map either directly through getMap or
 * later through an IOnMapReadyCallback, and receives the view wrapped in an IObjectWrapper.
 */
package app.ui;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MapFragmentDelegate extends IInterface {
    GoogleMapDelegate getMap() throws RemoteException;

    IObjectWrapper getView() throws RemoteException;

    void getMapAsync(IOnMapReadyCallback onMapReadyCallback) throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onInflate(Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
