package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

/**
 * Both values stay null when no estimate was asked for or given.
 */
data class EstimatedWaitTime(
    val isEWTRequested: Boolean? = null,
    val estimatedWaitTimeInSeconds: Int? = null
)
