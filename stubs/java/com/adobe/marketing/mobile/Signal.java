package com.adobe.marketing.mobile;

/**
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves:
 * the Signal extension, named to MobileCore.registerExtensions by its EXTENSION class.
 */
public final class Signal {
    public static final Class<?> EXTENSION = Signal.class;

    private Signal() {
    }
}
