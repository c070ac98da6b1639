/*
 * Enumerates the kinds of pre-chat field; Moshi reads it with its built-in name-based enum
 * adapter.
 */
package com.salesforce.android.smi.network.data.domain.prechat

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = false)
enum class PreChatFieldType : Parcelable {
    Email,
    Text,
    Number,
    Phone,
    Checkbox,
    ChoiceList
}
