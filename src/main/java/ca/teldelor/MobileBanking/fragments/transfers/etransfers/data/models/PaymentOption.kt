package ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models

import app.ui.JsonFieldName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Serializable so it can travel in a Bundle. Each field maps to the JSON key named in its
 * annotation, and only the alias reference number may be null.
 */
data class PaymentOption(@JsonFieldName("notificationType")
                             var notificationType: String,
                         @JsonFieldName("notificationValue")
                             var notificationValue: String,
                         @JsonFieldName("paymentType")
                             var paymentType: PaymentType,
                         @JsonFieldName("maxPaymentOutgoingAmount")
                             var maxPaymentOutgoingAmount: BigDecimal,
                         @JsonFieldName("accountAliasReferenceNumber")
                             var accountAliasReferenceNumber: String?,
                         @JsonFieldName("legalName")
                             var legalName: String) : Serializable {

    /**
     * True only for the regular and realtime account-alias types.
     */
    val isAutoDeposit: Boolean
        get() = paymentType == PaymentType.ACCOUNT_ALIAS_PAYMENT || paymentType == PaymentType.REALTIME_ACCOUNT_ALIAS_PAYMENT
}
