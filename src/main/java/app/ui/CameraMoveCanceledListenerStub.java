/*
 * Receiving side for camera-move cancellation over Binder. Code 1 carries no payload: it only
 * triggers onCameraMoveCanceled and then marks the reply as exception-free.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CameraMoveCanceledListenerStub extends InterfaceStub implements CameraMoveCanceledListener {
   public CameraMoveCanceledListenerStub() {
      super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
   }

   @Override
   public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Code 1 reads no arguments, so the data parcel is left untouched.
      if(code == 1) {
         this.onCameraMoveCanceled();
         reply.writeNoException();
         return true;
      } else {
         return false;
      }
   }
}
