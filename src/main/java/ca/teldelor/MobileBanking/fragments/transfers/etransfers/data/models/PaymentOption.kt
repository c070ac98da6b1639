/*
 * Holds one payment option that Gson reads from JSON, with notification type and value, payment
 * type, maximum outgoing amount, optional alias reference number and legal name. It is
 * Serializable, so it can be stored in a Bundle.
 */
package ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Only accountAliasReferenceNumber is nullable. Each JSON key matches its property name.
 */
data class PaymentOption(@SerializedName("notificationType")
                             var notificationType: String,
                         @SerializedName("notificationValue")
                             var notificationValue: String,
                         @SerializedName("paymentType")
                             var paymentType: PaymentType,
                         @SerializedName("maxPaymentOutgoingAmount")
                             var maxPaymentOutgoingAmount: BigDecimal,
                         @SerializedName("accountAliasReferenceNumber")
                             var accountAliasReferenceNumber: String?,
                         @SerializedName("legalName")
                             var legalName: String) : Serializable {

    /**
     * True only for the two account-alias types, so ACCOUNT_DEPOSIT_PAYMENT gives false.
     */
    val isAutoDeposit: Boolean
        get() = paymentType == PaymentType.ACCOUNT_ALIAS_PAYMENT || paymentType == PaymentType.REALTIME_ACCOUNT_ALIAS_PAYMENT
}
