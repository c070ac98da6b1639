/*
 * Reply from the tax calculation call, mapped by the annotated JSON names. Each amount and the
 * rate default to zero when not passed.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TaxResponse(
    @SerializedName(value = "grossAmount") val grossAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName(value = "netAmount") val netAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName(value = "totalTaxAmount") val totalTaxAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName(value = "totalTaxRate") val totalTaxRate: BigDecimal = BigDecimal.ZERO,
)
