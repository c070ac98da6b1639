package com.salesforce.android.smi.network.internal.dto.request

/**
 * Request parameters for the query conversation entries query parameters.
 */
internal data class QueryConversationEntriesRequest(
    val limit: Int = 100,
    val entryTypeFilter: List<String>? = null,
    val startTimestamp: Long? = null,
    val endTimestamp: Long? = null,
    val direction: Companion.QueryDirection = Companion.QueryDirection.FromEnd,
) {
    /**
     * The enum sits inside the companion, so it is named Companion.QueryDirection; requests read
     * from the end unless told otherwise.
     */
    companion object {
        /**
         * The direction to query entries from
         */
        enum class QueryDirection {
            /**
             * Query from the start
             */
            FromStart,

            /**
             * Query from the end
             */
            FromEnd;
        }
    }
}
