/*
 * Lists what the More menu presenter can trigger on its screen: one show method for each route,
 * plus setting and clearing the profile-initials label.
 */
package app.ui;

public interface MoreMenuView extends RoutedFormView {
    void showETransferProfile();
    void showStatementPreferences();
    void showETransferRegistration();
    void showManageAccessCards();
    void showFingerprintSettings();
    void showMultifactorAuth();
    void showAnalytics();
    void showCookieSettings();
    void showAutodeposit();
    void showNotificationsAndAlerts();
    void showUpdateContactInformation();
    void setProfileName(String profileName);
    void clearProfileName();
}
