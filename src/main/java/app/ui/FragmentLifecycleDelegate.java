/*
 * Adapts a StreetViewFragmentDelegate to the MarkerDragListener lifecycle interface for a
 * Fragment. Each callback forwards to the delegate and rethrows any RemoteException as the
 * unchecked RuntimeRemoteException, so callers need no checked-exception handling. Methods that
 * take a Bundle pass it through zzcb.zzb into a fresh Bundle before the delegate call, and back
 * into the caller's Bundle afterwards, so the delegate never receives the caller's instance
 * directly. Inflater, container and Activity arguments cross to the delegate wrapped by
 * ObjectWrapper.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.internal.zzcb;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.RuntimeRemoteException;

final class FragmentLifecycleDelegate implements MarkerDragListener {
    /**
     * This is the source of the arguments Bundle read in onCreate, and it is non-null once
     * construction succeeds.
     */
    private final Fragment fragment;
    /**
     * This is the target of every forwarded call and is checked non-null in the constructor.
     */
    private final StreetViewFragmentDelegate delegate;


    public FragmentLifecycleDelegate(Fragment fragment, StreetViewFragmentDelegate delegate) {
        // Preconditions.checkNotNull throws on null and returns its argument, so a null argument
        // fails here rather than on the first lifecycle call.
        this.delegate = Preconditions.checkNotNull(delegate);
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public final void onResume() {
        try {
            delegate.onResume();
        } catch (RemoteException remoteexception) {
            // Wrapping keeps the interface signatures free of RemoteException, and every method
            // below repeats this pattern.
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    @Override
    public final void onPause() {
        try {
            delegate.onPause();
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    @Override
    public final void onStart() {
        try {
            delegate.onStart();
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    @Override
    public final void onStop() {
        try {
            delegate.onStop();
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            delegate.onDestroy();
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            Bundle bundle1 = new Bundle();
            zzcb.zzb(bundle, bundle1);
            // When the fragment's arguments hold a StreetViewPanoramaOptions entry, zzcb.zzc adds
            // it to the working Bundle before the delegate sees it. With null arguments or no such
            // key, the working Bundle is left as it is.
            Bundle bundle2 = fragment.getArguments();
            if (bundle2 != null && bundle2.containsKey("StreetViewPanoramaOptions")) {
                zzcb.zzc(bundle1, "StreetViewPanoramaOptions", bundle2.getParcelable("StreetViewPanoramaOptions"));
            }
            delegate.onSaveInstanceState(bundle1);
            // The working Bundle goes back through zzcb.zzb into the caller's bundle after the
            // delegate call, mirroring the step before it.
            zzcb.zzb(bundle1, bundle);
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        try {
            Bundle bundle1 = new Bundle();
            zzcb.zzb(bundle, bundle1);
            // The delegate works on wrapped objects. Its IObjectWrapper result is unwrapped and
            // cast back to View for the caller.
            IObjectWrapper iobjectwrapper = delegate.onCreateView(ObjectWrapper.wrap(layoutinflater), ObjectWrapper.wrap(viewgroup), bundle1);
            zzcb.zzb(bundle1, bundle);
            return (View) ObjectWrapper.unwrap(iobjectwrapper);
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle bundle, Bundle bundle1) {
        try {
            Bundle bundle2 = new Bundle();
            zzcb.zzb(bundle1, bundle2);
            delegate.onInflate(ObjectWrapper.wrap(activity), null, bundle2);
            zzcb.zzb(bundle2, bundle1);
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle bundle1 = new Bundle();
            zzcb.zzb(bundle, bundle1);
            delegate.onCreate(bundle1);
            zzcb.zzb(bundle1, bundle);
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            delegate.onLowMemory();
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    @Override
    public final void getStreetViewPanoramaAsync(MapReadyRegistrar callback) {
        try {
            // The callback is wrapped in a StreetViewCallbackWrapper, which turns the delegate's
            // ready notification into a StreetViewPanoramaWrapper for callback.onReady.
            delegate.getStreetViewPanoramaAsync(new StreetViewCallbackWrapper(this, callback));
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            delegate.onDestroyView();
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }
}
