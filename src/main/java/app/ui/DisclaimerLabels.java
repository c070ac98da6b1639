/*
 * Exposes disclaimer-related labels and policy URL strings read from Android resources.
 */
package app.ui;

import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;

public class DisclaimerLabels extends ResourcesHolder {
    public DisclaimerLabels(final Resources resources) {
        super(resources);
    }

    /**
     * Every getter calls getString afresh and caches nothing; the class is not final, so
     * subclasses may override any getter.
     */
    public String getDisclaimers() {
        return resources.getString(R.string.disclaimers);
    }

    public String getTermsAndConditions() {
        return resources.getString(R.string.terms_and_conditions);
    }

    public String getPrivacy() {
        return resources.getString(R.string.privacy);
    }

    public String getOnlineSecurity() {
        return resources.getString(R.string.online_security);
    }

    public String getAccessibility() {
        return resources.getString(R.string.accessibility);
    }

    public String getLegalStuff() {
        return resources.getString(R.string.legal_stuff);
    }

    public String getReadDisclaimer() {
        return resources.getString(R.string.read_disclaimer);
    }

    /**
     * URLs come from string resources, so changing a link means editing resources rather than this
     * code.
     */
    public String getPolicyPrivacyUrl() {
        return resources.getString(R.string.policy_privacy_url);
    }

    public String getPolicyOnlineSecurityUrl() {
        return resources.getString(R.string.policy_online_security_url);
    }

    public String getPolicyAccessibilityUrl() {
        return resources.getString(R.string.policy_accessibility_url);
    }

    public String getPolicyLegalUrl() {
        return resources.getString(R.string.policy_legal_url);
    }
}
