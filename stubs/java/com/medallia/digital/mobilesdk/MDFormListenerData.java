package com.medallia.digital.mobilesdk;

/**
 * Stand-in for the Medallia Digital SDK, which no registry serves:
 * which form a form event is about.
 */
public class MDFormListenerData {
    private final String formId;

    MDFormListenerData(String formId) {
        this.formId = formId;
    }

    public String getFormId() {
        return formId;
    }
}
