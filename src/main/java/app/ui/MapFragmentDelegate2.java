/*
 * Holds back creation of the fragment's remote map delegate until both the activity and the
 * DelegateAction have arrived, in either order. setActivity and dispatch each store their piece
 * and then attempt creation. getMapAsync calls made before creation are queued and replayed in
 * arrival order once the delegate exists.
 */
package app.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class MapFragmentDelegate2 extends LifecycleDelegateHost {
    Activity activity;
    protected DelegateAction delegate;
    private final Fragment fragment;
    /**
     * Holds CameraChangeRegistrar objects from getMapAsync until a delegate exists; emptied after
     * they are replayed.
     */
    private final List pendingCallbacks = new ArrayList();

    MapFragmentDelegate2(Fragment fragment) {
        this.fragment = fragment;
    }

    // Stores the activity and creates the delegate once everything it needs is present.
    static void setActivity(MapFragmentDelegate2 host, Activity activity) {
        host.activity = activity;
        host.tryCreateDelegate();
    }

    public final void getMapAsync(CameraChangeRegistrar callback) {
        // Once a delegate exists the call goes straight through; before that, the registrar waits
        // for tryCreateDelegate.
        if (getDelegate()!=null) {
            ((FragmentMapDelegate) getDelegate()).getMapAsync(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    @Override
    public final void dispatch(DelegateAction delegate) {
        this.delegate = delegate;
        tryCreateDelegate();
    }

    // Builds the remote map delegate and hands over the callbacks queued before it existed.
    public final void tryCreateDelegate() {
        // Proceeds only when both pieces are present and no delegate exists yet, so a call after
        // one piece arrives is a no-op.
        if (activity!=null && delegate!=null && getDelegate()==null) {
            try {
                MapsInitializer.initialize(activity);
                MapViewDelegate mapViewDelegate = DynamicLoader.getCreator(activity, null).newMapFragmentDelegate(ObjectWrapper.wrap(activity));
                // A null creator result returns early, so queued callbacks stay in place for a
                // later attempt.
                if (mapViewDelegate==null) return;
                delegate.onDelegateCreated(new FragmentMapDelegate(fragment, mapViewDelegate));
                Iterator iterator = pendingCallbacks.iterator();
                while (iterator.hasNext()) {
                    ((FragmentMapDelegate) getDelegate()).getMapAsync((CameraChangeRegistrar) iterator.next());
                }
                // Queued registrars are dropped only after each one has been passed to
                // getMapAsync.
                pendingCallbacks.clear();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            catch (GooglePlayServicesNotAvailableException e) {
                // Missing Play services also returns quietly and leaves the queue untouched.
                return;
            }
        }
    }
}
