/*
 * Supplies the signed-in session's access token and user info to coroutine callers by turning the
 * session's listener-based calls into suspending ones. Each getAccessToken caller queues a
 * Consumer in pendingCallbacks under that list's lock. The first caller's request, or the
 * no-session branch, then hands one Result to the queued list through ResultDispatcher. refresh
 * can log a tracking event on MainDispatcher, then clears the step-up event and asks the current
 * session to refresh.
 */
package app.ui

import androidx.core.util.Consumer
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.forgerock.android.auth.AccessToken
import org.forgerock.android.auth.exception.AuthenticationRequiredException

object AccessTokenProvider {

    /**
     * Waiting token callers, added to while holding this list's monitor; its size tells
     * getAccessToken whether a request was already started.
     */
    private val pendingCallbacks = mutableListOf<Consumer<Result<AccessToken>>>()

    /**
     * Looked up on every read, so a session started or ended later is seen without caching.
     */
    val currentSession: AuthSession?
        get() = AuthSession.current()

    /**
     * One shared listener for every token request; each outcome goes to the whole pending list
     * rather than to a single caller.
     */
    private val tokenCallback = object : ResultListener<AccessToken> {
        override fun onSuccess(result: AccessToken) {
            ResultDispatcher.dispatch(Result.success(result), pendingCallbacks)
        }

        private val exception: AuthenticationRequiredException by lazy {
            AuthenticationRequiredException(NullPointerException())
        }

        override fun onFailure(ae: Exception) {
            ResultDispatcher.dispatch(Result.failure<AccessToken>(ae), pendingCallbacks)
        }
    }

    /**
     * The event is logged in a launched coroutine and only when the SDK context is set, so the
     * refresh does not wait on it; with no session the refresh is skipped.
     */
    fun refresh(trackEvent: Boolean = true) {
        if (trackEvent) {
            MainDispatcher.launch {
                val context = MobileSecureSdk.context
                if (context != null) {
                    EventTracker.logTokenRefreshEvent(
                        EventTracker.Events.current.get(),
                        context.packageManager.getPackageInfo(context.packageName, 0).packageName,
                        context.packageManager.getPackageInfo(context.packageName, 0).versionName
                    )
                }
            }
        }
        MobileSecureSdk.clearStepupEvent()
        currentSession?.refresh()
    }

    /**
     * Answers through callback with the session's result, or with a failure when no session
     * exists.
     */
    private fun fetchUserInfo(callback: Consumer<Result<UserInfo>>) {
        val session = currentSession
        if (session != null) {
            session.userInfo(object : ResultListener<UserInfo> {
                override fun onSuccess(userInfo: UserInfo) {
                    callback.accept(Result.success(userInfo))
                }

                override fun onFailure(e: Exception) {
                    callback.accept(Result.failure(e))
                }
            })
        } else {
            callback.accept(Result.failure(IllegalStateException("No user session")))
        }
    }

    /**
     * Every failure, including a missing session, becomes null, so callers cannot tell the cause.
     */
    suspend fun userInfo(): UserInfo? {
        return suspendCoroutine<UserInfo?> { continuation ->
            fetchUserInfo(Consumer { result ->
                continuation.resume(result.getOrNull())
            })
        }
    }

    /**
     * Suspends until the shared request answers; a failure Result makes this call throw that
     * exception.
     */
    suspend fun getAccessToken(): AccessToken {
        return suspendCoroutine<AccessToken> { continuation ->
            synchronized(pendingCallbacks) {
                pendingCallbacks += Consumer { result ->
                    continuation.resumeWith(result)
                }

                // Only the first waiting caller starts a request; later callers share its result.
                if (pendingCallbacks.size == 1) {
                    val session = currentSession
                    if (session != null) {
                        session.accessToken(tokenCallback)
                    } else {
                        // With no session the queued callers fail at once instead of waiting.
                        val failure = IllegalStateException(
                            "No user session: access token cannot be retrieved or refreshed"
                        ).let { Result.failure<AccessToken>(it) }
                        ResultDispatcher.dispatch(failure, pendingCallbacks)
                    }
                }
            }
        }
    }
}
