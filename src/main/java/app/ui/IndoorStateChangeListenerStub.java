/*
 * Receives indoor-state notices over Binder and routes them by transaction code to the two
 * callbacks a subclass implements. Code 1 and code 2 are the only codes handled.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class IndoorStateChangeListenerStub extends InterfaceStub implements IndoorStateChangeListener2 {
    public IndoorStateChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries no arguments and maps to onIndoorBuildingFocused.
        if (code == 1) {
            onIndoorBuildingFocused();
            reply.writeNoException();
            return true;
        } else if (code != 2) {
            return false;
        } else {
            // Code 2 carries one binder for the activated building, which
            // IndoorBuildingStub.asBuildingDelegate converts before the trailing-data check runs.
            IndoorBuildingDelegate building = IndoorBuildingStub.asBuildingDelegate(data.readStrongBinder());
            ParcelHelper3.enforceNoDataAvail(data);
            onIndoorBuildingActivated(building);
            reply.writeNoException();
            return true;
        }
    }
}
