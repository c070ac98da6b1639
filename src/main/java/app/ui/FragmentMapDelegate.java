/*
 * Maps a Fragment's lifecycle onto a remote map view delegate. Each lifecycle method forwards to
 * the delegate and rethrows any RemoteException as the unchecked RuntimeRemoteException, so
 * callers need no checked-exception handling. Every method that takes a Bundle builds a fresh
 * bundle and runs it through zzcb.zzb with the caller's bundle before the remote call, then runs
 * it back the other way afterwards. onCreate also places the fragment's "MapOptions" argument into
 * the bundle it sends. getMapAsync wraps the caller's registrar, so the ready map arrives as a
 * MapWrapper.
 */
package app.ui;

import com.google.android.gms.maps.internal.zzcb;

import com.google.android.gms.common.internal.Preconditions;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

final class FragmentMapDelegate implements MarkerClickListener {
    private final MapViewDelegate delegate;
    private final Fragment fragment;

    /**
     * Both arguments are required; a null one fails here at construction instead of on the first
     * lifecycle call.
     */
    public FragmentMapDelegate(Fragment fragment, MapViewDelegate delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public final void onStart() {
        try {
            delegate.onStart();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void getMapAsync(CameraChangeRegistrar callback) {
        try {
            delegate.getMapAsync(new FragmentCallbackAdapter(this, callback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            delegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            delegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            delegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Calls the delegate's onExitAmbient; it saves nothing and clears nothing here.
     */
    public final void releaseState() {
        try {
            delegate.onExitAmbient();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            delegate.onStop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            Bundle bundle = new Bundle();
            zzcb.zzb(savedInstanceState, bundle);
            Bundle args = this.fragment.getArguments();
            // The options are added only when the fragment has arguments and they hold that key;
            // otherwise the delegate gets the bundle without them.
            if (args!=null && args.containsKey("MapOptions")) {
                zzcb.zzc(bundle, "MapOptions", args.getParcelable("MapOptions"));
            }
            this.delegate.onCreate(bundle);
            // This second zzcb.zzb call runs in the opposite direction to the first, after the
            // delegate has seen the bundle; every bundle-taking method here follows the same
            // pattern.
            zzcb.zzb(bundle, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IObjectWrapper wrapper;
        try {
            Bundle bundle = new Bundle();
            zzcb.zzb(savedInstanceState, bundle);
            wrapper = this.delegate.onCreateView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), bundle);
            zzcb.zzb(bundle, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // The delegate returns the view inside an IObjectWrapper, which is unwrapped outside the
        // try. A result that is not a View fails with ClassCastException here.
        return (View) ObjectWrapper.unwrap(wrapper);
    }

    @Override
    public final void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        // attrs must be non-null because it is read before the try. A missing "MapOptions" entry
        // gives null options, which are still passed to the delegate.
        GoogleMapOptions options = (GoogleMapOptions) attrs.getParcelable("MapOptions");
        try {
            Bundle bundle = new Bundle();
            zzcb.zzb(savedInstanceState, bundle);
            this.delegate.onInflate(ObjectWrapper.wrap(activity), options, bundle);
            zzcb.zzb(bundle, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            Bundle bundle = new Bundle();
            zzcb.zzb(outState, bundle);
            this.delegate.onSaveInstanceState(bundle);
            zzcb.zzb(bundle, outState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Performs exactly the same steps as onSaveInstanceState, including the bundle round trip and
     * the exception wrapping.
     */
    public final void saveState(Bundle outState) {
        try {
            Bundle bundle = new Bundle();
            zzcb.zzb(outState, bundle);
            this.delegate.onSaveInstanceState(bundle);
            zzcb.zzb(bundle, outState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            this.delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
