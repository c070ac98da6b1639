/*
 * Holds one pre-chat form field with its editable user input, checks that input and returns a
 * PreChatErrorType, and writes the field to and from an Android Parcel. validate tests emptiness
 * against required first, then length against maxLength, and only then runs a check for the field
 * type. Each type check goes through firstFalseElse, which turns a passing test into None and a
 * failing one into the given error. writeToParcel and createFromParcel must keep the same value
 * order.
 */
package com.salesforce.android.smi.core.internal.data.domain.preChat

import android.os.Parcel
import android.os.Parcelable
import android.util.Patterns
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType.MaxLength
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType.None
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType.NumberFormat
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType.RequiredField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType.Checkbox
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType.Email
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType.Number
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels

/**
 * Captures a single pre chat field
 */
internal data class InternalPreChatField(
    /**
     * The field name.
     */
    override val name: String,

    /**
     * The order that each field is dispayed.
     */
    override val order: Int,

    /**
     * The labels applied to this pre chat field.
     */
    override val labels: PreChatLabels,

    /**
     * The field type.
     * Used to select how the user input is validated.
     */
    override val type: PreChatFieldType,

    /**
     * Does this field require user input (non-empty) or not.
     */
    override val required: Boolean,

    /**
     * The max allowed length for this field.
     */
    override val maxLength: Int,

    /**
     * Any user input to associate with this field.
     */
    override var userInput: String = "",

    /**
     * Any error to capture when parsing the userInput
     */
    override var errorType: PreChatErrorType = None,

    /**
     * Whether this field is hidden.
     */
    override var isHidden: Boolean = false,
) : Parcelable, PreChatField {

    /**
     * Recomputed on every read, so it follows the current userInput.
     */
    override val isValid: Boolean
        get() = validate() == None

    /**
     * Returns the error without assigning errorType. An empty optional field returns None before
     * the length and type checks, so an empty optional Number field is valid. Example: maxLength 5
     * and input "123456" give MaxLength even for a Number field, without reaching the number
     * check.
     */
    override fun validate(): PreChatErrorType = when {
        required && userInput.isEmpty() -> RequiredField
        required.not() && userInput.isEmpty() -> None
        userInput.length > maxLength -> MaxLength
        else -> when (type) {
            Number -> this.numberError(userInput)
            Checkbox -> this.checkboxError(userInput, required)
            Email -> this.emailError(userInput)
            else -> None
        }
    }

    private fun emailError(value: String): PreChatErrorType =
        firstFalseElse(
            PreChatErrorType.EmailFormat
        ) {
            // matches needs the whole string to fit the pattern, so any extra text around an
            // address fails.
            Patterns.EMAIL_ADDRESS.toRegex().matches(value)
        }

    private fun numberError(value: String): PreChatErrorType {
        return firstFalseElse(
            NumberFormat
        ) {
            try {
                value.toDouble()
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    private fun checkboxError(value: String, required: Boolean): PreChatErrorType {
        return firstFalseElse(
            RequiredField
        ) {
            // Reads as (required && value == "true") || !required. An optional checkbox always
            // passes. A required one passes only on the exact string "true", so "True" gives
            // RequiredField.
            required && "true" == value || !required
        }
    }

    private fun firstFalseElse(
        defaultErrorType: PreChatErrorType,
        block: () -> Boolean
    ): PreChatErrorType = if (block()) {
        None
    } else {
        defaultErrorType
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeParcelable(labels, flags)
        parcel.writeParcelable(type, flags)
        // Booleans are written as 1 or 0 and read back as != 0.
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeInt(maxLength)
        parcel.writeString(userInput)
        // Stored by enum name and restored with valueOf, so the written name must still match a
        // PreChatErrorType constant.
        parcel.writeString(errorType.name)
        parcel.writeInt(if (isHidden) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InternalPreChatField> {
        override fun createFromParcel(parcel: Parcel): InternalPreChatField {
            // Reads values in exactly the order writeToParcel wrote them. Each !! throws if that
            // string or parcelable comes back null.
            return InternalPreChatField(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readParcelable<PreChatLabels>(InternalPreChatField::class.java.classLoader)!!,
                parcel.readParcelable<PreChatFieldType>(InternalPreChatField::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                PreChatErrorType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<InternalPreChatField?> {
            return arrayOfNulls(size)
        }
    }
}
