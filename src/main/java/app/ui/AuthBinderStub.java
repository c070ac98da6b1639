package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AuthBinderStub extends Binder implements IInterface {
     private static AuthServiceMarker marker;
     public AuthBinderStub(String str) {
          attachInterface(this, str);
     }

     @Override
     public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
          // Codes above 16777215 (LAST_CALL_TRANSACTION) are system transactions, so Binder gets
          // the first chance to handle them.
          if (i > 16777215) {
               if (super.onTransact(i, parcel, parcel2, i2)) {
                    return true;
               }
          } else {
               // User codes must carry this stub's interface token. enforceInterface throws
               // SecurityException otherwise.
               parcel.enforceInterface(getInterfaceDescriptor());
          }
          return onCustomTransact(i, parcel, parcel2, i2);
     }

     @Override
     public IBinder asBinder() {
          return this;
     }

     /**
      * Returns false (unhandled) unless a subclass overrides it.
      */
     protected boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
          return false;
     }
}
