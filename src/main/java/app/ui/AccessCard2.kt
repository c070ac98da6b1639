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
