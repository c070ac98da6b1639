/*
 * Fixed set of named destinations, covering sign-out, contact, security, mortgage, e-transfer,
 * alerts, settings and similar entries. Each constant is a singleton, comparable with == or in a
 * switch, ordered as declared.
 */
package ca.teldelor.MobileBanking.helpers.enums;

public enum MoreRoutes {
    LOGOUT,
    CONTACT_US,
    ABM,
    LEGAL,
    BANK_WEBSITE,
    FINGERPRINT,
    CHANGE_PASSWORD,
    CHANGE_SECURITY_QUESTIONS,
    FAQ,
    TODAYS_RATES,
    CALCULATORS,
    SERVICES_AND_FEES,
    MORTGAGE_INCREASE,
    MORTGAGE_RENEWAL,
    E_TRANSFER_PROFILE,
    UPDATE_CONTACT_INFORMATION,
    NOTIFICATIONS_AND_ALERTS,
    PROFILE_AND_SETTINGS,
    PROVIDE_FEEDBACK,
    INBOX,
    VISA_SIGN_IN,
    BANK_SERVICES,
    CHATBOT,
    DEPOSITS,
    MULTIFACTOR_AUTH,
    ANALYTICS,      // Analytics settings (Opt in or out)
    COOKIE_SETTINGS,      // Cookies settings (opt in / out)
    TELDELOR_ID,
    AUTODEPOSIT,
    THEMES,
    STATEMENT_PREFERENCES,
    MANAGE_ACCESS_CARDS
}
