/*
 * Callback the app implements to return a verification token, told whether the challenge is
 * initial, a renewal, or for an expired or malformed token.
 */
package com.salesforce.android.smi.network.api.auth

interface UserVerificationProvider {
    enum class ChallengeReason(val value: Int) {
        INITIAL(0),
        RENEW(1),
        EXPIRED(2),
        MALFORMED(3),
    }

    suspend fun userVerificationChallenge(
        reason: ChallengeReason,
    ): UserVerificationToken
}
