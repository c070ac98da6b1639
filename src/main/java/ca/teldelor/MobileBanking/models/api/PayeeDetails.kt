/*
 * Serializable name-and-code pair nested in Payee; @JvmOverloads gives Java callers zero-, one-
 * and two-argument constructors.
 */
package ca.teldelor.MobileBanking.models.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayeeDetails @JvmOverloads constructor(
    @SerializedName(value = "name")
    var name: String? = null,
    @SerializedName(value = "code")
    var code: String? = null
) : Serializable
