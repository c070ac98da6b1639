package app.ui;

import app.ui.dsw;
import app.ui.dxz;
import app.ui.ibY;
import app.ui.igK;

public final class ScreenComposables {
    public static final ScreenComposables INSTANCE = new ScreenComposables();
    public static igK<dsw, Integer, ibY> screenContent = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-1156215529, false, ScreenContentLambda.INSTANCE);

    public final igK<dsw, Integer, ibY> getScreenContent() {
        return screenContent;
    }
}
