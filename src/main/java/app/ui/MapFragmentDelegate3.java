/*
 * Forwards a fragment's lifecycle calls to a MapViewDelegate and rethrows each checked
 * RemoteException as a RuntimeRemoteException, because none of these methods declares a throws
 * clause. Each call that carries state builds a fresh Bundle and fills it from the caller's bundle
 * with zzcb.zzb. Only that fresh Bundle goes to the delegate, and zzcb.zzb is then applied in the
 * other direction so the caller's bundle receives what the delegate wrote. onCreate also takes
 * "MapOptions" from the fragment's arguments, and onCreateView lifts StrictMode limits only while
 * the view is being created.
 */
package app.ui;

import com.google.android.gms.maps.internal.zzcb;

import com.google.android.gms.common.internal.Preconditions;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

final class MapFragmentDelegate3 implements MarkerClickListener {
   /**
    * Receives every forwarded call; fixed at construction and never null.
    */
   private final MapViewDelegate delegate;

   /**
    * Read only in onCreate, to get the fragment's arguments Bundle.
    */
   private final Fragment fragment;

   public MapFragmentDelegate3(Fragment fragment,
                               MapViewDelegate iMapFragmentDelegate) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so an instance
      // always holds both references.
      delegate = (MapViewDelegate) Preconditions.checkNotNull(iMapFragmentDelegate);
      this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
   }

   @Override
   public final void onResume() {
      try {
         delegate.onResume();
      } catch (RemoteException runtimeException) {
         throw new RuntimeRemoteException(runtimeException);
      }
   }

   @Override
   public final void getMapAsync(CameraChangeRegistrar onMapReadyCallback) {
      try {
         // The caller's callback is wrapped in a RequestWrapperCallback that also holds this
         // wrapper, and only the wrapper is passed to the delegate.
         delegate.getMapAsync(new RequestWrapperCallback(this, onMapReadyCallback));
      } catch (RemoteException runtimeException) {
         throw new RuntimeRemoteException(runtimeException);
      }
   }

   @Override
   public final void onPause() {
      try {
         delegate.onPause();
      } catch (RemoteException runtimeException) {
         throw new RuntimeRemoteException(runtimeException);
      }
   }

   @Override
   public final void onStart() {
      try {
         delegate.onStart();
      } catch (RemoteException runtimeException) {
         throw new RuntimeRemoteException(runtimeException);
      }
   }

   @Override
   public final void onStop() {
      try {
         delegate.onStop();
      } catch (RemoteException runtimeException) {
         throw new RuntimeRemoteException(runtimeException);
      }
   }

   /**
    * Forwards to the delegate's onExitAmbient with the same exception wrapping; like
    * onRestoreState, it is not an override, unlike most methods here.
    */
   public final void onPauseDelegate() {
      try {
         delegate.onExitAmbient();
      } catch (RemoteException runtimeException) {
         throw new RuntimeRemoteException(runtimeException);
      }
   }

   public final void onRestoreState(Bundle bundle) {
      try {
         // Copy in, copy out: the delegate only sees bundle1, and whatever it puts there is
         // carried back into bundle by the second zzcb.zzb call.
         Bundle bundle1 = new Bundle();
         zzcb.zzb(bundle, bundle1);
         delegate.onSaveInstanceState(bundle1);
         zzcb.zzb(bundle1, bundle);
      } catch (RemoteException runtimeException) {
         throw new RuntimeRemoteException(runtimeException);
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      try {
         Bundle bundle1 = new Bundle();
         zzcb.zzb(bundle, bundle1);
         // getArguments() can be null for a fragment created without arguments; in that case, or
         // when the key is absent, nothing is added and the delegate gets only what zzcb.zzb
         // copied from bundle.
         Bundle bundle2 = fragment.getArguments();
         if ((bundle2 != null) &&
             (bundle2.containsKey("MapOptions"))) {
            // The key is checked first, so a missing entry never results in a null value being
            // placed under "MapOptions".
            zzcb.zzc(bundle1, "MapOptions", bundle2.getParcelable("MapOptions"));
         }
         delegate.onCreate(bundle1);
         zzcb.zzb(bundle1, bundle);
      } catch (RemoteException runtimeException) {
         throw new RuntimeRemoteException(runtimeException);
      }
   }

   @Override
   public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                  Bundle savedInstanceState) {
      try {
         Bundle bundle = new Bundle();
         zzcb.zzb(savedInstanceState, bundle);

         IObjectWrapper iObjectWrapper;
         // The current policy is saved and then replaced with a permitAll() copy, so disk or
         // network access during the delegate's view creation does not trigger StrictMode
         // penalties on this thread.
         StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
         StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
         try {
            iObjectWrapper = delegate.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), bundle);
         } finally {
            // The policy is restored in finally, so the caller's policy returns even if
            // onCreateView throws.
            StrictMode.setThreadPolicy(threadPolicy);
         }

         // savedInstanceState receives the delegate's changes only after a successful call; a
         // RemoteException skips this line.
         zzcb.zzb(bundle, savedInstanceState);
         // The delegate returns the view inside an IObjectWrapper; unwrap gives back the object,
         // which is then cast to View.
         return ((View) ObjectWrapper.unwrap(iObjectWrapper));
      } catch (RemoteException runtimeException) {
         throw new RuntimeRemoteException(runtimeException);
      }
   }

   @Override
   public final void onInflate(Activity activity, Bundle savedInstanceState,
                               Bundle extraSavedState) {
      // This is read before the try, so savedInstanceState must be non-null; if there is no
      // "MapOptions" entry, the options are null and are passed on that way.
      GoogleMapOptions mapOptions = (GoogleMapOptions) savedInstanceState.getParcelable("MapOptions");
      try {
         Bundle bundle = new Bundle();
         zzcb.zzb(extraSavedState, bundle);
         delegate.onInflate(ObjectWrapper.wrap(activity), mapOptions, bundle);
         zzcb.zzb(bundle, extraSavedState);
      } catch (RemoteException runtimeException) {
         throw new RuntimeRemoteException(runtimeException);
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle bundle) {
      try {
         Bundle bundle1 = new Bundle();
         zzcb.zzb(bundle, bundle1);
         // Uses the same copy-in, copy-out pattern around the delegate's onRestoreInstanceState,
         // so bundle is updated only if the call returns normally.
         delegate.onRestoreInstanceState(bundle1);
         zzcb.zzb(bundle1, bundle);
      } catch (RemoteException runtimeException) {
         throw new RuntimeRemoteException(runtimeException);
      }
   }

   @Override
   public final void onDestroyView() {
      try {
         delegate.onDestroyView();
      } catch (RemoteException runtimeException) {
         throw new RuntimeRemoteException(runtimeException);
      }
   }

   @Override
   public final void onLowMemory() {
      try {
         delegate.onLowMemory();
      } catch (RemoteException runtimeException) {
         throw new RuntimeRemoteException(runtimeException);
      }
   }

   @Override
   public final void onDestroy() {
      try {
         delegate.onDestroy();
      } catch (RemoteException runtimeException) {
         throw new RuntimeRemoteException(runtimeException);
      }
   }
}
