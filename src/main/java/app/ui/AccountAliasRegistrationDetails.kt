package app.ui

import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType
import com.google.gson.annotations.SerializedName

/** The autodeposit handle an e-Transfer went to, when it was sent to one. */
data class AccountAliasRegistrationDetails(
    @SerializedName("type") val type: ContactType,
    @SerializedName("handle") val handle: String,
)
