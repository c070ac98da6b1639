/*
 * Carries one display-reason event: an id fixed at construction, plus reason, tag, priority,
 * message and value fields that callers set afterwards.
 */
package com.lansano.otpublishers.headless.Internal.Event;

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public final class DisplayReasonEvent {

    public final int eventId;
    public OTUIDisplayReason displayReason;
    public String tag;
    public int priority;
    public String message;
    public String value;

    public DisplayReasonEvent(final int eventId) {
        this.eventId = eventId;
    }

}
