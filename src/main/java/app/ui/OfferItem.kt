package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.AccountID

/**
 * @property id - Id of the offer.
 * @property offerType - Type of the offer.
 * @property province - Jurisdiction of the offer.
 * @property accountId - The account which the offer belongs to.
 * @property content - Offer content.
 */
public data class OfferItem(
    @JsonName(value = "id")
    public val id: String,
    @JsonName(value = "offerType")
    public val offerType: String,
    @JsonName(value = "jurisdiction")
    public val province: String,
    @JsonName(value = "accountId")
    public val accountId: AccountID?,
    @JsonName(value = "content")
    public val content: OfferContent
)
