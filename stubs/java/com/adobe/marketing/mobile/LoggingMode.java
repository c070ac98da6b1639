package com.adobe.marketing.mobile;

/**
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves:
 * the SDK log level the app sets.
 */
public enum LoggingMode {
    WARNING
}
