/*
 * Sends analytics events to an API: sendEvent first requests an OAuth token, then
 * sendEventWithToken posts the event's name and attributes with app, device, locale and bearer
 * headers. Each stage runs inside runCatching, so failures are logged rather than thrown to the
 * caller. AuthEvent supplies the predefined events, whose label becomes the payload name.
 */
package app.ui

import android.os.Build
import org.forgerock.android.auth.FRSession

object AuthTokenManager {
    private const val TAG = "AnalyticsProcessor"

    suspend fun sendEvent(
        event: AnalyticsEvent,
        appId: String,
        version: String,
    ) {
        // If the token request fails, the error is logged and the event is not sent or retried.
        runCatching {
            ApimApi.authApi.requestOAuthToken()
        }.onSuccess { response ->
            sendEventWithToken(event, response.accessToken, appId, version)
        }.onFailure { throwable ->
            Logger.forTag(TAG).error("onFailure: Error getting OAuth token ${throwable.message}")
        }
    }

    private suspend fun sendEventWithToken(
        event: AnalyticsEvent,
        accessToken: String,
        appId: String,
        appVersion: String,
    ) {
        val payload = EventPayload(event.name, event.attributes)
        runCatching {
            val clientHeaders =
                hashMapOf(
                    Pair("x-application-id", appId),
                    Pair("x-app-version", appVersion),
                    Pair("x-device-id", Build.MODEL),
                    Pair(
                        "x-vendor_id",
                        "${Build.MANUFACTURER}/${Build.VERSION.RELEASE}",
                    ),
                    Pair("Accept-Language", LocaleProvider.get().language()),
                    Pair("authorization", "Bearer $accessToken"),
                )

            // AuthEvent does not override equals, so these checks compare identity with the
            // companion instances. For any other event, x-authorization is added only when a
            // current session has an access token.
            if (event != AuthEvent.logout &&
                event != AuthEvent.registration &&
                event != AuthEvent.failed
            ) {
                val session = FRSession.getCurrentSession()
                val jwt = session?.accessToken?.value
                if (jwt != null) clientHeaders["x-authorization"] = "Bearer $jwt"
            }
            ApimApi.analyticsApi.postEvent(payload, clientHeaders)
        }.onSuccess { response ->
            Logger.forTag(TAG).info("onResponseSendLog: ${response.returnCode}")
        }.onFailure { throwable ->
            Logger.forTag(TAG).error(
                "onFailureSendLog: ${throwable.message}",
            )
        }
    }

    class AuthEvent(
        eventType: String,
        private val label: String,
    ) : AnalyticsEvent {
        override val attributes: Map<String, String> =
            mapOf(
                Pair("module", "secure-sdk"),
                Pair("event_type", eventType),
            )

        override val name: String
            get() = label

        companion object {
            val login = AuthEvent("app.auth.login", "Sign in")
            /**
             * This shares the label "Sign in" with login, so the payload name is identical. Only
             * the event_type attribute tells the two apart.
             */
            val failed = AuthEvent("app.auth.failed", "Sign in")
            val registration = AuthEvent("app.auth.reg", "Registration")
            val logout = AuthEvent("app.auth.logout", "Sign out")
        }
    }
}
