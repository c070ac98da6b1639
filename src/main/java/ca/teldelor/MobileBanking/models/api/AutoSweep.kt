package ca.teldelor.MobileBanking.models.api

import app.ui.JsonName
import java.math.BigDecimal

/**
 * Until set, sweeping is off and maxAmount is zero.
 */
class AutoSweep {

    @JsonName(read = "sweep")
    var enabled = false

    @JsonName(read = "maxAmount")
    var maxAmount = BigDecimal.ZERO
}
