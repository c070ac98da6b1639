/*
 * Serializable pair of a contact handle string and its ContactType.
 */
package app.ui

import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType
import com.google.gson.annotations.SerializedName

data class ContactHandle(@SerializedName("handle") val handle: String, @SerializedName("type") val type: ContactType)
