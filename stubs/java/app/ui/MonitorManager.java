package app.ui;

import android.app.Application;

/**
 * Stand-in for the bot-protection SDK's (Akamai BMP) manager, which no registry serves, under the
 * name the app gave it: start() keeps the key with the core.
 */
public final class MonitorManager {
    private static final MonitorManager INSTANCE = new MonitorManager();

    private MonitorManager() {
    }

    public static MonitorManager getInstance() {
        return INSTANCE;
    }

    public void start(Application app, String appKey) {
        MonitorCore.initializeWithKey(app, appKey);
    }
}
