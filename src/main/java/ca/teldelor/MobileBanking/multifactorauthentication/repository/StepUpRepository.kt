/*
 * Supplies the step-up authentication rules and a step-up state string. The state property is
 * backed by the CacheStore under a private key. The rule list is built in code: five risky events,
 * each marked for conditional step-up.
 */
package ca.teldelor.MobileBanking.multifactorauthentication.repository

import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.StepUpType
import app.ui.CacheProperties
import app.ui.CacheStore
import javax.inject.Inject as Injected
import util.StepUpRule
import app.ui.TransactionAware

class StepUpRepository @Injected constructor(private val cacheStore: CacheStore) {

    /**
     * Reads and writes go through the CacheProperties delegate to cacheStore under STEPUP_STATE,
     * not through a backing field.
     */
    var state: String? by CacheProperties.inlineProperty(cacheStore, Keys.STEPUP_STATE)

    /**
     * Builds a new list on every call, with no cache lookup.
     */
    suspend fun stepUps(): List<StepUpRule> {
        return listOf(
            RiskyEvent.ADD_BILL_PAYEE,
            RiskyEvent.LINK_EXTERNAL_ACCOUNT,
            RiskyEvent.UPDATE_ETRANSFER_CONTACT,
            RiskyEvent.UPDATE_USER_PROFILE,
            RiskyEvent.STATEMENT
        ).map { StepUpRule(it, StepUpType.CONDITIONAL) }
    }

    private enum class Keys : TransactionAware {
        STEPUP_STATE
    }
}
