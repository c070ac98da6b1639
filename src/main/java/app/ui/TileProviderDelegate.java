/*
 * Binder interface for fetching a map tile by x, y and zoom, where a null result means no tile.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

import androidx.annotation.Nullable;

public interface TileProviderDelegate extends IInterface {
    @Nullable
    Tile getTile(int x, int y, int zoom) throws RemoteException;
}
