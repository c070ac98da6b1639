/*
 * Declares tile lookup by x, y and zoom, plus one shared NO_TILE constant.
 */
package app.ui;

import com.google.android.gms.maps.model.Tile;

public interface TileProvider {
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
