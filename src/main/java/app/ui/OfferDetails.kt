package app.ui

import com.google.gson.annotations.SerializedName

/**
 * What an offer shows: badge, image, title, subtitle and body (HTML), a disclaimer and its buttons.
 */
data class OfferDetails(
    @SerializedName(value = "id")
    val id: String?,
    @SerializedName(value = "badgeText")
    val badge: String?,
    @SerializedName(value = "image")
    val image: String?,
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "subtitle")
    val subtitle: String?,
    @SerializedName(value = "body")
    val body: String,
    @SerializedName(value = "disclaimer")
    val disclaimer: TitledText?,
    @SerializedName(value = "buttons")
    val buttons: List<CampaignButton>,
)

/** A heading with its text, e.g. an offer's disclaimer. */
data class TitledText(
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "body")
    val body: String,
)
