package ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models

import app.ui.hEW

/**
 * Each read value is the exact constant name. Renaming a constant does not change its read string,
 * so those two can drift apart. Adding a status means adding a matching annotated constant.
 */
enum class PaymentStatus {
    @hEW(read = "INITIATED")
    INITIATED,

    @hEW(read = "AVAILABLE")
    AVAILABLE,

    @hEW(read = "AUTHENTICATION_FAILURE")
    AUTHENTICATION_FAILURE,

    @hEW(read = "AUTHENTICATION_SUCCESSFUL")
    AUTHENTICATION_SUCCESSFUL,

    @hEW(read = "DECLINED")
    DECLINED,

    @hEW(read = "EXPIRED")
    EXPIRED,

    @hEW(read = "DIRECT_DEPOSIT_PENDING")
    DIRECT_DEPOSIT_PENDING,

    @hEW(read = "DIRECT_DEPOSIT_FAILED")
    DIRECT_DEPOSIT_FAILED,

    @hEW(read = "CANCELLED")
    CANCELLED,

    @hEW(read = "COMPLETED")
    COMPLETED,

    @hEW(read = "REALTIME_INITIATED")
    REALTIME_INITIATED,

    @hEW(read = "REALTIME_DEPOSIT_COMPLETED")
    REALTIME_DEPOSIT_COMPLETED,

    @hEW(read = "REALTIME_DEPOSIT_FAILED")
    REALTIME_DEPOSIT_FAILED,
}
