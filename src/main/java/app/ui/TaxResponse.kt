package app.ui

import java.math.BigDecimal
import app.ui.hEW

/**
 * Each figure defaults to zero when the class is built without it.
 */
internal data class TaxResponse(
    @hEW(read = "grossAmount") val grossAmount: BigDecimal = BigDecimal.ZERO,
    @hEW(read = "netAmount") val netAmount: BigDecimal = BigDecimal.ZERO,
    @hEW(read = "totalTaxAmount") val totalTaxAmount: BigDecimal = BigDecimal.ZERO,
    @hEW(read = "totalTaxRate") val totalTaxRate: BigDecimal = BigDecimal.ZERO,
)
