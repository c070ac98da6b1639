/*
 * Creates a StreetViewFragmentDelegate2 for a fragment, but only after both an Activity and a
 * DelegateAction have arrived. They can arrive through setActivity and dispatch in either order,
 * and each call retries creation. Callbacks requested before creation are queued and replayed to
 * the new delegate in the order they were requested.
 */
package app.ui;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

final class StreetViewFragmentBuilder extends LifecycleDelegateHost {
    /**
     * Raw list of MapReadyRegistrar callbacks waiting for a delegate; it is emptied after they are
     * replayed.
     */
    private final List pendingCallbacks = new ArrayList();
    private final Fragment fragment;
    Activity activity;
    protected DelegateAction delegate;

    StreetViewFragmentBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    // Stores the host activity and tries to create the delegate.
    static void setActivity(StreetViewFragmentBuilder builder, Activity activity) {
        builder.activity = activity;
        builder.createDelegate();
    }

    public final void getStreetViewPanoramaAsync(MapReadyRegistrar mapReadyRegistrar) {

        if (getDelegate() != null) {
            ((StreetViewFragmentDelegate2) getDelegate()).getStreetViewPanoramaAsync(mapReadyRegistrar);
        } else {
            pendingCallbacks.add(mapReadyRegistrar);
        }
    }

    @Override
    public final void dispatch(DelegateAction delegateAction) {
        delegate = delegateAction;
        createDelegate();
    }

    public final void createDelegate() {

        // Returns at once until both inputs are set, and also returns at once when getDelegate()
        // already reports a delegate.
        if (activity == null || delegate == null || getDelegate() != null) {
            return;
        }

        try {
            MapsInitializer.initialize(activity);
            StreetViewFragmentDelegate mapFragmentDelegate = DynamicLoader.getCreator(activity, null).newStreetViewPanoramaFragmentDelegate(ObjectWrapper.wrap(activity));
            delegate.onDelegateCreated(new StreetViewFragmentDelegate2(fragment, mapFragmentDelegate));

            // The replay assumes getDelegate() now returns the wrapper just passed to
            // onDelegateCreated; each queued callback goes to it in the order it was added.
            for (MapReadyRegistrar callback : (List<MapReadyRegistrar>) pendingCallbacks
            ) {
                ((StreetViewFragmentDelegate2) getDelegate()).getStreetViewPanoramaAsync(callback);
            }
            // The queue is cleared only on success; if Play services are unavailable, the
            // callbacks stay queued and a later setActivity or dispatch call retries creation.
            pendingCallbacks.clear();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        } catch (GooglePlayServicesNotAvailableException exceptionNotAvailableException) {
            // Play services are unavailable; the delegate stays uncreated.
        }
    }
}
