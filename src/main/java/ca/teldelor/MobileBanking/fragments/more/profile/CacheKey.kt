/*
 * Cache keys for profile data, which by default are not invalidated by transactions.
 */
package ca.teldelor.MobileBanking.fragments.more.profile

import app.ui.TransactionAware

enum class CacheKey(override val shouldInvalidateOnTransaction: Boolean = false)
    : TransactionAware {
    CIAM_ID
}
