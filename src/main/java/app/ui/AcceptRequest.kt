/*
 * Gson request body for accepting a received payment: the destination account goes out as
 * "account" through AccountIdFields, with an optional memo.
 */
package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class AcceptRequest(

    /**
     * Destination account details
     */
    @SerializedName("account")
    @JsonAdapter(AccountIdFields::class)
    val accountId: AccountID,

    @SerializedName("memo")
    val memo: String? = null

)
