package app.ui

import ca.teldelor.MobileBanking.multifactorauthentication.models.api.Type
import app.ui.hEW

/**
 * Only active has a default, so destination and type must always be supplied.
 */
data class MfaContact(
    @field:hEW(read = "active")
    var active: Boolean = false,
    @field:hEW(read = "destination")
    var destination: String,
    @field:hEW(read = "type")
    var type: Type
)
