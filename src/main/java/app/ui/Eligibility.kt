package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.Account

/**
 * Which tab layout the shell builds: an all-in-banking customer (one who holds a primary account of
 * the all-in-one types, EligibilityHelper's default types) gets the Savings tab.
 */
open class Eligibility {
    open fun isAllInBanking(accounts: FlowResult<List<Account>>?): Boolean =
        accounts?.value.orEmpty().any { (it.accountType == "ONE" || it.accountType == "CONE") && !it.isSubAccount }
}
