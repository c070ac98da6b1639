/*
 * Receiving side for a location source. Code 1 activates it with a listener decoded from the
 * incoming binder, code 2 deactivates it, and both then write an exception-free reply.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationSourceStub extends InterfaceStub implements MyLocationCallbacks {
   public LocationSourceStub() {
      super("com.google.android.gms.maps.internal.ILocationSourceDelegate");
   }

   @Override
   public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if(code != 1) {
         if(code != 2) {
            return false;
         } else {
            this.deactivate();
         }
      } else {
         IBinder binder = data.readStrongBinder();
         LocationChangeListener listener;
         // A null binder gives activate a null listener rather than raising an error.
         if(binder == null) {
            listener = null;
         } else {
            // Inside the same process the binder returns the local listener object directly.
            // Otherwise nothing matching the descriptor is found, and calls go through a
            // LocationChangeListenerProxy.
            IInterface queried = binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
            if(queried instanceof LocationChangeListener) {
               listener = (LocationChangeListener)queried;
            } else {
               listener = new LocationChangeListenerProxy(binder);
            }
         }

         ParcelHelper3.enforceFullyRead(data);
         this.activate(listener);
      }

      reply.writeNoException();
      return true;
   }
}
