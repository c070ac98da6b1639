/*
 * Receives camera-change callbacks over Binder. Transaction code 1 carries a CameraPosition, which
 * is unpacked and handed to the subclass's onCameraChange; any other code is declined.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraChangeListenerStub extends InterfaceStub implements CameraChangeListener2 {
   public CameraChangeListenerStub() {
      super("com.google.android.gms.maps.internal.IOnCameraChangeListener");
   }

   @Override
   public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only code 1 is understood. Returning false for any other code means this stub did not
      // handle it.
      if(code == 1) {
         CameraPosition position = (CameraPosition)ParcelHelper3.readParcelable(data, CameraPosition.CREATOR);
         ParcelHelper3.enforceFullyRead(data);
         this.onCameraChange(position);
         reply.writeNoException();
         return true;
      } else {
         return false;
      }
   }
}
