package ca.teldelor.MobileBanking.models

/**
 * The customer's own e-Transfer profile: the same name, language and notification channels as a
 * recipient, and whether the profile is registered with the e-Transfer service.
 */
class ETransferProfile : Recipient() {
    @get:JvmName("isRegistered")
    var registered: Boolean = false
}
