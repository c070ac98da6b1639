package ca.teldelor.MobileBanking.models.api

import app.ui.MappedName
import java.io.Serializable

/**
 * JvmOverloads gives Java callers no-argument, name-only and name-and-code constructors.
 */
data class PayeeDetails @JvmOverloads constructor(
    @MappedName(read = "name")
    var name: String? = null,
    @MappedName(read = "code")
    var code: String? = null
) : Serializable
