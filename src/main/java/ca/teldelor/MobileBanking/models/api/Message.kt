package ca.teldelor.MobileBanking.models.api

import app.ui.MappedName

/**
 * Read from the "message" key but written back under "code".
 */
data class Message(
    @MappedName(read = "message", write = "code")
    var message: String? = null
)
