package com.adobe.marketing.mobile;

/**
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves:
 * whether the user lets the app send analytics.
 */
public enum MobilePrivacyStatus {
    OPT_IN,
    OPT_OUT
}
