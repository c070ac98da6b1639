package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: records what the
 * app hands to analytics, in memory, for tests to read through events(), privacyStatus() and
 * registeredExtensions(). The tracking members have the SDK's names:
 * trackAction(String, Map) tracks an action, trackState(String, Map) a state (screen),
 * lifecycleStart(Map) starts and lifecyclePause() pauses the lifecycle, configureWithAppID(String) configures
 * the app id. While the privacy status is OPT_OUT, tracking and lifecycle calls are dropped.
 */
public final class MobileCore {

    /** One recorded call: kind is "action", "state", "lifecycleStart", "lifecyclePause" or "configure". */
    public static final class Event {
        public final String kind;
        public final String name;
        public final Map<String, Object> data;

        Event(String kind, String name, Map<String, ?> data) {
            this.kind = kind;
            this.name = name;
            this.data = data == null ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(data));
        }
    }

    private static final List<Event> events = new ArrayList<>();
    private static final List<Class<?>> extensions = new ArrayList<>();
    private static MobilePrivacyStatus privacyStatus;
    private static LoggingMode logLevel;
    private static Application application;

    private MobileCore() {
    }

    public static synchronized void setApplication(Application app) {
        application = app;
    }

    public static synchronized void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    public static synchronized void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
    }

    /** Registers the extensions, then calls back (with no value) on the caller's thread. */
    public static void registerExtensions(List<Class<?>> extensionClasses, Consumer<Object> callback) {
        synchronized (MobileCore.class) {
            extensions.addAll(extensionClasses);
        }
        if (callback != null) {
            callback.accept(null);
        }
    }

    /** Tracks an action with its data. */
    public static void trackAction(String action, Map<String, Object> data) {
        track("action", action, data);
    }

    /** Starts the lifecycle, with extra data. */
    public static void lifecycleStart(Map<String, String> data) {
        track("lifecycleStart", null, data);
    }

    /** Configures the SDK with the app id. */
    public static synchronized void configureWithAppID(String appId) {
        events.add(new Event("configure", appId, null));
    }

    /** Tracks a state (screen) with its data. */
    public static void trackState(String state, Map<String, String> data) {
        track("state", state, data);
    }

    /** Pauses the lifecycle. */
    public static void lifecyclePause() {
        track("lifecyclePause", null, null);
    }

    private static synchronized void track(String kind, String name, Map<String, ?> data) {
        if (privacyStatus != MobilePrivacyStatus.OPT_OUT) {
            events.add(new Event(kind, name, data));
        }
    }

    public static synchronized List<Event> events() {
        return new ArrayList<>(events);
    }

    public static synchronized MobilePrivacyStatus privacyStatus() {
        return privacyStatus;
    }

    public static synchronized List<Class<?>> registeredExtensions() {
        return new ArrayList<>(extensions);
    }
}
