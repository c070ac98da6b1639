/*
 * Gson model of a tour's progress. CanadianDateAdapter handles the last and next dates, and
 * version is a plain string.
 */
package app.ui

import ca.teldelor.MobileBanking.tours.data.Tour
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

data class TourProgress(
    @SerializedName("tour")
    val tour: Tour,
    @SerializedName("last")
    @JsonAdapter(CanadianDateAdapter::class)
    val last: Date? = null,
    @SerializedName("next")
    @JsonAdapter(CanadianDateAdapter::class)
    val next: Date? = null,
    @SerializedName("version")
    val version: String? = null
)
