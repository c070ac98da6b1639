/*
 * Lists the payment types, each read by Gson from the JSON string of the same name.
 */
package ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default enum handling, a JSON value matching none of these names is read as null.
 * PaymentOption.isAutoDeposit treats only the two alias types as auto-deposit.
 */
enum class PaymentType {
    @SerializedName("REGULAR_PAYMENT")
    REGULAR_PAYMENT,

    @SerializedName("FULFILL_REQUEST_FOR_PAYMENT")
    FULFILL_REQUEST_FOR_PAYMENT,

    @SerializedName("REALTIME_FULFILL_REQUEST_FOR_PAYMENT")
    REALTIME_FULFILL_REQUEST_FOR_PAYMENT,

    @SerializedName("ACCOUNT_ALIAS_PAYMENT")
    ACCOUNT_ALIAS_PAYMENT,

    @SerializedName("REALTIME_ACCOUNT_ALIAS_PAYMENT")
    REALTIME_ACCOUNT_ALIAS_PAYMENT,

    @SerializedName("ACCOUNT_DEPOSIT_PAYMENT")
    ACCOUNT_DEPOSIT_PAYMENT,

    @SerializedName("REALTIME_ACCOUNT_DEPOSIT_PAYMENT")
    REALTIME_ACCOUNT_DEPOSIT_PAYMENT
}
