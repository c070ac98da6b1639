package com.adobe.marketing.mobile;

/**
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves:
 * the Assurance extension, named to MobileCore.registerExtensions by its EXTENSION class.
 */
public final class Assurance {
    public static final Class<?> EXTENSION = Assurance.class;

    private Assurance() {
    }
}
