/*
 * Carries the verification type and the customer identity token, and serves directly as the
 * UserVerificationTokensRequest payload through its overridden properties.
 */
package com.salesforce.android.smi.network.api.auth

import com.salesforce.android.smi.network.internal.dto.request.userVerification.UserVerificationTokensRequest

data class UserVerificationToken(
    override val userVerificationType: UserVerificationType,
    override val customerIdentityToken: String,
) : UserVerificationTokensRequest {
    enum class UserVerificationType { JWT }
}
