package app.ui

import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.NotificationStatus
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.PaymentStatus
import ca.teldelor.MobileBanking.models.Recipient
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/** A sent e-Transfer as the bank lists it (v2/etransfers/sent). */
data class EtransferPayment(
    @SerializedName("paymentReferenceNumber") val paymentReferenceNumber: String,
    @SerializedName("requestDate") @JsonAdapter(CanadianDateAdapter::class) val requestDate: Date?,
    @SerializedName("paymentStatus") val paymentStatus: PaymentStatus?,
    @SerializedName("notificationStatus") val notificationStatus: NotificationStatus?,
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("account") val account: AccountReference?,
    @SerializedName("memo") val memo: String?,
    @SerializedName("contact") val contact: Recipient,
    @SerializedName("accountAliasRegistrationDetails") val accountAliasRegistrationDetails: AccountAliasRegistrationDetails?,
)
