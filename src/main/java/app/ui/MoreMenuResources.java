/*
 * Supplies the More menu's localized titles and drawable resource ids, plus the Context that the
 * presenter passes to FingerprintHelper.isDeviceSecure. Each title is read from Resources on every
 * call, so it follows the current resource configuration. Icon getters return the R.drawable id
 * constant, not a loaded drawable, and leave loading to whatever renders the entry.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;

public class MoreMenuResources extends ResourcesHolder {
    /**
     * Stored as given; getContext returns this same instance.
     */
    private Context context;

    public MoreMenuResources(Resources resources, Context context) {
        super(resources);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Each call fetches the string anew, and getMenuGroups calls these getters once for each menu
     * it builds.
     */
    public String getBankingProfileTitle() {
        return resources.getString(R.string.banking_profile);
    }

    public String getNotificationsTitle() {
        return resources.getString(R.string.notifications_and_alerts);
    }

    public String getChangePasswordTitle() {
        return resources.getString(R.string.change_password);
    }

    public String getSecurityQuestionsTitle() {
        return resources.getString(R.string.change_security_questions);
    }

    public String getAnalyticsTitle() {
        return resources.getString(R.string.analytics_title);
    }

    public String getPrivacySettingsTitle() {
        return resources.getString(R.string.manage_privacy_settings);
    }

    public String getStatementPreferencesTitle() {
        return resources.getString(R.string.statement_preferences_title);
    }

    public String getManageAccessCardsTitle() {
        return resources.getString(R.string.manage_access_cards);
    }

    public String getFingerprintTitle() {
        return resources.getString(R.string.fingerprint_title);
    }

    public String getMfaTitle() {
        return resources.getString(R.string.mfa_title);
    }

    public String getInteracProfileTitle() {
        return resources.getString(R.string.interac_profile);
    }

    public String getETransferTitle() {
        return resources.getString(R.string.interac_profile);
    }

    public String getAutodepositTitle() {
        return resources.getString(R.string.autodeposit_title);
    }

    /**
     * Icon getters return int resource ids, which the presenter passes straight into each Group it
     * creates.
     */
    public int getStatementPreferencesIcon() {
        return R.drawable.ic_statement_preferences;
    }

    public int getNotificationsIcon() {
        return R.drawable.ic_notification_alerts;
    }

    public int getProfileIcon() {
        return R.drawable.ic_my_profile_settings_active;
    }

    public int getAnalyticsIcon() {
        return R.drawable.ic_insert_chart_outlined_24px;
    }

    public int getLanguageIcon() {
        return R.drawable.ic_language_active;
    }

    public int getManageCardsIcon() {
        return R.drawable.ic_manage_cards;
    }

    public int getLockIcon() {
        return R.drawable.ic_locked_lock;
    }

    public int getMfaIcon() { return R.drawable.ic_lock_shield; }

    public int getFingerprintIcon() {
        return R.drawable.ic_fingerprint_active;
    }

    public int getAutodepositIcon() {
        return R.drawable.ic_autodeposit;
    }

    public int getSecurityQuestionIcon() { return R.drawable.ic_security_question; }
}
