/*
 * Client side of the tile-provider binder interface: it packs the coordinates into a request,
 * sends transaction 1 and unpacks the returned tile.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public final class TileProviderProxy extends RemoteProxy implements TileProviderDelegate {
    TileProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    @Override
    public final Tile getTile(int x, int y, int zoom) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // The argument order x, y, zoom must match the order in which the stub reads them.
        newRequestParcel.writeInt(x);
        newRequestParcel.writeInt(y);
        newRequestParcel.writeInt(zoom);
        newRequestParcel = transactAndRead(1, newRequestParcel);
        Tile tile = ParcelHelper.readTypedObject(newRequestParcel, Tile.CREATOR);
        // The reply parcel is recycled once the tile has been read out of it.
        newRequestParcel.recycle();
        return tile;
    }
}
