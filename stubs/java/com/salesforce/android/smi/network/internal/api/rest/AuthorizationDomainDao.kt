// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.internal.api.PersistenceProvider

/**
 * Keeps the access tokens: at most one for an unauthenticated and one for a verified user, keyed
 * by isAuthenticated.
 */
internal interface AuthorizationDomainDao : PersistenceProvider<Boolean, Auth> {
    override suspend fun save(result: Auth): Boolean
    override suspend fun read(id: Boolean): Auth?
    suspend fun updateLastEventId(lastEventId: String): Int
    suspend fun clear()
}
