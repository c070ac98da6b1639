/*
 * Adapts a fragment's lifecycle to a StreetViewFragmentDelegate and rethrows each checked
 * RemoteException as a RuntimeRemoteException. Calls that carry state give the delegate a fresh
 * Bundle filled from the caller's bundle through zzcb.zzb, then copy it back the same way.
 * onCreate adds the fragment's "StreetViewPanoramaOptions" argument to that Bundle, and
 * getStreetViewPanoramaAsync wraps callers' callbacks in StreetViewFragmentCallbackWrapper. Unlike
 * MapFragmentDelegate3, onCreateView does not relax StrictMode.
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

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.RuntimeRemoteException;

final class StreetViewFragmentDelegate2 implements MarkerDragListener {
   /**
    * Receives every forwarded call; never null after construction.
    */
   private final StreetViewFragmentDelegate delegate;

   /**
    * Used only to read the arguments Bundle in onCreate.
    */
   private final Fragment fragment;

   public StreetViewFragmentDelegate2(Fragment fragment,
                                      StreetViewFragmentDelegate iMapFragmentDelegate) {
      // Both arguments are required; checkNotNull throws NullPointerException on a null.
      delegate = Preconditions.checkNotNull(iMapFragmentDelegate);
      this.fragment = Preconditions.checkNotNull(fragment);
   }

   @Override
   public final void onPause() {
      try {
         delegate.onPause();
      } catch (RemoteException remoteException) {
         throw new RuntimeRemoteException(remoteException);
      }
   }

   @Override
   public final void onDestroyView() {
      try {
         delegate.onDestroyView();
      } catch (RemoteException remoteException) {
         throw new RuntimeRemoteException(remoteException);
      }
   }

   @Override
   public final void onStart() {
      try {
         delegate.onStart();
      } catch (RemoteException remoteException) {
         throw new RuntimeRemoteException(remoteException);
      }
   }

   @Override
   public final void onResume() {
      try {
         delegate.onResume();
      } catch (RemoteException remoteException) {
         throw new RuntimeRemoteException(remoteException);
      }
   }

   @Override
   public final void onStop() {
      try {
         delegate.onStop();
      } catch (RemoteException remoteException) {
         throw new RuntimeRemoteException(remoteException);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      try {
         Bundle bundle = new Bundle();
         zzcb.zzb(savedInstanceState, bundle);
         // With no arguments, or no "StreetViewPanoramaOptions" key, the bundle holds only what
         // was copied from savedInstanceState.
         Bundle bundle2 = fragment.getArguments();
         if ((bundle2 != null) &&
             (bundle2.containsKey("StreetViewPanoramaOptions"))) {
            zzcb.zzc(bundle, "StreetViewPanoramaOptions", bundle2.getParcelable("StreetViewPanoramaOptions"));
         }

         // The delegate gets the prepared copy, and its contents flow back into savedInstanceState
         // only if this call returns normally.
         delegate.onSaveInstanceState(bundle);
         zzcb.zzb(bundle, savedInstanceState);
      } catch (RemoteException remoteException) {
         throw new RuntimeRemoteException(remoteException);
      }
   }

   @Override
   public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                  Bundle savedInstanceState) {
      try {
         Bundle bundle = new Bundle();
         zzcb.zzb(savedInstanceState, bundle);
         // The inflater and container are wrapped for the delegate; the view comes back inside an
         // IObjectWrapper and is unwrapped and cast to View below.
         IObjectWrapper wrapper = delegate.onCreateView(ObjectWrapper.wrap(layoutInflater),
             ObjectWrapper.wrap(viewGroup), bundle);
         zzcb.zzb(bundle, savedInstanceState);

         return ((View) ObjectWrapper.unwrap(wrapper));
      } catch (RemoteException remoteException) {
         throw new RuntimeRemoteException(remoteException);
      }
   }

   @Override
   public final void onInflate(Activity activity, Bundle savedInstanceState,
                               Bundle extraSavedState) {
      try {
         Bundle bundle = new Bundle();
         zzcb.zzb(extraSavedState, bundle);
         IObjectWrapper activityWrapper = ObjectWrapper.wrap(activity);
         // null is passed as the second argument, so only the wrapped activity and the state copy
         // reach the delegate; savedInstanceState is not read in this method.
         delegate.onInflate(activityWrapper, null, bundle);
         zzcb.zzb(bundle, extraSavedState);
      } catch (RemoteException remoteException) {
         throw new RuntimeRemoteException(remoteException);
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle bundle) {
      try {
         Bundle bundle1 = new Bundle();
         // Same copy-in, copy-out pattern as onCreate, but no fragment arguments are added.
         zzcb.zzb(bundle, bundle1);
         delegate.onCreate(bundle1);
         zzcb.zzb(bundle1, bundle);
      } catch (RemoteException remoteException) {
         throw new RuntimeRemoteException(remoteException);
      }
   }

   @Override
   public final void onLowMemory() {
      try {
         delegate.onLowMemory();
      } catch (RemoteException remoteException) {
         throw new RuntimeRemoteException(remoteException);
      }
   }

   @Override
   public final void getStreetViewPanoramaAsync(MapReadyRegistrar mapReadyRegistrar) {
      try {
         // The wrapper turns the delegate's ready notification into a StreetViewPanoramaWrapper
         // before it reaches the caller's callback.
         delegate.getStreetViewPanoramaAsync(new StreetViewFragmentCallbackWrapper(this, mapReadyRegistrar));
      } catch (RemoteException remoteException) {
         throw new RuntimeRemoteException(remoteException);
      }
   }

   @Override
   public final void onDestroy() {
      try {
         delegate.onDestroy();
      } catch (RemoteException remoteException) {
         throw new RuntimeRemoteException(remoteException);
      }
   }
}
