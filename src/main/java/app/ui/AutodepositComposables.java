package app.ui;

import app.ui.dsw;
import app.ui.dxz;
import app.ui.ibY;
import app.ui.igK;

/**
 * Keeps one shared instance of each composable lambda, so callers reuse the same objects.
 */
public final class AutodepositComposables {
    public static final AutodepositComposables INSTANCE = new AutodepositComposables();
    /**
     * These are created once, when the class loads. The getters below return these static fields.
     */
    public static igK<dsw, Integer, ibY> backIconComposable = (igK<dsw, Integer, ibY>)dxz.MediaBrowserCompatCustomActionResultReceiver(-1525133706, false, BackIconComposable.INSTANCE);
    public static igK<dsw, Integer, ibY> phoneFormComposable = (igK<dsw, Integer, ibY>)dxz.MediaBrowserCompatCustomActionResultReceiver(-595249136, false, PhoneFormComposable.INSTANCE);

    public final igK<dsw, Integer, ibY> getPhoneFormComposable() {
        return phoneFormComposable;
    }

    public final igK<dsw, Integer, ibY> getBackIconComposable() {
        return backIconComposable;
    }
}
