/*
 * Wraps one account reference under the JSON key linkedAccount.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class LinkedAccountHolder(
	@field:SerializedName("linkedAccount")
	val linkedAccount: AccountReference
)
