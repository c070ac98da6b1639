/*
 * Exposes a TileProvider through TileProviderStub by forwarding each getTile call with its three
 * arguments in the same order.
 */
package app.ui;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;

public final class TileProviderAdapter extends TileProviderStub {
    final TileProvider tileProvider;

    public TileProviderAdapter(TileOverlayOptions tileoverlayoptions, TileProvider tileProvider) {
        super();
        this.tileProvider = tileProvider;
    }

    @Override
    public final Tile getTile(int row, int column, int zoom) {
        // row and column land in the provider's x and y slots.
        return tileProvider.getTile(row, column, zoom);
    }
}
