package com.lansano.otpublishers.headless.Internal.Event;

import com.lansano.otpublishers.headless.Internal.Log.OtLogger;

/**
 * Passes the consent screens' events (shown, closed, button pressed) on; the app listens to none,
 * so they are logged.
 */
public final class UIEventDispatcher {

    public void dispatch(DisplayReasonEvent event) {
        OtLogger.log("OTUIEvent", 3, "event " + event.eventId + (event.message != null ? ": " + event.message : ""));
    }
}
