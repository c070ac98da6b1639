package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import com.google.gson.annotations.SerializedName

/**
 * @property id - Id of the offer.
 * @property offerType - Type of the offer.
 * @property province - Jurisdiction of the offer.
 * @property accountId - The account which the offer belongs to.
 * @property content - Offer content.
 */
public data class OfferItem(
    @SerializedName(value = "id")
    public val id: String,
    @SerializedName(value = "offerType")
    public val offerType: String,
    @SerializedName(value = "jurisdiction")
    public val province: String,
    @SerializedName(value = "accountId")
    public val accountId: AccountID?,
    @SerializedName(value = "content")
    public val content: OfferDetails
)
