package app.ui

/** Routes of the e-Transfer graph ([eTransferGraph] in ETransferNavGraphKt) for callers that navigate into it. */
object ETransferRoutes {
    /** The send-money screen, with the contact chosen when [contactId] is given. */
    @JvmStatic
    fun ContactRoute(contactId: String?): String = if (contactId == null) "eTransfer" else "eTransfer?contactId=$contactId"

    /** The contact-added success screen. */
    object ContactAdded {
        fun create(contactId: String?): String = "eTransfer.contact.add.success/$contactId"
    }
}
