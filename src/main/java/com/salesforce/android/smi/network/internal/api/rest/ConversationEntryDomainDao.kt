/*
 * Declares the storage contract for conversation entries keyed by String id, adding dirty-flag
 * saves plus error and status updates.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.internal.api.PersistenceProvider

internal interface ConversationEntryDomainDao : PersistenceProvider<String, ConversationEntry> {
    override suspend fun save(result: ConversationEntry): String
    /**
     * A plain save(entry) call binds to the override above rather than here, because Kotlin
     * prefers the candidate that needs no default arguments.
     */
    suspend fun save(result: ConversationEntry, isDirty: Boolean = true): String
    suspend fun save(result: ConversationEntry, isDirty: Boolean = true, transactionBlock: suspend () -> Unit): String
    override suspend fun read(id: String): ConversationEntry?
    suspend fun updateError(id: String, message: String?, code: Int?): Int
    suspend fun updateStatus(id: String, status: ConversationEntryStatus): Int
    suspend fun updateStatus(id: String, status: ConversationEntryStatus, transactionBlock: suspend () -> Unit): Int
}
