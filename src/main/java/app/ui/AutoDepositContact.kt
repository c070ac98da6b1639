package app.ui

import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType
import com.google.gson.annotations.SerializedName

/**
 * Each field's SerializedName key is fixed text, so renaming a property leaves its key unchanged.
 */
data class AutoDepositContact(
	@field:SerializedName("accountAliasType")
	val type: ContactType,
	@field:SerializedName("accountAliasValue")
	val value: String,
	@field:SerializedName("linkedAccount")
	val linkedAccount: AccountReference
)
