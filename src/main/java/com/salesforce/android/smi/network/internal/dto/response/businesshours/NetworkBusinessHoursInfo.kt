/*
 * Moshi builds a JSON adapter for this named, active-flagged list of business hour ranges.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkBusinessHoursInfo(
        val name: String,
        val isActive: Boolean,
        val businessHours: List<NetworkBusinessHours>
)
