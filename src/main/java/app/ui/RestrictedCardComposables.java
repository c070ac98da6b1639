package app.ui;

import app.ui.dsw;
import app.ui.dxz;
import app.ui.ibY;
import app.ui.igK;

/**
 * Holds one preview renderer, created once at class load; the field is not final.
 */
public final class RestrictedCardComposables {
    public static final RestrictedCardComposables INSTANCE = new RestrictedCardComposables();
    public static igK<dsw, Integer, ibY> restrictedCardPreview = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(1270438534, false, RestrictedCardPreview.INSTANCE);

    public final igK<dsw, Integer, ibY> getRestrictedCardPreview() {
        return restrictedCardPreview;
    }
}
