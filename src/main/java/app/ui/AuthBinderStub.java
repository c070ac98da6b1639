/*
 * Base for Binder services registered under a fixed interface descriptor: it answers local lookups
 * with itself and sends incoming transactions to onCustomTransact, which subclasses override and
 * which here accepts none.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AuthBinderStub extends Binder implements IInterface {
     private static AuthServiceMarker marker;
     public AuthBinderStub(String descriptor) {
          attachInterface(this, descriptor);
     }

     @Override
     public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
          // Codes above 16777215 are first offered to Binder's own handler. Codes at or below it
          // must carry this stub's descriptor, or enforceInterface throws SecurityException.
          if (code > 16777215) {
               if (super.onTransact(code, data, reply, flags)) {
                    return true;
               }
          } else {
               data.enforceInterface(getInterfaceDescriptor());
          }
          return onCustomTransact(code, data, reply, flags);
     }

     @Override
     public IBinder asBinder() {
          return this;
     }

     protected boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
          return false;
     }
}
