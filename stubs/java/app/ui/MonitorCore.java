package app.ui;

import android.app.Application;

import java.util.HashMap;

/**
 * Stand-in for the core of the bot-protection SDK (Akamai BMP), which no registry serves, under the
 * name the app gave it (the app's MonitorFacade calls it). It collects no sensor data: the sensor
 * data it gives is a fixed marker with the time it was asked for.
 */
public final class MonitorCore {
    private static Application application;
    private static String key;
    private static int logLevel;

    private MonitorCore() {
    }

    public static synchronized void initialize(Application app) {
        application = app;
    }

    public static synchronized void initializeWithKey(Application app, String appKey) {
        application = app;
        key = appKey;
    }

    public static synchronized String getKey() {
        return key;
    }

    public static synchronized void setLogLevel(int level) {
        logLevel = level;
    }

    public static HashMap<Integer, String> getErrorCodes() {
        return new HashMap<>();
    }

    public static synchronized String getSensorData() {
        return application == null ? "" : "stand-in-sensor-data;" + System.currentTimeMillis();
    }
}
