package app.ui

import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType
import app.ui.hEW

/**
 * Each field's hEW read key is fixed text, so renaming a property leaves its key unchanged.
 */
data class AutoDepositContact(
	@field:hEW(read = "accountAliasType")
	val type: ContactType,
	@field:hEW(read = "accountAliasValue")
	val value: String,
	@field:hEW(read = "linkedAccount")
	val linkedAccount: AccountReference
)
