package com.adobe.marketing.mobile;

/**
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves:
 * the Edge extension, named to MobileCore.registerExtensions by its EXTENSION class.
 */
public final class Edge {
    public static final Class<?> EXTENSION = Edge.class;

    private Edge() {
    }
}
