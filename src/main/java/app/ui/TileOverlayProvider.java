/*
 * Exposes a TileOverlayOptions object's tile source as a TileProvider by forwarding each tile
 * request to a TileProviderDelegate obtained from those options.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;

public final class TileOverlayProvider implements TileProvider {
    private final TileProviderDelegate delegate;

    final TileOverlayOptions options;

    @Override
    public final Tile getTile(int row, int column, int zoom) {
        try {
            return delegate.requestTile(row, column, zoom);
        } catch (RemoteException remoteexception) {
            // A failed remote call yields null instead of throwing, and null is distinct from
            // TileProvider.NO_TILE.
            return null;
        }
    }

    public TileOverlayProvider(TileOverlayOptions tileoverlayoptions) {
        options = tileoverlayoptions;
        delegate = TileOverlayOptions.MediaBrowserCompatCustomActionResultReceiver(tileoverlayoptions);
    }
}
