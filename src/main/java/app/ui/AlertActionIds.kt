/*
 * String identifiers for the alert's dismiss, send, dropdown and action controls.
 */
package app.ui

internal object AlertActionIds {
  const val DISMISS = "ALERT_DISMISS"
  const val SEND = "SEND"
  const val SUBJECT_DROPDOWN = "SUBJECT_DROPDOWN"
  const val ACCOUNT_DROPDOWN = "ACCOUNT_DROPDOWN"
  const val ALERT_ACTION = "ALERT_ACTION"
}
