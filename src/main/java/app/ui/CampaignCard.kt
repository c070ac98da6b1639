/*
 * Describes one campaign card for Moshi: the id, title and body are required, the badge, image,
 * subtitle and disclaimer may be null, and the buttons come as a list.
 */
package app.ui

import com.squareup.moshi.Json as FieldKey

data class CampaignCard(
  @FieldKey(name = "id")
  val id: String,
  @FieldKey(name = "badgeText")
  val badgeText: String?,
  @FieldKey(name = "image")
  val image: String?,
  @FieldKey(name = "title")
  val title: String,
  @FieldKey(name = "subtitle")
  val subtitle: String?,
  @FieldKey(name = "body")
  val body: String,
  @FieldKey(name = "disclaimer")
  val disclaimer: TitledText?,
  @FieldKey(name = "buttons")
  val buttons: List<CampaignButton>
)
