/*
 * Pairs a campaign id with an action taken on it, written by Gson under the keys campaignId and
 * campaignAction.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import ca.teldelor.MobileBanking.campaigns.data.models.CampaignAction
import ca.teldelor.MobileBanking.models.CampaignContent

data class CampaignActionEvent(
  @SerializedName(value = "campaignId")
  var campaignId: String,
  @SerializedName(value = "campaignAction")
  var action: CampaignAction) {

  /**
   * Only content.campaignID is taken from the content; nothing else of it is kept.
   */
  constructor(content: CampaignContent, action: CampaignAction) : this(content.campaignID, action)
}
