package com.salesforce.android.smi.network.internal.api

/**
 * A generic suspending API for persisting and reading a result.
 */
interface PersistenceProvider<I, T> {
    /**
     * @param result The data object to store.
     * @return A key to get and read the result back from storage.
     */
    suspend fun save(result: T): I

    /**
     * @param id The key that was used to store the result.
     * @return The result that was persisted.
     */
    suspend fun read(id: I): T?
}
