/*
 * Holds the single display text of a pre-chat field's label.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NetworkPreChatLabels(
    val display: String,
)
