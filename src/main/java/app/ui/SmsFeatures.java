package app.ui;

import com.google.android.gms.common.Feature;

/**
 * Defines the available feature flags related to SMS functionality.
 */
public final class SmsFeatures {
    /**
     * Full array of available SMS-related features.
     */
    public static final Feature[] ALL;

    /**
     * Feature representing SMS code retrieval functionality.
     */
    public static final Feature SMS_RETRIEVE;

    /**
     * Feature for SMS code autofill functionality.
     */
    public static final Feature SMS_CODE_AUTOFILL;

    /**
     * Feature for SMS code browser functionality.
     */
    public static final Feature SMS_CODE_BROWSER;

    /**
     * Feature for user consent-based SMS code functionality.
     */
    public static final Feature USER_CONSENT;

    static {
        // The second argument is the feature version the service must offer. For example,
        // user_consent requires 3.
        Feature autofill = new Feature("sms_code_autofill", 2L);
        SMS_CODE_AUTOFILL = autofill;
        Feature browser = new Feature("sms_code_browser", 2L);
        SMS_CODE_BROWSER = browser;
        Feature retrieve = new Feature("sms_retrieve", 1L);
        SMS_RETRIEVE = retrieve;
        Feature consent = new Feature("user_consent", 3L);
        USER_CONSENT = consent;
        // ALL holds the same instances as the single fields, in the order autofill, browser,
        // retrieve, consent.
        ALL = new Feature[]{autofill, browser, retrieve, consent};
    }
}
