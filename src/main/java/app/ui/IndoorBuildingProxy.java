package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Each method sends one transaction code to the remote IIndoorBuildingDelegate: 1 active level, 2
 * default level, 3 levels, 4 underground, 5 equality, 6 hash code.
 */
final class IndoorBuildingProxy extends RemoteProxy implements IndoorBuildingDelegate {
    IndoorBuildingProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
    }

    @Override
    public int getActiveLevelIndex() throws RemoteException {
        return readInt(1);
    }

    @Override
    public int getDefaultLevelIndex() throws RemoteException {
        return readInt(2);
    }

    @Override
    public List getLevels() throws RemoteException {
        Parcel reply = transactAndRead(3, newRequestParcel());
        // Each level comes back as a binder, which IndoorBuilding wraps in an IndoorLevel.
        List levels = reply.createBinderArrayList();
        reply.recycle();
        return levels;
    }

    @Override
    public boolean isUnderground() throws RemoteException {
        Parcel reply = transactAndRead(4, newRequestParcel());
        boolean underground = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return underground;
    }

    @Override
    public boolean equalsRemote(IndoorBuildingDelegate other) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper3.writeStrongInterface(data, other);
        Parcel reply = transactAndRead(5, data);
        boolean same = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return same;
    }

    @Override
    public int hashCodeRemote() throws RemoteException {
        return readInt(6);
    }

    private int readInt(int code) throws RemoteException {
        Parcel reply = transactAndRead(code, newRequestParcel());
        int value = reply.readInt();
        reply.recycle();
        return value;
    }
}
