/*
 * Models a pre-chat choice-list field that holds the user's input, checks it against the required
 * flag and maximum length, and flattens itself into an Android Parcel. Reading isValid reruns
 * validate each time, and neither call updates errorType. The write order here must match the read
 * order in InternalChoiceListFieldCreator.
 */
package com.salesforce.android.smi.core.internal.data.domain.preChat

import android.os.Parcel
import android.os.Parcelable
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField

internal data class InternalChoiceListField constructor(
    override val name: String,
    override val order: Int,
    override val labels: PreChatLabels,
    override val type: PreChatFieldType,
    override val required: Boolean,
    override val maxLength: Int,
    override val choiceListId: String,
    override var userInput: String = "",
    override var errorType: PreChatErrorType = PreChatErrorType.None,
    override var isHidden: Boolean = false,
    override var choiceList: ChoiceList? = null
) : ChoiceListField {
    /**
     * Computed on each access, so it reflects the current userInput even when errorType is stale.
     */
    override val isValid: Boolean get() = validate() == PreChatErrorType.None

    override fun validate(): PreChatErrorType {
        // Empty input fails only when required; otherwise length is checked, e.g. maxLength 5 with
        // "abcdef" (6 characters) gives MaxLength.
        return if (required && userInput.isEmpty()) {
            PreChatErrorType.RequiredField
        } else if (!required && userInput.isEmpty()) {
            PreChatErrorType.None
        } else if (userInput.length > maxLength) {
            PreChatErrorType.MaxLength
        } else {
            PreChatErrorType.None
        }
    }

    override fun describeContents() = 0

    // The choice list is not written; it is left null when read back.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Each value is read back positionally, so reordering or adding a write here needs the
        // same change in the creator.
        writeString(name)
        writeInt(order)
        writeParcelable(labels, flags)
        writeParcelable(type, flags)
        // Booleans go in as 1 or 0; the creator treats any non-zero value as true.
        writeInt(if (required) 1 else 0)
        writeInt(maxLength)
        writeString(choiceListId)
        writeString(userInput)
        // Stored by enum constant name and restored with valueOf on the read side.
        writeString(errorType.name)
        writeInt(if (isHidden) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InternalChoiceListField> = InternalChoiceListFieldCreator()
    }
}
