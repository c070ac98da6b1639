/*
 * Client-side proxy that turns each map setup and lifecycle call into a Binder transaction against
 * the remote IMapFragmentDelegate descriptor. Every method starts from newRequestParcel, writes
 * its arguments in a fixed order and sends a numeric code. Calls that need nothing back go through
 * transactOneway. onCreateView, isReady, getMap and onRestoreInstanceState use transactAndRead and
 * recycle the reply once it has been read. The remote side decodes arguments by position, so both
 * the order of the write calls and each code number must stay exactly as they are.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

public final class MapFragmentProxy extends RemoteProxy implements MapViewDelegate {
   MapFragmentProxy(IBinder binder) {
      // IMapFragmentDelegate
      super(binder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
   }

   @Override
   public final IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle bundle) throws RemoteException {
      Parcel request = this.newRequestParcel();
      // The remote side reads code 4 arguments in the order inflater, container, bundle. The
      // returned binder is wrapped as an IObjectWrapper.
      ParcelHelper3.writeInterface(request, inflater);
      ParcelHelper3.writeInterface(request, container);
      ParcelHelper3.writeParcelable(request, bundle);
      Parcel reply = this.transactAndRead(4, request);
      IObjectWrapper view = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return view;
   }

   @Override
   public final boolean isReady() throws RemoteException {
      Parcel request = this.newRequestParcel();
      // Code 11 sends no arguments, and the answer is a single boolean read from the reply.
      Parcel reply = this.transactAndRead(11, request);
      boolean ready = ParcelHelper3.readBoolean(reply);
      reply.recycle();
      return ready;
   }

   @Override
   public final void onInflate(IObjectWrapper activity, GoogleMapOptions options, Bundle bundle) throws RemoteException {
      Parcel request = this.newRequestParcel();
      // Written as the activity wrapper, then options, then bundle. Swapping any of them would
      // make the remote side misread the request.
      ParcelHelper3.writeInterface(request, activity);
      ParcelHelper3.writeParcelable(request, options);
      ParcelHelper3.writeParcelable(request, bundle);
      this.transactOneway(2, request);
   }

   @Override
   public final void onCreate(Bundle bundle) throws RemoteException {
      Parcel request = this.newRequestParcel();
      ParcelHelper3.writeParcelable(request, bundle);
      this.transactOneway(3, request);
   }

   @Override
   public final void onResume() throws RemoteException {
      Parcel request = this.newRequestParcel();
      this.transactOneway(5, request);
   }

   @Override
   public final void onLowMemory() throws RemoteException {
      Parcel request = this.newRequestParcel();
      this.transactOneway(9, request);
   }

   @Override
   public final void onExitAmbient() throws RemoteException {
      Parcel request = this.newRequestParcel();
      this.transactOneway(14, request);
   }

   @Override
   public final void onDestroy() throws RemoteException {
      Parcel request = this.newRequestParcel();
      this.transactOneway(8, request);
   }

   @Override
   public final void onPause() throws RemoteException {
      Parcel request = this.newRequestParcel();
      this.transactOneway(6, request);
   }

   @Override
   public final void onDestroyView() throws RemoteException {
      Parcel request = this.newRequestParcel();
      this.transactOneway(7, request);
   }

   @Override
   public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
      Parcel request = this.newRequestParcel();
      ParcelHelper3.writeParcelable(request, bundle);
      this.transactOneway(13, request);
   }

   @Override
   public final void onStop() throws RemoteException {
      Parcel request = this.newRequestParcel();
      this.transactOneway(16, request);
   }

   @Override
   public final void onStart() throws RemoteException {
      Parcel request = this.newRequestParcel();
      this.transactOneway(15, request);
   }

   @Override
   public final GoogleMapDelegate getMap() throws RemoteException {
      Parcel request = this.newRequestParcel();
      Parcel reply = this.transactAndRead(1, request);
      IBinder binder = reply.readStrongBinder();
      GoogleMapDelegate mapDelegate;
      // A null binder means no map delegate and returns null. A binder from this process is used
      // as its local GoogleMapDelegate, and any other binder is wrapped in a MapDelegateProxy.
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
   public final void getMapAsync(IOnMapReadyCallback callback) throws RemoteException {
      Parcel request = this.newRequestParcel();
      // The callback travels as a binder interface so the remote side can call it later; no reply
      // is read.
      ParcelHelper3.writeInterface(request, callback);
      this.transactOneway(12, request);
   }

   @Override
   public final void onRestoreInstanceState(Bundle bundle) throws RemoteException {
      Parcel request = this.newRequestParcel();
      ParcelHelper3.writeParcelable(request, bundle);
      Parcel reply = this.transactAndRead(10, request);
      // A non-zero leading int signals that bundle data follows, and it is read into the caller's
      // bundle in place, so bundle must be non-null in that case. A zero leaves the bundle
      // untouched.
      if(reply.readInt() != 0) {
         bundle.readFromParcel(reply);
      }

      reply.recycle();
   }
}
