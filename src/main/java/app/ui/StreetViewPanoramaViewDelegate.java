/*
 * Drives a panorama hosted in a ViewGroup rather than a fragment. The panorama view appears in
 * onCreate: after the delegate is created, its view is unwrapped and becomes the container's only
 * child. The fragment-only calls onCreateView, onInflate and onDestroyView throw
 * UnsupportedOperationException, so callers must use onCreate to obtain the view. State calls use
 * a fresh Bundle copied in and out through zzcb.zzb, and ready callbacks are wrapped in
 * StreetViewReadyCallbackWrapper.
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

/**
 * Adapts a panorama hosted in a plain ViewGroup to the lifecycle interface. Each callback is
 * forwarded to the LiteStreetViewFragmentDelegate, and RemoteException is rethrown as RuntimeRemoteException.
 */
final class StreetViewPanoramaViewDelegate implements MarkerDragListener {
   /**
    * Never null; checked in the constructor.
    */
   private final LiteStreetViewFragmentDelegate delegate;

   /**
    * Parent for the view placed in onCreate; the constructor requires it to be non-null.
    */
   private final ViewGroup container;

   /**
    * The view last placed in container by onCreate; null until onCreate succeeds.
    */
   private View view;

   public StreetViewPanoramaViewDelegate(ViewGroup viewGroup,
                                         LiteStreetViewFragmentDelegate iMapViewDelegate) {
      delegate = Preconditions.checkNotNull(iMapViewDelegate);
      container = Preconditions.checkNotNull(viewGroup);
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
      // Throws on every call; callers driving this ViewGroup-hosted panorama must not invoke it.
      throw new UnsupportedOperationException("onDestroyView not allowed on StreetViewPanoramaViewDelegate");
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
   public final void onCreate(Bundle bundle) {
      try {
         Bundle bundle1 = new Bundle();
         zzcb.zzb(bundle, bundle1);
         // The delegate has to be created before getView is asked for its view.
         delegate.onCreate(bundle1);
         zzcb.zzb(bundle1, bundle);
         view = (View) ObjectWrapper.unwrap(delegate.getView());
         // Clearing first makes the panorama view the container's only child. A container with two
         // children ends with one, and a repeated onCreate replaces the view instead of stacking a
         // second one.
         container.removeAllViews();
         container.addView(view);
      } catch (RemoteException remoteException) {
         throw new RuntimeRemoteException(remoteException);
      }
   }

   @Override
   public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                  Bundle bundle) {
      // Throws on every call; the view comes from onCreate instead.
      throw new UnsupportedOperationException("onCreateView not allowed on StreetViewPanoramaViewDelegate");
   }

   @Override
   public final void onInflate(Activity activity, Bundle savedInstanceState,
                               Bundle extraSavedState) {
      throw new UnsupportedOperationException("onInflate not allowed on StreetViewPanoramaViewDelegate");
   }

   @Override
   public final void onSaveInstanceState(Bundle bundle) {
      try {
         Bundle bundle2 = new Bundle();
         zzcb.zzb(bundle, bundle2);
         // The delegate writes into bundle2, which is copied back into bundle only if the call
         // returns normally.
         delegate.onSaveInstanceState(bundle2);
         zzcb.zzb(bundle2, bundle);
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
         // for the caller's callback.
         delegate.getStreetViewPanoramaAsync(new StreetViewReadyCallbackWrapper(this, mapReadyRegistrar));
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
