/*
 * Builds the fragment's map delegate once both an activity and a DelegateAction are known,
 * whichever arrives last, and queues CameraChangeRegistrar requests made before the delegate
 * exists. setActivity and dispatch each store their half and then call createDelegate, which loads
 * the delegate through DynamicLoader and hands it to the action. The queued registrars are then
 * passed to getMapAsync and the queue is emptied; registrars added later go straight to the
 * existing delegate.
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

final class MapFragmentDelegate4 extends LifecycleDelegateHost {
    Activity activity;
    protected DelegateAction action;
    private final Fragment fragment;
    private final List pendingListeners;

    MapFragmentDelegate4(Fragment fragment) {
        pendingListeners = new ArrayList();
        this.fragment = fragment;
    }

    // Stores the attached activity and tries to create the delegate right away.
    final void setActivity(Activity activity) {
        this.activity = activity;
        createDelegate();
    }

    public final void addCameraChangeRegistrar(CameraChangeRegistrar registrar) {
        if (getDelegate() != null) {
            ((MapFragmentDelegate3) getDelegate()).getMapAsync(registrar);
            return;
        }
        pendingListeners.add(registrar);
    }

    @Override
    public final void dispatch(DelegateAction action) {
        this.action = action;
        createDelegate();
    }

    public final void createDelegate() {
        // Example: setActivity first leaves action null, so nothing happens; the later dispatch
        // finds both values and creates the delegate.
        if (activity != null && action != null && getDelegate() == null) {
            try {
                MapsInitializer.initialize(activity);
                MapViewDelegate mapViewDelegate = DynamicLoader.getCreator(activity, null)
                    .newMapFragmentDelegate(ObjectWrapper.wrap(activity));
                // A null delegate leaves activity, action and the queue as they are, so a later
                // setActivity or dispatch retries.
                if (mapViewDelegate == null) {
                    return;
                }

                action.onDelegateCreated(new MapFragmentDelegate3(fragment, mapViewDelegate));
                // Hand over the registrars queued before the delegate existed.
                for (CameraChangeRegistrar registrar : (List<CameraChangeRegistrar>) pendingListeners) {
                    ((MapFragmentDelegate3) getDelegate()).getMapAsync(registrar);
                }

                pendingListeners.clear();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
                // Without Play services nothing is created, and the queued registrars stay queued.
                return;
            }

        }
    }
}
