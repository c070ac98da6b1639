package com.salesforce.android.smi.network.internal.api

import com.salesforce.android.smi.network.internal.util.fibonacci

/**
 * Determines how long to wait before retrying a request.
 *
 * Starts 0, increases incrementally with each retry
 */
data class FibonacciBackoff(val maxRetry: Int = 5, val ceiling: Int = 5) {

    companion object {
        const val MAX_RETRY = 5
        const val RETRY_CEILING = 5
        const val SECOND_TO_MS = 1000L
    }

    var retryCount = 0
        private set

    /**
     * Caps the index at ceiling, so once retryCount reaches it the wait stops growing.
     */
    private val clampedRetryCount: Int
        get() = if (retryCount >= ceiling) ceiling else retryCount

    /**
     * @return The length of time in milliseconds, to wait before attempting the next retry.
     */
    fun currentBackoff() = fibonacci(clampedRetryCount).toLong() * SECOND_TO_MS

    /**
     * @return true if there are more retries, false if no more retries.
     */
    fun shouldRetry() = maxRetry == -1 || retryCount < maxRetry

    /**
     * Returns the count before incrementing; a maxRetry of -1 makes shouldRetry ignore this count.
     */
    fun increment() = retryCount++

    fun reset(): FibonacciBackoff {
        retryCount = 0
        return this
    }

}
