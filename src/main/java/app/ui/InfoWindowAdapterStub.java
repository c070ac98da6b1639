/*
 * Receiving side for info window requests. Code 1 calls getInfoWindow and code 2 calls
 * getInfoContents, each for the marker decoded from the incoming binder, and the resulting wrapped
 * object is written back into the reply.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class InfoWindowAdapterStub extends InterfaceStub implements InfoWindowAdapterDelegate {
   public InfoWindowAdapterStub() {
      super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
   }

   @Override
   public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      MarkerDelegate marker;
      IObjectWrapper wrapper;
      // Codes other than 1 and 2 return false before anything is read from data.
      if(code != 1) {
         if(code != 2) {
            return false;
         }

         marker = MarkerDelegateStub.asMarkerDelegate(data.readStrongBinder());
         ParcelHelper3.enforceFullyRead(data);
         wrapper = this.getInfoContents(marker);
         // The no-exception marker must come before the wrapper, because the caller reads the
         // exception status before it reads the returned object.
         reply.writeNoException();
         ParcelHelper3.writeInterface(reply, wrapper);
      } else {
         marker = MarkerDelegateStub.asMarkerDelegate(data.readStrongBinder());
         ParcelHelper3.enforceFullyRead(data);
         wrapper = this.getInfoWindow(marker);
         reply.writeNoException();
         ParcelHelper3.writeInterface(reply, wrapper);
      }

      return true;
   }
}
