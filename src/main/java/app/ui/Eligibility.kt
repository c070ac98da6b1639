package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper

/**
 * Which tab layout the shell builds: an all-in-banking customer (one who holds a primary account of
 * the all-in-one types, EligibilityHelper's default types) gets the Savings tab.
 */
open class Eligibility {
    open fun isAllInBanking(accounts: FlowResult<List<Account>>?): Boolean =
        accounts?.value.orEmpty().any { (it.accountType == "ONE" || it.accountType == "CONE") && !it.isSubAccount }

    /** The More tab lists Deposits for the same customers, whose tab bar has Savings in the Deposits tab's place. */
    open fun isDepositEligible(accounts: List<Account>?): Boolean = accounts.orEmpty().any { EligibilityHelper.isDefaultTypePrimary(it) }
}
