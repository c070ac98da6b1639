package ca.teldelor.MobileBanking.etransfer.autodeposit.data.models

import app.ui.hEW

/**
 * Annotation values equal constant names. Keep them in step when adding statuses.
 */
enum class RegistrationStatus {
    @hEW(read = "PENDING")
    PENDING,
    @hEW(read = "ACTIVE")
    ACTIVE,
    @hEW(read = "IN_REVIEW")
    IN_REVIEW,
    @hEW(read = "NOT_ACTIVE")
    NOT_ACTIVE,
    @hEW(read = "EXPIRED")
    EXPIRED,
    @hEW(read = "DECLINED")
    DECLINED,
    @hEW(read = "REPORTED")
    REPORTED
}
