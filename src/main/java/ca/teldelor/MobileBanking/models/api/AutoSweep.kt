/*
 * Holds the sweep switch and its maximum amount, which default to off and zero.
 */
package ca.teldelor.MobileBanking.models.api

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class AutoSweep {

    @SerializedName(value = "sweep")
    var enabled = false

    @SerializedName(value = "maxAmount")
    var maxAmount = BigDecimal.ZERO
}
