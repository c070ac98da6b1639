/*
 * Creates a Street View fragment delegate lazily once both an Activity and a DelegateAction are
 * known, and queues panorama-ready callbacks until it exists. attachActivity and dispatch may
 * arrive in either order. Each stores its value and retries createDelegate, which returns early
 * until both values are set and while a delegate already exists.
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

final class FragmentMapDelegate2 extends LifecycleDelegateHost {
    private final Fragment fragment;
    /**
     * This holds callbacks from getMapAsync that arrived before the delegate existed. It is
     * emptied once they are passed on.
     */
    private final List pendingCallbacks = new ArrayList();
    protected DelegateAction action;
    Activity activity;


   FragmentMapDelegate2(Fragment fragment) {
       this.fragment = fragment;
   }

    /**
     * This static entry point records the Activity and retries creation, since dispatch may
     * already have supplied the action.
     */
    static void attachActivity(FragmentMapDelegate2 helper, Activity activity) {
        helper.activity = activity;
        helper.createDelegate();
    }

    @Override
    public final void dispatch(DelegateAction action) {
        this.action = action;
        createDelegate();
    }

    public final void createDelegate() {
        if (activity == null || action == null ||  getDelegate() != null) {
            return;
        }

        try {
            MapsInitializer.initialize(activity);
            StreetViewFragmentDelegate streetviewlifecyclefragmentdelegate = DynamicLoader.getCreator(activity, null).newStreetViewPanoramaFragmentDelegate(ObjectWrapper.wrap(activity));
            action.onDelegateCreated(new FragmentLifecycleDelegate(fragment, streetviewlifecyclefragmentdelegate));
            // The for loop has an empty body; its update clause passes each queued callback to the
            // new delegate's getStreetViewPanoramaAsync.
            for (Iterator iterator =pendingCallbacks.iterator(); iterator.hasNext(); ((FragmentLifecycleDelegate)getDelegate()).getStreetViewPanoramaAsync((MapReadyRegistrar)iterator.next()));
            pendingCallbacks.clear();
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        } catch (GooglePlayServicesNotAvailableException _ex) {
            // Play services unavailable: the delegate stays uncreated.
        }
    }

    public final void getMapAsync(MapReadyRegistrar callback) {
        // Calls made after creation go straight to the delegate, while earlier ones wait in
        // pendingCallbacks.
        if (getDelegate() != null) {
            ((FragmentLifecycleDelegate) getDelegate()).getStreetViewPanoramaAsync(callback);
        }
        else {
            pendingCallbacks.add(callback);
        }
    }
}
