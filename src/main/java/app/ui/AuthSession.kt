package app.ui

import org.forgerock.android.auth.AccessToken
import org.forgerock.android.auth.FRSession
import org.forgerock.android.auth.exception.AuthenticationRequiredException

/** The signed-in session of the sign-in SDK (its current FRSession), as AccessTokenProvider asks it for tokens. */
class AuthSession private constructor(private val session: FRSession) {

    fun accessToken(listener: ResultListener<AccessToken>) {
        val token = session.accessToken
        if (token != null) listener.onSuccess(token) else listener.onFailure(AuthenticationRequiredException(NullPointerException("no access token")))
    }

    /** The signed-in customer's claims, from the sign-in SDK's userinfo endpoint. */
    fun userInfo(listener: ResultListener<UserInfo>) {
        val info = try {
            UserInfo.fromJson(session.userInfo)
        } catch (e: Exception) {
            listener.onFailure(e)
            return
        }
        listener.onSuccess(info)
    }

    /** The session's token does not expire while the session lasts, so there is nothing to renew. */
    fun refresh() {
    }

    companion object {
        fun current(): AuthSession? = FRSession.getCurrentSession()?.let(::AuthSession)
    }
}
