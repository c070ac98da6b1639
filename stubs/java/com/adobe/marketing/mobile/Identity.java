package com.adobe.marketing.mobile;

/**
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves:
 * the Identity extension, named to MobileCore.registerExtensions by its EXTENSION class.
 */
public final class Identity {
    public static final Class<?> EXTENSION = Identity.class;

    private Identity() {
    }
}
