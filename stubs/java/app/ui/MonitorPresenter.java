package app.ui;

import android.app.Activity;

/**
 * Stand-in for the bot-protection SDK's (Akamai BMP) challenge screen, which no registry serves,
 * under the name the app gave it: there is no challenge to show, so it reports success at once.
 */
public final class MonitorPresenter {
    private static final MonitorPresenter INSTANCE = new MonitorPresenter();

    private MonitorPresenter() {
    }

    public static MonitorPresenter getInstance() {
        return INSTANCE;
    }

    public boolean show(Activity activity, int areaWidth, int areaHeight, int borderRadius,
                        MonitorFacade.MonitorListener listener, String appKey) {
        listener.onSuccess();
        return true;
    }
}
