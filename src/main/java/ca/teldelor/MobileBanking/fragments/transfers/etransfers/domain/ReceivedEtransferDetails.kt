/*
 * Wraps a received e-transfer with an optional account, note and extra text so the bundle can
 * travel in an Android Parcel. writeToParcel writes the four values in a fixed order and CREATOR
 * reads them back in that same order, so both must change together.
 */
package ca.teldelor.MobileBanking.fragments.transfers.etransfers.domain

import android.os.Parcel
import android.os.Parcelable

import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.ReceivedETransfer

data class ReceivedEtransferDetails(
    val transfer: ReceivedETransfer,
    val account: Account? = null,
    val note: String? = null,
    val extra: String? = null
): Parcelable
{
    // Treats empty extra text like none: both null and an empty string give null.
    val extraOrNull
        get() = extra?.takeIf(String::isNotEmpty)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(transfer)
        parcel.writeSerializable(account)
        parcel.writeString(note)
        parcel.writeString(extra)
    }

    override fun describeContents() = 0

    override fun toString(): String =
        "ReceivedEtransferDetails(read=$transfer, write=$account, RemoteActionCompatParcelizer=$note, MediaBrowserCompatCustomActionResultReceiver=$extra)"

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ReceivedEtransferDetails> {
            override fun createFromParcel(source: Parcel): ReceivedEtransferDetails {
                // Reads in write order; the first cast fails if the transfer came back null.
                return ReceivedEtransferDetails(
                    source.readSerializable() as ReceivedETransfer,
                    source.readSerializable() as Account?,
                    source.readString(),
                    source.readString())
            }
            override fun newArray(size: Int) = arrayOfNulls<ReceivedEtransferDetails>(size)
        }
    }
}
