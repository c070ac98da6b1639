/*
 * Contract a host uses to drive a Street View panorama fragment over Binder. The host forwards
 * each lifecycle step, including creation with a Bundle, start, resume, pause, stop, destroy, low
 * memory and state saving. It gets the panorama either directly or through a
 * StreetViewReadyCallback, and receives the fragment's view wrapped in an IObjectWrapper.
 */
package app.ui;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface LiteStreetViewFragmentDelegate extends IInterface {
    void getStreetViewPanoramaAsync(StreetViewReadyCallback streetViewReadyCallback) throws RemoteException;

    StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;

    IObjectWrapper getView() throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
