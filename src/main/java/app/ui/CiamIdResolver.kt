/*
 * Reads the ciam_id field from user info and caches the lookup under CacheKey.CIAM_ID through
 * SuspendingFetchHelper.
 */
package app.ui

import ca.teldelor.MobileBanking.fragments.more.profile.CacheKey

object CiamIdResolver {
    private fun ciamIdOf(info: UserInfo): String = info.raw.optString("ciam_id")

    fun fromUserInfo(info: UserInfo): String = ciamIdOf(info)

    // Cached lookup; any failure while fetching the user info yields null.
    suspend fun ciamId(auth: AccessTokenProvider): String? =
        SuspendingFetchHelper.fetch(BankingApplication.instance().cacheManager(), CacheKey.CIAM_ID) {
            try {
                // A null userInfo result passes through as null.
                auth.userInfo()?.let { fromUserInfo(it) }
            } catch (e: Throwable) {
                null
            }
        }
}
