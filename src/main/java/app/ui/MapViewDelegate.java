/*
 * Declares the view-level counterpart of GoogleMapDelegate. It has fragment-style lifecycle hooks,
 * including onInflate, onCreateView and onDestroyView, and gives access to the map directly
 * through getMap or asynchronously through getMapAsync. View objects such as the inflater, the
 * parent group and the activity cross the interface wrapped in IObjectWrapper, and every method
 * declares RemoteException.
 */
package app.ui;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

public interface MapViewDelegate extends IInterface {
    void onDestroy() throws RemoteException;

    void getMapAsync(IOnMapReadyCallback callback) throws RemoteException;

    GoogleMapDelegate getMap() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onLowMemory() throws RemoteException;

    boolean isReady() throws RemoteException;

    void onCreate(Bundle savedInstanceState) throws RemoteException;

    IObjectWrapper onCreateView(IObjectWrapper layoutInflater, IObjectWrapper viewGroup, Bundle savedInstanceState) throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;

    /**
     * GoogleMapOptions is annotated Nullable, so callers may pass null options.
     */
    void onInflate(IObjectWrapper activity, @Nullable GoogleMapOptions googleMapOptions, Bundle savedInstanceState) throws RemoteException;

    void onRestoreInstanceState(Bundle savedInstanceState) throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onExitAmbient() throws RemoteException;
}
