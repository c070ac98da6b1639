/*
 * Maps a view's lifecycle onto a remote map delegate and places the map inside a container
 * ViewGroup. Supported calls forward to the remote delegate and turn RemoteException into
 * RuntimeRemoteException. onDestroyView, onCreateView and onInflate throw
 * UnsupportedOperationException. onCreate must run before the map appears: it creates the remote
 * map, fetches its view and makes that view the container's only child. Bundle-taking calls run a
 * fresh bundle through zzcb.zzb before and after the remote call.
 */
package app.ui;

import com.google.android.gms.maps.internal.zzcb;

import com.google.android.gms.common.internal.Preconditions;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.RuntimeRemoteException;

final class ViewMapDelegate implements MarkerClickListener {
    private final MapFragmentDelegate mapFragmentDelegate;
    private final ViewGroup container;
    /**
     * Assigned only in onCreate and null until then.
     */
    private View view;

    /**
     * Both arguments are required; a null one fails here rather than during a later lifecycle
     * call.
     */
    public ViewMapDelegate(ViewGroup container, MapFragmentDelegate mapFragmentDelegate) {
        this.mapFragmentDelegate = Preconditions.checkNotNull(mapFragmentDelegate);
        this.container = Preconditions.checkNotNull(container);
    }

    @Override
    public final void onStart() {
        try {
            this.mapFragmentDelegate.onStart();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void getMapAsync(CameraChangeRegistrar callback) {
        try {
            this.mapFragmentDelegate.getMapAsync(new ViewCallbackAdapter(this, callback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        throw new UnsupportedOperationException("onDestroyView not allowed on MapViewDelegate");
    }

    @Override
    public final void onResume() {
        try {
            this.mapFragmentDelegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.mapFragmentDelegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Reaches the remote onDestroyView through this method, because this class's own onDestroyView
     * override throws.
     */
    public final void releaseState() {
        try {
            this.mapFragmentDelegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.mapFragmentDelegate.onStop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            Bundle bundle = new Bundle();
            zzcb.zzb(savedInstanceState, bundle);
            this.mapFragmentDelegate.onCreate(bundle);
            zzcb.zzb(bundle, savedInstanceState);
            // The view is fetched only after the remote onCreate has run. removeAllViews comes
            // first, so the container holds just this map view even if onCreate runs again.
            this.view = (View) ObjectWrapper.unwrap(this.mapFragmentDelegate.getView());
            this.container.removeAllViews();
            this.container.addView(this.view);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        throw new UnsupportedOperationException("onCreateView not allowed on MapViewDelegate");
    }

    @Override
    public final void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        throw new UnsupportedOperationException("onInflate not allowed on MapViewDelegate");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            Bundle bundle = new Bundle();
            zzcb.zzb(outState, bundle);
            this.mapFragmentDelegate.onSaveInstanceState(bundle);
            zzcb.zzb(bundle, outState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Passes the bundle to the remote delegate's onInflate, using the same zzcb.zzb round trip as
     * onSaveInstanceState.
     */
    public final void restoreState(Bundle savedInstanceState) {
        try {
            Bundle bundle = new Bundle();
            zzcb.zzb(savedInstanceState, bundle);
            this.mapFragmentDelegate.onInflate(bundle);
            zzcb.zzb(bundle, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            this.mapFragmentDelegate.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.mapFragmentDelegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
