/*
 * Contract a host uses to drive a full Street View panorama fragment over Binder. Views,
 * inflaters, containers and activities cross the boundary wrapped in IObjectWrapper. onCreateView
 * returns the fragment's view the same way, and isReady lets the host ask whether the panorama is
 * available. The panorama itself comes either from getStreetViewPanorama or later through a
 * StreetViewReadyCallback, and every lifecycle step, including destroying the view, is forwarded
 * separately.
 */
package app.ui;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

public interface StreetViewFragmentDelegate extends IInterface {
    /**
     * The inflater and container are passed wrapped in IObjectWrapper, and the created view comes
     * back wrapped the same way, so the host must unwrap it.
     */
    IObjectWrapper onCreateView(IObjectWrapper inflaterWrapper, IObjectWrapper containerWrapper, Bundle bundle) throws RemoteException;

    void getStreetViewPanoramaAsync(StreetViewReadyCallback streetViewReadyCallback) throws RemoteException;

    StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;

    boolean isReady() throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onInflate(IObjectWrapper activityWrapper, @Nullable StreetViewPanoramaOptions streetViewPanoramaOptions, @Nullable Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
