package com.adobe.marketing.mobile;

/**
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves:
 * the Lifecycle extension, named to MobileCore.registerExtensions by its EXTENSION class.
 */
public final class Lifecycle {
    public static final Class<?> EXTENSION = Lifecycle.class;

    private Lifecycle() {
    }
}
