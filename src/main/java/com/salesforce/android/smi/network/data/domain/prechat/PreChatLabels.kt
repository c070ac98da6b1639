/*
 * Parcelable holder for the text a pre-chat field displays.
 */
package com.salesforce.android.smi.network.data.domain.prechat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreChatLabels(
    val display: String
) : Parcelable
