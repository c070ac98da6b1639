package ca.teldelor.MobileBanking.multifactorauthentication.models.api

import app.ui.hEW

/**
 * Every constant here supplies a tacticalAuditName, even though the type allows null.
 */
enum class RiskyEvent(
        val tacticalAuditName: String?
) {
    @hEW(read = "update_etransfer_contact") UPDATE_ETRANSFER_CONTACT("etransferRecipient"),
    @hEW(read = "link_external_account") LINK_EXTERNAL_ACCOUNT("linkExternalAccountSetup"),
    @hEW(read = "add_bill_payee") ADD_BILL_PAYEE("findPayeeForward"),
    @hEW(read = "update_user_profile") UPDATE_USER_PROFILE("editContactInfo"),

    /**
     * Unlike the four constants above, these carry no read value.
     */
    PIN_RESET("pin_reset"),
    CHANGE_PASSWORD("changePasswordSetup"),
    ACTIVATE("activateUser"),
    DEACTIVATE("deactivateUser"),
    STATEMENT("statement")
}
