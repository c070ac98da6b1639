/*
 * Serves autodeposit registrations from the alias registration API and keeps the full list in the
 * cache store under one key. Reads try the cached list first. Creating or cancelling a
 * registration invalidates that entry, so the next getRegistrations fetches again, while updating
 * an account patches the cached list in place. hasSameReference matches entries by reference
 * number during that patch.
 */
package ca.teldelor.MobileBanking.etransfer.autodeposit.data.repository

import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType
import app.ui.AccountReference
import app.ui.AliasRegistrationApi
import app.ui.AutoDepositContact
import app.ui.AutodepositDataSource
import app.ui.AutodepositRegistration
import app.ui.CacheStore
import app.ui.LinkedAccountHolder
import app.ui.SuspendingFetchHelper
import app.ui.TransactionAware
import common.replaceMatching
import javax.inject.Inject

class AutodepositRepository @Inject constructor(
        private val aliasRegistrationApi: AliasRegistrationApi,
        private val cacheStore: CacheStore
) : AutodepositDataSource {

    /**
     * Caching is left to SuspendingFetchHelper under the AUTODEPOSIT key; the lambda is the API
     * call that lists the registrations.
     */
    override suspend fun getRegistrations() = SuspendingFetchHelper.fetch(cacheStore, CacheKeys.AUTODEPOSIT) {
        aliasRegistrationApi.listAliasRegistrations()
    }

    override suspend fun getRegistration(referenceNumber: String): AutodepositRegistration? {
        val currentAutodeposits = cacheStore.get<List<AutodepositRegistration>>(CacheKeys.AUTODEPOSIT)

        // A missing cache, or no cached entry with that reference, falls back to a single API
        // lookup, and that result is not written to the cache.
        return currentAutodeposits?.firstOrNull { it.referenceNumber == referenceNumber }
                ?: aliasRegistrationApi.getAliasRegistration(referenceNumber)
    }

    override suspend fun cancelRegistration(referenceNumber: String) {
        // Invalidating before the delete call clears the cache even if the call throws.
        cacheStore.invalidate(CacheKeys.AUTODEPOSIT)
        aliasRegistrationApi.deleteAliasRegistration(referenceNumber)
    }

    override suspend fun registerAutodeposit(contactType: ContactType, contactValue: String, accountId: AccountID): AutodepositRegistration {
        // The account ID is split into bank, branch and account number for the request.
        val contact = AutoDepositContact(contactType, contactValue, AccountReference(accountId.bankId, accountId.branchId, accountId.accountNumber))
        cacheStore.invalidate(CacheKeys.AUTODEPOSIT)
        return aliasRegistrationApi.createAliasRegistration(contact)
    }

    override suspend fun updateAccount(referenceId: String, accountId: AccountID): AutodepositRegistration {
        // The API's updated registration is both the return value and the entry written into the
        // cache.
        val autodepositToUpdate = aliasRegistrationApi.updateAliasRegistration(referenceId, LinkedAccountHolder(AccountReference(accountId.bankId, accountId.branchId, accountId.accountNumber)))

        // Update the cached value only if applicable
        val existingAutodeposits = cacheStore.get<List<AutodepositRegistration>>(CacheKeys.AUTODEPOSIT) ?: return autodepositToUpdate
        // When the list is cached, a mutable copy goes to replaceMatching with the updated
        // registration and a reference-number predicate, and the result is stored back under the
        // same key.
        existingAutodeposits.toMutableList().let {
            cacheStore.put(CacheKeys.AUTODEPOSIT, it.replaceMatching(autodepositToUpdate, predicate = { autodeposit -> this.hasSameReference(autodeposit, autodepositToUpdate) }))
        }
        return autodepositToUpdate
    }

    private fun hasSameReference(registration: AutodepositRegistration, other: AutodepositRegistration): Boolean {
        return registration.referenceNumber == other.referenceNumber
    }

    /**
     * Cache keys for this repository; AUTODEPOSIT holds the list of all registrations.
     */
    enum class CacheKeys : TransactionAware {
        AUTODEPOSIT
    }
}
