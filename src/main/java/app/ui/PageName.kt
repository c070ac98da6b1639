package app.ui

/** The one-time password that the sign-in journey shows a test account (its "oneTimePassword"). */
data class PageName(val pageName: String)
