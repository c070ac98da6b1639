package app.ui

import ca.teldelor.MobileBanking.campaigns.data.models.ActionType

/**
 * The value may be null; both fields serialize under the keys "type" and "value".
 */
internal data class CampaignActionValue(
  @FieldKey(name = "type")
  val type: ActionType,
  @FieldKey(name = "value")
  val value: String?,
)
