package com.adobe.marketing.mobile.edge.consent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Adobe Experience Platform Consent extension, which no registry serves: keeps the
 * consents the app sends with update() (a later value for the same key replaces the earlier one),
 * in memory, for tests to read through consents(). Named to MobileCore.registerExtensions by its
 * EXTENSION class.
 */
public final class Consent {
    public static final Class<?> EXTENSION = Consent.class;

    private static final Map<String, Object> consents = new LinkedHashMap<>();

    private Consent() {
    }

    public static synchronized void update(Map<String, Object> update) {
        consents.putAll(update);
    }

    public static synchronized Map<String, Object> consents() {
        return new LinkedHashMap<>(consents);
    }
}
