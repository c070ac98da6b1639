package ca.teldelor.MobileBanking.etransfer.autodeposit.data.models

import app.ui.hEW

/**
 * Each annotation value equals its constant's name. Renaming a constant does not change it.
 */
enum class ContactType {
    @hEW(read = "EMAIL")
    EMAIL,
    @hEW(read = "PHONE")
    PHONE;
}
