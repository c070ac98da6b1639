package app.ui

import ca.teldelor.MobileBanking.campaigns.data.models.CampaignAction
import ca.teldelor.MobileBanking.models.CampaignContent

data class CampaignActionEvent(
  @FieldKey(name = "campaignId")
  var campaignId: String,
  @FieldKey(name = "campaignAction")
  var action: CampaignAction) {

  /**
   * Takes the campaign ID from the content so callers need not copy it.
   */
  constructor(content: CampaignContent, action: CampaignAction) : this(content.campaignID, action)
}
