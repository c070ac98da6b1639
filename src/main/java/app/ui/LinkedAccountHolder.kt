package app.ui

import app.ui.hEW

/**
 * The read key matches linkedAccount in AutoDepositContact.
 */
data class LinkedAccountHolder(
	@field:hEW(read = "linkedAccount")
	val linkedAccount: AccountReference
)
