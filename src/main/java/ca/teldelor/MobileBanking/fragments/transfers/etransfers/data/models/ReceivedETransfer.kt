/*
 * Mutable record of one received e-transfer; being Serializable lets ReceivedEtransferDetails
 * write it whole into a Parcel with writeSerializable.
 */
package ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models

import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.PaymentStatus

import java.io.Serializable
import java.math.BigDecimal

data class ReceivedETransfer(
    var type: PaymentType,
    var amount: BigDecimal,
    var referenceNumber: String,
    var status: PaymentStatus?,
    var name: String,
    var question: String?,
    var authenticationRequired: Boolean
): Serializable
