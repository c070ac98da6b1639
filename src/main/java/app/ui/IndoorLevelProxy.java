/*
 * Client-side proxy that turns each IndoorLevelDelegate call into a binder transaction on the
 * wrapped IBinder. Query methods build a request parcel, transact it, read one value from the
 * reply and then recycle the reply, while activate sends a one-way call and reads nothing back.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method sends one transaction code to the remote IIndoorLevelDelegate: 1 name, 2 short name,
 * 3 activate, 4 equality, 5 level index. These codes must match the remote side.
 */
public final class IndoorLevelProxy extends RemoteProxy implements IndoorLevelDelegate {
    IndoorLevelProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IIndoorLevelDelegate");
    }

    @Override
    public final String getName() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = newRequestParcel();
        Parcel transactAndReadException = this.transactAndRead(1, obtainAndWriteInterfaceToken);
        String readString = transactAndReadException.readString();
        // Recycling happens only after the string is read, since a recycled parcel must not be
        // read again.
        transactAndReadException.recycle();
        return readString;
    }

    @Override
    public final boolean isEqualTo(IndoorLevelDelegate iIndoorLevelDelegate) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = newRequestParcel();
        // The level to compare is written into the request as an interface reference, so equality
        // is decided remotely rather than by Java equals.
        ParcelHelper3.writeStrongInterface(obtainAndWriteInterfaceToken, iIndoorLevelDelegate);
        Parcel transactAndReadException = this.transactAndRead(4, obtainAndWriteInterfaceToken);
        boolean result = ParcelHelper3.readBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return result;
    }

    @Override
    public final void activate() throws RemoteException {
        // No reply is read or recycled here, unlike the query methods.
        transactOneway(3, newRequestParcel());
    }

    @Override
    public final String getShortName() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = newRequestParcel();
        Parcel transactAndReadException = this.transactAndRead(2, obtainAndWriteInterfaceToken);
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override
    public final int getLevelIndex() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = newRequestParcel();
        Parcel transactAndReadException = this.transactAndRead(5, obtainAndWriteInterfaceToken);
        int readInt = transactAndReadException.readInt();
        transactAndReadException.recycle();
        return readInt;
    }
}
