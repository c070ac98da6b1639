/*
 * Rebuilds an InternalChoiceListField from a Parcel by reading values in exactly the order
 * writeToParcel wrote them.
 */
package com.salesforce.android.smi.core.internal.data.domain.preChat

import android.os.Parcel
import android.os.Parcelable
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

internal class InternalChoiceListFieldCreator : Parcelable.Creator<InternalChoiceListField> {
    override fun newArray(size: Int) = arrayOfNulls<InternalChoiceListField>(size)
    /**
     * Each !! throws if the parcel holds null where a value was expected, and choiceList always
     * starts null.
     */
    override fun createFromParcel(parcel: Parcel) = with(parcel) {
        InternalChoiceListField(
            readString()!!,
            readInt(),
            readParcelable(InternalChoiceListField::class.java.classLoader)!!,
            readParcelable(InternalChoiceListField::class.java.classLoader)!!,
            readInt() != 0,
            readInt(),
            readString()!!,
            readString()!!,
            PreChatErrorType.valueOf(readString()!!),
            readInt() != 0,
            null
        )
    }
}
