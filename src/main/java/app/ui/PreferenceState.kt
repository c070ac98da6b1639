package app.ui

import ca.teldelor.MobileBanking.notifications.ui.ErrorState

/**
 * One alert's state on the preference screen: the threshold as typed, whether the alert is on,
 * the checks the threshold fails, and whether the account has this alert at all.
 */
data class PreferenceState(
    val value: String = "",
    val status: Boolean = false,
    val errorStates: List<ErrorState?> = emptyList(),
    val isAvailable: Boolean = false,
) {
    constructor(rule: AlertRule) : this(rule.threshold.toPlainString(), rule.enabled, emptyList(), true)
}
