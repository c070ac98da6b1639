/*
 * Holds an action type and an optional value string, read by Gson from the keys type and value.
 */
package app.ui

import ca.teldelor.MobileBanking.campaigns.data.models.ActionType
import com.google.gson.annotations.SerializedName

data class CampaignActionValue(
  @SerializedName(value = "type")
  val type: ActionType,
  @SerializedName(value = "value")
  val value: String?,
)
