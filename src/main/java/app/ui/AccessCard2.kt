package app.ui

import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

/** A bank card as v1/cards lists it; pinReset is replaced by the locally kept reset when the list is read. */
data class AccessCard2(
    @SerializedName("cardNumber") val cardNumber: String,
    @SerializedName("refId") val refId: String?,
    @SerializedName("status") val status: CardStatus,
    @SerializedName("pinReset") var pinReset: PinReset?,
    @SerializedName("linkedAccounts") val linkedAccounts: List<CardLinkedAccounts>?,
    @SerializedName("issuedDate") @JsonAdapter(CanadianDateAdapter::class) val issuedDate: Date? = null,
)

/** The name other callers give the same card. */
typealias AccessCard = AccessCard2

/** The card number as the bank gives it (masked but for its last digits). */
val AccessCard2.number: String
    get() = cardNumber

/** The names of the customer's accounts this card is linked to, joined by [separator]. */
fun AccessCard2.accountsDescription(group: ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup, separator: String): String =
    linkedAccounts.orEmpty().mapNotNull { linked ->
        group.allAccounts.firstOrNull { it.accountNumber == linked.accountId?.accountNumber }?.displayName
    }.joinToString(separator)
