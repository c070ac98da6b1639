package app.ui;

import app.ui.dsw;
import app.ui.dxz;
import app.ui.ibY;
import app.ui.igK;

public final class AutodepositPreviews {
    public static final AutodepositPreviews INSTANCE = new AutodepositPreviews();

    /**
     * Built once when the class loads and shared by every caller.
     */
    public static igK<dsw, Integer, ibY> lambda = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(1622152249, false, AutodepositSetupPreviewContent.INSTANCE);

    public final igK<dsw, Integer, ibY> getLambda() {
        return lambda;
    }
}
