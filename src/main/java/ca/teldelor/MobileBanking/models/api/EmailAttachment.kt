package ca.teldelor.MobileBanking.models.api

import java.io.Serializable

/** A file sent with an e-mail request: its MIME type, file name and base64 content. */
data class EmailAttachment(var type: String?, var name: String, var content: String) : Serializable
