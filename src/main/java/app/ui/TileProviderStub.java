/*
 * Server side of the tile-provider binder interface: subclasses implement getTile, asInterface
 * picks the local object or a proxy, and dispatchTransact decodes transaction 1 into a getTile
 * call and writes the reply.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class TileProviderStub extends InterfaceStub implements TileProviderDelegate {
    public static TileProviderDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // If the binder lives in this process, its local object is returned directly instead of
        // being wrapped in a proxy.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
        if (queryLocalInterface instanceof TileProviderDelegate) {
            return (TileProviderDelegate) queryLocalInterface;
        }
        return new TileProviderProxy(binder);
    }

    public TileProviderStub() {
        super("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    @Override
    protected final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // transaction 1 is getTile
        if (code == 1) {
            int x = data.readInt();
            int y = data.readInt();
            int zoom = data.readInt();
            ParcelHelper.checkNoDataAvail(data);
            Parcelable tile = getTile(x, y, zoom);
            reply.writeNoException();
            // A leading 0 or 1 flag tells the reader whether a tile follows.
            if (tile == null) {
                reply.writeInt(0);
            } else {
                reply.writeInt(1);
                tile.writeToParcel(reply, 1);
            }
            return true;
        }
        // Other codes are not handled here and report false.
        return false;
    }
}
