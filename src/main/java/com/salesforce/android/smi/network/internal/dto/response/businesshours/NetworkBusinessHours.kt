package com.salesforce.android.smi.network.internal.dto.response.businesshours

/**
 * Response containing business hours with start and end time.
 */
data class NetworkBusinessHours(
    val startTime: Long,
    val endTime: Long
)
