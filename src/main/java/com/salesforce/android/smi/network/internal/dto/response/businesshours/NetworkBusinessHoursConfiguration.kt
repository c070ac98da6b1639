package com.salesforce.android.smi.network.internal.dto.response.businesshours

/**
 * Response for business hours
 */
data class NetworkBusinessHoursConfiguration(
        val businessHoursInfo: NetworkBusinessHoursInfo,
        val timestamp: Long
)
