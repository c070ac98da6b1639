/*
 * Creates a StreetViewPanoramaViewDelegate around a ViewGroup once a DelegateAction arrives
 * through dispatch. It uses the context and options given at construction. Callbacks requested
 * earlier are queued and handed to the new delegate in order.
 */
package app.ui;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

final class StreetViewPanoramaViewBuilder extends LifecycleDelegateHost {
   /**
    * Passed unchanged to newStreetViewPanoramaViewDelegate; it is not checked here.
    */
   private final StreetViewPanoramaOptions options;

   private final Context context;

   private final List pendingCallbacks = new ArrayList();

   /**
    * Handed to the new StreetViewPanoramaViewDelegate, which places the panorama view in it.
    */
   private final ViewGroup container;

   protected DelegateAction delegate;

   StreetViewPanoramaViewBuilder(ViewGroup viewGroup, Context context,
                                 StreetViewPanoramaOptions streetViewPanoramaOptions) {
      container = viewGroup;
      this.context = context;
      options = streetViewPanoramaOptions;
   }

   public final void getStreetViewPanoramaAsync(MapReadyRegistrar mapReadyRegistrar) {

      if (getDelegate() != null) {
         ((StreetViewPanoramaViewDelegate) getDelegate()).getStreetViewPanoramaAsync(mapReadyRegistrar);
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

      // Unlike the fragment builder, there is no activity check because the context is fixed at
      // construction; only a missing DelegateAction or an existing delegate stops creation.
      if (delegate == null || getDelegate() != null) {
         return;
      }

      try {
         MapsInitializer.initialize(context);
         LiteStreetViewFragmentDelegate mapViewDelegate = DynamicLoader.getCreator(context, null).newStreetViewPanoramaViewDelegate(ObjectWrapper.wrap(context), options);
         delegate.onDelegateCreated(new StreetViewPanoramaViewDelegate(container, mapViewDelegate));

         // Relies on getDelegate() returning the wrapper just passed to onDelegateCreated; each
         // queued callback is forwarded in the order it was added.
         for (MapReadyRegistrar callback : (List<MapReadyRegistrar>) pendingCallbacks) {
            ((StreetViewPanoramaViewDelegate) getDelegate()).getStreetViewPanoramaAsync(callback);
         }
         // Reached only on success; after a GooglePlayServicesNotAvailableException the queue is
         // kept, and another dispatch retries creation.
         pendingCallbacks.clear();

      } catch (RemoteException remoteException) {
         throw new RuntimeRemoteException(remoteException);
      } catch (GooglePlayServicesNotAvailableException exceptionNotAvailableException) {
         // Play services are unavailable; the delegate stays uncreated.
      }
   }
}
