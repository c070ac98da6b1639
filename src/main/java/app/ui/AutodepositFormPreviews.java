package app.ui;

import app.ui.dsw;
import app.ui.dxz;
import app.ui.ibY;
import app.ui.igK;

public final class AutodepositFormPreviews {
    public static final AutodepositFormPreviews INSTANCE = new AutodepositFormPreviews();

    /**
     * Built once when the class loads and shared by every caller.
     */
    public static igK<dsw, Integer, ibY> lambda = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-16964645, false, AutodepositFormPreviewContent.INSTANCE);

    public final igK<dsw, Integer, ibY> getLambda() {
        return lambda;
    }
}
