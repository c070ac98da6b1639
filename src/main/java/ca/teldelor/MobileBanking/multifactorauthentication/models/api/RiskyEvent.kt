/*
 * Enumerates risky events, each paired with a tacticalAuditName string, and maps them to and from
 * JSON names through Gson.
 */
package ca.teldelor.MobileBanking.multifactorauthentication.models.api

import com.google.gson.annotations.SerializedName

enum class RiskyEvent(
        val tacticalAuditName: String?
) {
    @SerializedName(value = "update_etransfer_contact") UPDATE_ETRANSFER_CONTACT("etransferRecipient"),
    @SerializedName(value = "link_external_account") LINK_EXTERNAL_ACCOUNT("linkExternalAccountSetup"),
    @SerializedName(value = "add_bill_payee") ADD_BILL_PAYEE("findPayeeForward"),
    @SerializedName(value = "update_user_profile") UPDATE_USER_PROFILE("editContactInfo"),

    PIN_RESET("pin_reset"),
    CHANGE_PASSWORD("changePasswordSetup"),
    ACTIVATE("activateUser"),
    DEACTIVATE("deactivateUser"),
    STATEMENT("statement")
}
