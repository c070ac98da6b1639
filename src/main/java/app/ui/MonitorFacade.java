/*
 * Offers static entry points that forward setup, key lookup, logging, error-code and display calls
 * to MonitorCore, MonitorManager and MonitorPresenter. Setup, start and key lookup all hold the
 * MonitorFacade class lock, so they never overlap one another. The sensor-data, log-level,
 * error-code and display calls take no lock.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;

import java.util.HashMap;

public class MonitorFacade {
    
    private static final String TAG = "CYFMonitor";

    /**
     * Callback that showMonitor passes unchanged to MonitorPresenter.
     */
    public interface MonitorListener {
        void onSuccess();
        void onFailure();
        void onError(String errorMessage);
    }

    public static final int BATCH_SIZE = 15;

    public static final int TIMEOUT_SECONDS = 6;

    public static final int RETRY_LIMIT = 4;

    public static final int FLUSH_INTERVAL = 5;

    public static void initialize(Application app) {
        synchronized (MonitorFacade.class) {
            MonitorCore.initialize(app);
        }
    }

    public static void initializeWithKey(Application app, String appKey) {
        synchronized (MonitorFacade.class) {
            MonitorCore.initializeWithKey(app, appKey);
        }
    }
    
    public static void start(Application app, String appKey) {
        synchronized (MonitorFacade.class) {
            // A null or empty key makes start do nothing, with no error and no return value.
            if (appKey != null && appKey.length() > 0) {
                MonitorManager.getInstance().start(app, appKey);
            }
        }
    }
    
    public static String getSensorData() {
        return MonitorCore.getSensorData();
    }

    public static String getKey() {
        synchronized (MonitorFacade.class) {
            return MonitorCore.getKey();
        }
    }
    
    public static void setLogLevel(int level) {
        MonitorCore.setLogLevel(level);
    }
    
    public static HashMap<Integer, String> getErrorCodes() {
        return MonitorCore.getErrorCodes();
    }
    

    /**
     * Returns whatever the presenter returns, and moves appKey to the last argument when passing
     * it on.
     */
    public static boolean showMonitor(Activity activity, String appKey, int areaWidth, int areaHeight, int borderRadius, MonitorListener listener) {
        return MonitorPresenter.getInstance().show(activity, 
            areaWidth, areaHeight, borderRadius, listener, appKey);
    }
}
