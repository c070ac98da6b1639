package app.ui

import ca.teldelor.MobileBanking.notifications.data.model.PreferenceType

/**
 * The alert states of one account, read from the alert preference document; null where the
 * account has no such alert.
 */
data class NotificationPreferences2(
    val accountId: String? = null,
    var deposit: PreferenceState? = null,
    var withdrawal: PreferenceState? = null,
    var lowBalance: PreferenceState? = null,
    var lowAvailableCredit: PreferenceState? = null,
) {
    constructor(accountId: String, preferences: NotificationPreferences) : this(
        accountId,
        findAlertPreference(preferences, accountId, PreferenceType.DEPOSIT)?.let(::PreferenceState),
        findAlertPreference(preferences, accountId, PreferenceType.WITHDRAWAL)?.let(::PreferenceState),
        findAlertPreference(preferences, accountId, PreferenceType.LOW_BALANCE)?.let(::PreferenceState),
        findAlertPreference(preferences, accountId, PreferenceType.LOW_AVAILABLE_CREDIT)?.let(::PreferenceState),
    )
}

/** The account's rule for an alert type in the preference document, or null when it has none. */
fun findAlertPreference(preferences: NotificationPreferences, accountId: String, type: PreferenceType): AlertRule? =
    when (type) {
        PreferenceType.DEPOSIT -> preferences.deposit
        PreferenceType.WITHDRAWAL -> preferences.withdrawal
        PreferenceType.LOW_BALANCE -> preferences.lowBalance
        PreferenceType.LOW_AVAILABLE_CREDIT -> preferences.lowAvailableCredit
    }?.userPreferences?.get(accountId)
