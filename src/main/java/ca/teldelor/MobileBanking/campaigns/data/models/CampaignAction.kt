/*
 * Gson reads and writes the JSON names Remind, DoNotShow and PositiveAction for DELAY, NEGATIVE
 * and POSITIVE.
 */
package ca.teldelor.MobileBanking.campaigns.data.models

import com.google.gson.annotations.SerializedName

enum class CampaignAction {
    @SerializedName(value = "Remind")
    DELAY,

    @SerializedName(value = "DoNotShow")
    NEGATIVE,

    @SerializedName(value = "PositiveAction")
    POSITIVE,
}
