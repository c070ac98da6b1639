// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.internal.api.authorization

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.internal.api.ServiceEndpoint
import com.salesforce.android.smi.network.internal.api.SmiJson
import com.salesforce.android.smi.network.internal.api.rest.AuthorizationDomainDao
import com.salesforce.android.smi.network.internal.api.rest.NotificationTokenDomainDao
import com.salesforce.android.smi.network.internal.dto.request.RevokeTokenRequest
import com.salesforce.android.smi.network.internal.dto.request.unauthenticated.UnauthenticatedRenewTokenRequest
import com.salesforce.android.smi.network.internal.dto.request.unauthenticated.UnauthenticatedTokenRequest
import com.salesforce.android.smi.network.internal.dto.request.userVerification.UserVerificationAuthTokenRequest
import com.salesforce.android.smi.network.internal.dto.response.AuthenticatedTokenResponse
import com.salesforce.android.smi.network.internal.dto.response.UnauthenticatedTokenResponse
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import java.net.URL
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Gets, renews and revokes the access token of the messaging service. A token is asked for as an
 * unauthenticated user, or, when user verification is required, with the identity token the
 * app's [UserVerificationProvider] supplies. Tokens are kept in the [AuthorizationDomainDao].
 */
internal class AuthorizationService private constructor(
    serviceAPI: URL,
    private val organizationId: String,
    private val developerName: String,
    private val isUserVerificationRequired: Boolean,
    private val deviceInfo: DeviceInfo,
    private val installInfo: InstallBuildInfo,
    private val authorizationDomainDao: AuthorizationDomainDao,
    private val notificationTokenDomainDao: NotificationTokenDomainDao,
    client: OkHttpClient
) {
    /**
     * The token endpoints, relative to the service's base address.
     */
    interface Api {
        @POST("authorization/unauthenticated/access-token")
        suspend fun unauthenticatedToken(@Body request: UnauthenticatedTokenRequest): UnauthenticatedTokenResponse

        @POST("authorization/authenticated/access-token")
        suspend fun authenticatedToken(@Body request: UserVerificationAuthTokenRequest): AuthenticatedTokenResponse

        @POST("authorization/continuation-access-token")
        suspend fun renewToken(@Body request: UnauthenticatedRenewTokenRequest): UnauthenticatedTokenResponse

        @POST("authorization/revoke")
        suspend fun revokeToken(@Header("Authorization") authorization: String, @Body request: RevokeTokenRequest): retrofit2.Response<Unit>
    }

    private val logger = Logger.getLogger(TAG)
    private val mutex = Mutex()
    private val api: Api = Retrofit.Builder()
        .baseUrl(ServiceEndpoint.baseUrl(serviceAPI))
        .client(client)
        .addConverterFactory(SmiJson.converterFactory)
        .build()
        .create(Api::class.java)

    var userVerificationProvider: UserVerificationProvider? = null

    /**
     * The current token, asked for anew when there is none or it has expired.
     */
    suspend fun authorization(): Result<Auth> = mutex.withLock {
        try {
            val stored = authorizationDomainDao.read(isUserVerificationRequired)
            val auth = when {
                stored == null -> requestToken(UserVerificationProvider.ChallengeReason.INITIAL)
                stored.isExpired() -> renew(stored)
                else -> stored
            }
            Result.Success(auth)
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Authorization failed: ${e.message}")
            Result.Error(e)
        }
    }

    /**
     * Drops the stored token and asks for a new one, after the service refused the old one.
     */
    suspend fun reauthorize(): Result<Auth> = mutex.withLock {
        try {
            val stored = authorizationDomainDao.read(isUserVerificationRequired)
            Result.Success(if (stored == null) requestToken(UserVerificationProvider.ChallengeReason.INITIAL) else renew(stored))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Remembers the id of the last server-sent event, so a new stream resumes after it.
     */
    suspend fun updateLastEventId(lastEventId: String) {
        authorizationDomainDao.updateLastEventId(lastEventId)
    }

    suspend fun revokeToken(deregisterDevice: Boolean): Result<Unit> = mutex.withLock {
        try {
            val stored = authorizationDomainDao.read(isUserVerificationRequired) ?: return@withLock Result.Success(Unit)
            val response = api.revokeToken(bearer(stored), RevokeTokenRequest(deregisterDevice))
            authorizationDomainDao.clear()
            if (deregisterDevice) notificationTokenDomainDao.updateStatusUnregistered()
            if (response.isSuccessful) Result.Success(Unit) else Result.Error(Exception("Revoke failed: HTTP ${response.code()}"))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    private suspend fun requestToken(reason: UserVerificationProvider.ChallengeReason): Auth {
        val auth = if (isUserVerificationRequired) {
            val provider = userVerificationProvider
                ?: throw IllegalStateException("User verification is required but no UserVerificationProvider is registered")
            val token = provider.userVerificationChallenge(reason)
            val response = api.authenticatedToken(
                UserVerificationAuthTokenRequest(
                    organizationId,
                    developerName,
                    deviceInfo.deviceId,
                    installInfo.capabilitiesVersion,
                    token.userVerificationType,
                    token.customerIdentityToken
                )
            )
            Auth.parseJwt(response.accessToken, "", response.lastEventId, true)
        } else {
            val response = api.unauthenticatedToken(
                UnauthenticatedTokenRequest(organizationId, developerName, deviceInfo.deviceId, installInfo.capabilitiesVersion)
            )
            Auth.parseJwt(response.accessToken, response.refreshToken, response.lastEventId, false)
        }
        authorizationDomainDao.save(auth)
        return auth
    }

    /**
     * An unauthenticated token is renewed with its refresh token; a verified user is asked again.
     */
    private suspend fun renew(stored: Auth): Auth {
        if (stored.isAuthenticated || stored.refreshToken.isEmpty()) {
            return requestToken(UserVerificationProvider.ChallengeReason.EXPIRED)
        }
        val response = api.renewToken(
            UnauthenticatedRenewTokenRequest(stored.rawJwt, stored.refreshToken, deviceInfo.deviceId, installInfo.capabilitiesVersion)
        )
        val auth = Auth.parseJwt(response.accessToken, response.refreshToken, stored.lastEventId ?: response.lastEventId, false)
        authorizationDomainDao.save(auth)
        return auth
    }

    companion object {
        private val TAG = AuthorizationService::class.java.name

        @Volatile
        private var instance: AuthorizationService? = null

        fun bearer(auth: Auth): String = "Bearer ${auth.rawJwt}"

        /**
         * One service for the app; a call with another configuration replaces it.
         */
        fun <T> getInstance(
            serviceAPI: URL,
            organizationId: String,
            developerName: String,
            isUserVerificationRequired: Boolean,
            installInfo: T,
            authorizationDomainDao: AuthorizationDomainDao,
            notificationTokenDomainDao: NotificationTokenDomainDao,
            client: OkHttpClient = OkHttpClient()
        ): AuthorizationService where T : DeviceInfo, T : InstallBuildInfo = synchronized(this) {
            instance?.takeIf {
                it.organizationId == organizationId && it.developerName == developerName &&
                    it.isUserVerificationRequired == isUserVerificationRequired &&
                    it.authorizationDomainDao === authorizationDomainDao
            } ?: AuthorizationService(
                serviceAPI, organizationId, developerName, isUserVerificationRequired, installInfo, installInfo,
                authorizationDomainDao, notificationTokenDomainDao, client
            ).also { instance = it }
        }
    }
}
