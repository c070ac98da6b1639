/*
 * Creates a map view delegate lazily from a stored Context and GoogleMapOptions once a
 * DelegateAction arrives through dispatch. It wraps that delegate in a ViewMapDelegate together
 * with the container, and queues getMapAsync callbacks until then. No Activity is required, so a
 * dispatch alone can trigger creation.
 */
package app.ui;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class MapViewDelegate3 extends LifecycleDelegateHost {
    protected DelegateAction action;
    private final ViewGroup container;
    private final Context context;
    private final List pendingCallbacks = new ArrayList();
    private final GoogleMapOptions options;

    MapViewDelegate3(ViewGroup viewgroup, Context context1, GoogleMapOptions googlemapoptions) {
        container = viewgroup;
        context = context1;
        options = googlemapoptions;
    }

    @Override
    public final void dispatch(DelegateAction action1) {
        action = action1;
        createDelegate();
    }

    public final void createDelegate() {
        if (action == null || getDelegate() != null) {
            return;
        }
        try {
            MapsInitializer.initialize(context);
            MapFragmentDelegate mapfragmentdelegate = DynamicLoader.getCreator(context, null).newMapViewDelegate(ObjectWrapper.wrap(context), options);
            // A null delegate from the creator ends the attempt with the callbacks still queued,
            // so a later dispatch can retry.
            if (mapfragmentdelegate == null) {
                return;
            }
            action.onDelegateCreated(new ViewMapDelegate(container, mapfragmentdelegate));
            CameraChangeRegistrar cameraChangeRegistrar;
            // The update clause runs after the body. With callbacks A and B queued, the body takes
            // A and the update passes A to getMapAsync; then the body takes B, the update passes
            // B, and the loop ends.
            for (Iterator iterator = pendingCallbacks.iterator(); iterator.hasNext(); ((ViewMapDelegate)getDelegate()).getMapAsync(cameraChangeRegistrar )) {
                cameraChangeRegistrar = (CameraChangeRegistrar) iterator.next();
            }

            // Clearing happens only after every queued callback has been handed over, so none is
            // delivered twice.
            pendingCallbacks.clear();
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        } catch (GooglePlayServicesNotAvailableException _ex) {
            // Play services unavailable: the delegate stays uncreated.
        }
    }

    public final void getMapAsync(CameraChangeRegistrar cameraChangeRegistrar) {
        // Calls made after creation go straight to the delegate, while earlier ones wait in
        // pendingCallbacks.
        if (getDelegate() != null) {
            ((ViewMapDelegate)getDelegate()).getMapAsync(cameraChangeRegistrar );
        } else {
                pendingCallbacks.add(cameraChangeRegistrar );
        }
    }

}
