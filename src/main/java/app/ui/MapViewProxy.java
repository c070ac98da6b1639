/*
 * Client-side proxy for the remote IMapViewDelegate descriptor that encodes each lifecycle, view
 * and map call into a request parcel and sends it with its own code. getMap, getView and
 * onSaveInstanceState wait for a reply and then recycle it; the other calls go through
 * transactOneway and read no reply. Its code numbers differ from those MapFragmentProxy uses for
 * calls with the same names, so each code must match this descriptor.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class MapViewProxy extends RemoteProxy implements MapFragmentDelegate {
   MapViewProxy(IBinder binder) {
      // IMapViewDelegate
      super(binder, "com.google.android.gms.maps.internal.IMapViewDelegate");
   }

   @Override
   public final GoogleMapDelegate getMap() throws RemoteException {
      Parcel request = this.newRequestParcel();
      Parcel reply = this.transactAndRead(1, request);
      IBinder binder = reply.readStrongBinder();
      GoogleMapDelegate mapDelegate;
      // The delegate is resolved as in MapFragmentProxy: null stays null, a local delegate is used
      // directly, and a remote one gets a MapDelegateProxy.
      if(binder == null) {
         mapDelegate = null;
      } else {
         IInterface queried = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
         if(queried instanceof GoogleMapDelegate) {
            mapDelegate = (GoogleMapDelegate)queried;
         } else {
            mapDelegate = new MapDelegateProxy(binder);
         }
      }

      reply.recycle();
      return mapDelegate;
   }

   @Override
   public final IObjectWrapper getView() throws RemoteException {
      Parcel request = this.newRequestParcel();
      Parcel reply = this.transactAndRead(8, request);
      // Code 8 returns the view as a binder, which is wrapped through
      // IObjectWrapper.Stub.asInterface.
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }

   @Override
   public final void onStart() throws RemoteException {
      Parcel request = this.newRequestParcel();
      this.transactOneway(12, request);
   }

   @Override
   public final void onResume() throws RemoteException {
      Parcel request = this.newRequestParcel();
      this.transactOneway(3, request);
   }

   @Override
   public final void onPause() throws RemoteException {
      Parcel request = this.newRequestParcel();
      this.transactOneway(4, request);
   }

   @Override
   public final void onStop() throws RemoteException {
      Parcel request = this.newRequestParcel();
      this.transactOneway(13, request);
   }

   @Override
   public final void onLowMemory() throws RemoteException {
      Parcel request = this.newRequestParcel();
      this.transactOneway(6, request);
   }

   @Override
   public final void onDestroy() throws RemoteException {
      Parcel request = this.newRequestParcel();
      this.transactOneway(5, request);
   }

   @Override
   public final void onDestroyView() throws RemoteException {
      Parcel request = this.newRequestParcel();
      this.transactOneway(11, request);
   }

   @Override
   public final void onCreate(Bundle bundle) throws RemoteException {
      Parcel request = this.newRequestParcel();
      ParcelHelper3.writeParcelable(request, bundle);
      this.transactOneway(2, request);
   }

   @Override
   public final void onInflate(Bundle bundle) throws RemoteException {
      Parcel request = this.newRequestParcel();
      // Unlike the three arguments the fragment proxy sends, onInflate here sends only a bundle.
      ParcelHelper3.writeParcelable(request, bundle);
      this.transactOneway(10, request);
   }

   @Override
   public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
      Parcel request = this.newRequestParcel();
      ParcelHelper3.writeParcelable(request, bundle);
      Parcel reply = this.transactAndRead(7, request);
      // The remote side may return state: a non-zero leading int means bundle data follows, and it
      // is read into the same bundle object the caller passed. A zero leaves that bundle
      // unchanged.
      if(reply.readInt() != 0) {
         bundle.readFromParcel(reply);
      }

      reply.recycle();
   }

   @Override
   public final void getMapAsync(IOnMapReadyCallback callback) throws RemoteException {
      Parcel request = this.newRequestParcel();
      // The callback is sent as a binder under code 9, and no reply is read.
      ParcelHelper3.writeInterface(request, callback);
      this.transactOneway(9, request);
   }
}
