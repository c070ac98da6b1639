package com.medallia.digital.mobilesdk;

/**
 * Stand-in for the Medallia Digital SDK, which no registry serves:
 * told when the user submits or dismisses a shown form; the app overrides what it needs.
 */
public abstract class MDFormListener {

    public void onFormSubmitted(MDFormListenerData data) {
    }

    public void onFormDismissed(MDFormListenerData data) {
    }
}
