package ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models

import app.ui.hEW

/**
 * Every read value repeats its constant name. Renaming a constant leaves its read string
 * unchanged.
 */
enum class NotificationStatus {
    @hEW(read = "SENT")
    SENT,

    @hEW(read = "PENDING")
    PENDING,

    @hEW(read = "SEND_FAILURE")
    SEND_FAILURE,

    @hEW(read = "DELIVERY_FAILURE")
    DELIVERY_FAILURE,
}
