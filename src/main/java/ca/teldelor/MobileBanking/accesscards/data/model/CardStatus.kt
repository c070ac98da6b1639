package ca.teldelor.MobileBanking.accesscards.data.model

import app.ui.hEW

/**
 * Each read string equals its constant name; keep both aligned when renaming.
 */
enum class CardStatus {
    @hEW(read = "ISSUED_NOT_OPEN") ISSUED_NOT_OPEN,

    @hEW(read = "OPEN") OPEN,

    @hEW(read = "LOST") LOST,

    @hEW(read = "STOLEN") STOLEN,

    @hEW(read = "RESTRICTED") RESTRICTED,

    @hEW(read = "VIP") VIP,

    @hEW(read = "CLOSED") CLOSED,

    @hEW(read = "UNKNOWN") UNKNOWN
}
