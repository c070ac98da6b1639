package ca.teldelor.MobileBanking.accesscards.data.model

import app.ui.hEW

/**
 * Read strings mirror constant names; a rename must update both.
 */
enum class PinResetStatus {
    @hEW(read = "SENT") SENT,

    @hEW(read = "SUCCESSFUL") SUCCESSFUL,

    @hEW(read = "UNSUCCESSFUL") UNSUCCESSFUL,
}
