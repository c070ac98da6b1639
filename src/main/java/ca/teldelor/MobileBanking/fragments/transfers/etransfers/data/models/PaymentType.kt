package ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models

import app.ui.JsonFieldName

/**
 * Each constant's JSON name matches its own name. Every type except REGULAR_PAYMENT also has a
 * realtime variant.
 */
enum class PaymentType {
    @JsonFieldName("REGULAR_PAYMENT")
    REGULAR_PAYMENT,

    @JsonFieldName("FULFILL_REQUEST_FOR_PAYMENT")
    FULFILL_REQUEST_FOR_PAYMENT,

    @JsonFieldName("REALTIME_FULFILL_REQUEST_FOR_PAYMENT")
    REALTIME_FULFILL_REQUEST_FOR_PAYMENT,

    @JsonFieldName("ACCOUNT_ALIAS_PAYMENT")
    ACCOUNT_ALIAS_PAYMENT,

    @JsonFieldName("REALTIME_ACCOUNT_ALIAS_PAYMENT")
    REALTIME_ACCOUNT_ALIAS_PAYMENT,

    @JsonFieldName("ACCOUNT_DEPOSIT_PAYMENT")
    ACCOUNT_DEPOSIT_PAYMENT,

    @JsonFieldName("REALTIME_ACCOUNT_DEPOSIT_PAYMENT")
    REALTIME_ACCOUNT_DEPOSIT_PAYMENT
}
