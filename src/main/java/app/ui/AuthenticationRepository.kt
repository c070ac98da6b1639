/*
 * Serves the login screens: it loads app status into a shared auth state, gathers outages, signs a
 * user in, stores and reads saved card credentials, fetches a session token and authorization, and
 * logs out. Network work goes through injected API objects and results reach callers as LiveData
 * holding ApiResult or FlowResult, so callers observe rather than wait. fetchAccount both returns
 * its result and posts it to authState. The companion rebuilds encoded strings, such as the
 * fallback app id, at run time through methods it looks up by reflection and caches in
 * ClassResolver.methodCache.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import ca.teldelor.MobileBanking.helpers.CredentialManager
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.models.User
import ca.teldelor.MobileBanking.models.api.Outage
import java.io.IOException
import java.lang.reflect.Method
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call as ApiCall
import retrofit2.Callback as ApiCallback
import retrofit2.Response as ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Holds one shared instance, so authState and its posted value are shared by every caller of
 * fetchAccount.
 */
@Singleton
open class AuthenticationRepository @Inject constructor(
    private val featureFlags: FeatureFlags,
    private val outageServices: List<OutageService>,
    private val clientTokenApi: ClientTokenApi,
    private val appsApi: AppsApi,
    private val loginApi: LoginApi,
    private val sessionHandle: SessionHandle,
    private val accessTokenProvider: AccessTokenProvider,
    open val appPreferences: AppPreferences,
    private val accountSyncTask: AccountSyncTask,
    private val cacheStore: CacheStore,
) {

    companion object {
        /**
         * Used as the log tag by LoginCallback when a login response has no body.
         */
        private val className: String = AuthenticationRepository::class.java.getName()
        private const val TAG = "AuthenticationRepository"

        /**
         * Passed as the second argument to every per-character transform call in decodeString.
         */
        private const val CHAR_KEY = 376342813
        private val NAME_TABLE: ByteArray = byteArrayOf()

        // Rebuilds an encoded string: shifts each char, maps it through a reflective transform,
        // then optionally rotates and reverses the result.
        private fun decodeString(shift: Int, offset: Int, reverse: Boolean, length: Int, data: CharArray): String {
            // The state object carries the loop index, the current char and the shift, and is
            // handed to the reflective advance method.
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            // Nothing in this loop increments state.index itself; the loop relies on the
            // reflective advance call to move it forward.
            while (state.index < length) {
                state.current = data[state.index]
                // Each input char is first shifted up by offset before the transform sees it.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = chars[position]
                val decoded: Char
                try {
                    var transform = ClassResolver.methodCache[-644361364]
                    // The Method is looked up only when the cache has no entry for this key; later
                    // calls reuse the cached one.
                    if (transform == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        transform = (ClassResolver.resolveClass(
                            (elapsedRealtimeNanos.compareTo(0L) - 1).toChar(),
                            6 - packedPositionForChild.compareTo(0L),
                            (ViewConfiguration.getTapTimeout() shr 16) + 4002
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache[-644361364] = transform
                    }
                    decoded = (transform as Method).invoke(null, encoded.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown inside the invoked method, so the inner cause
                    // is rethrown when present to keep the real exception type.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var advance = ClassResolver.methodCache[2124398270]
                    if (advance == null) {
                        val owner = ClassResolver.resolveClass(
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 5,
                            Drawable.resolveOpacity(0, 0) + 2421
                        ) as Class<*>
                        val seed: Byte = 0
                        advance = owner.getMethod(
                            decodeName(seed, seed.toInt(), (seed - 1).toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        ClassResolver.methodCache[2124398270] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: with length 5 and shift 2, copy[0..1] move to chars[3..4] and
            // copy[2..4] move to chars[0..2]. A shift of 0 or less leaves the order alone.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Builds a reversed copy, so with length 3 reversed[0] is chars[2]; the index again
            // advances only through the reflective call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var advance = ClassResolver.methodCache[2124398270]
                        if (advance == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val owner = ClassResolver.resolveClass(
                                (zoomControlsTimeout.compareTo(0L) - 1).toChar(),
                                5 - ExpandableListView.getPackedPositionGroup(0L),
                                2422 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            ) as Class<*>
                            val seed: Byte = 0
                            advance = owner.getMethod(
                                decodeName(seed, seed.toInt(), (seed - 1).toShort()),
                                Any::class.java,
                                Any::class.java
                            )
                            ClassResolver.methodCache[2124398270] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        // Builds the name of the reflective helper used by decodeString.
        private fun decodeName(seed: Byte, offset: Int, step: Short): String {
            // The first byte written comes from offset and, when the table is null, from step as
            // well.
            var value = offset * 4 + 115
            val table: ByteArray? = NAME_TABLE
            val doubled = seed * 2
            var position = step + 4
            // The output length is 1 - 2*seed and the loop returns once index reaches -2*seed, so
            // with seed 0 it writes one byte and returns before reading the table.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            if (table == null) {
                value += position
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += table!![position]
            }
        }
    }

    /**
     * The token call runs inside cacheStore.fetch with the shared default invalidator object; IO
     * and HTTP errors propagate to the caller.
     */
    @Throws(IOException::class, HttpException::class)
    suspend fun fetchSession(): ClientToken {
        return cacheStore.fetch(TransactionInvalidator.DefaultTransactionInvalidator) {
            clientTokenApi.fetchClientToken()
        }
    }

    /**
     * Written only by fetchAccount; callers read it through the read-only authState.
     */
    private val mutableAuthState = MutableLiveData<ApiResult<AuthState>>()

    open val authState: LiveData<ApiResult<AuthState>> = mutableAuthState

    open fun fetchAccount(): LiveData<ApiResult<AuthState>> {
        return liveData {
            val result: ApiResult<AuthState> = try {
                val response = appsApi.getApp(
                    System.getProperty("mobilebanking.app.id") ?: decodeString(
                        28 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        247 - Drawable.resolveOpacity(0, 0),
                        true,
                        View.MeasureSpec.getSize(0) + 35,
                        charArrayOf()
                    ).intern()
                )
                val authState = AuthState()
                // Handled is true only for status 200; any other status still yields a success
                // ApiResult carrying handled = false.
                authState.setHandled(response.status == 200)
                authState.setText(response.message)
                // Enabled when the device SDK level is at least the minimum read from the feature
                // flags.
                authState.setEnabled(Build.VERSION.SDK_INT >= featureFlags.minOs())
                // A url that parses without a scheme, such as a bare path, becomes null, as does a
                // missing url.
                authState.setUri(response.url?.let { Uri.parse(it) }?.takeIf { it.scheme != null })
                ApiResult(authState)
            } catch (e: Throwable) {
                // Any failure, including from decodeString, becomes an error result instead of
                // escaping the builder.
                ApiResult(ErrorResolver.resolve(e))
            }
            emit(result)
            // Posted as well as emitted so observers of authState get the latest result even if
            // they did not call fetchAccount.
            mutableAuthState.postValue(result)
        }
    }

    open fun fetchOutages(scope: CoroutineScope): LiveData<ApiResult<List<Outage>>> {
        val outageEvent = MutableLiveData<ApiResult<List<Outage>>>()
        val allOutages: MutableList<Outage> = ArrayList()
        var error: DisplayableError? = null
        scope.launch {
            // Services are queried one after another in list order, each on the IO dispatcher.
            for (service in outageServices) {
                val result = service.fetchOutages(Dispatchers.IO)
                if (result.isSuccess) {
                    allOutages.addAll(result.data)
                } else {
                    // Only the last failing service's error is kept.
                    error = result.error
                }
            }
            // One failure makes the whole result an error and the outages from successful services
            // are dropped; an empty service list gives a success with an empty list.
            if (error == null) {
                outageEvent.postValue(ApiResult<List<Outage>>(allOutages))
            } else {
                outageEvent.postValue(ApiResult<List<Outage>>(error))
            }
        }

        // Returned before the coroutine posts, so observers see nothing until every service has
        // answered.
        return outageEvent
    }

    open fun login(isAcceptingTerms: Boolean, user: User): LiveData<ApiResult<User>> {
        val decryptedCardNumber: String? = user.getDecryptedCardNumber()
        // The decrypted number is taken off the user before it goes to authenticate and handed to
        // the callback, which sets it on the returned user.
        user.setDecryptedCardNumber(null)
        val liveData = MutableLiveData<ApiResult<User>>()

        // The call runs asynchronously; the returned LiveData stays empty until LoginCallback
        // posts.
        loginApi.authenticate(user).enqueue(LoginCallback(liveData, user, isAcceptingTerms, decryptedCardNumber))

        return liveData
    }

    open fun saveCredentials(isEnabled: Boolean, context: Context, user: ByteArray, password: ByteArray) {
        // The cached values are saved on both paths.
        CredentialManager.saveCachedValues(context, user, password)
        if (!isEnabled) {
            // Turning the feature off removes the card from the default list and from the accepted
            // fingerprint terms list.
            CredentialManager.removeAccessCard(user, context)
            CredentialManager.removeAccessCard(user, context, CredentialManager.CardList.ACCEPTED_FINGERPRINT_TERMS)
        } else {
            // When enabled, the card is stored with the current biometric setting for that user.
            val biometric = CredentialManager.isBiometricEnabled(context, user)
            CredentialManager.storeAccessCard(context, user, biometric)
        }
    }

    fun readCredential(context: Context, cardList: ByteArray): ByteArray {
        return CredentialManager.getAccessPhrase(context, cardList)
    }

    fun readCardNumber(context: Context): ByteArray? {
        return CredentialManager.getFirstAccessCard(context)
    }

    open fun logout() {
        // Sync runs before the session handle is cleared.
        accountSyncTask.sync()
        sessionHandle.clear()

        // A failed remote logout is logged and ignored so the attempt count below is still reset.
        runCatching { CiamSession.logout(true) }.onFailure {
            Logger.get().warn(TAG, "ignoring failed CIAM logout: $it")
        }
        DisplayableError.setAttemptCount(0)
    }

    fun fetchAuthorization(context: Context): LiveData<FlowResult<AuthorizeUserResponse>> {
        return liveData {
            // runCatching and onSuccess are inline, so emit can be called from inside their
            // lambdas.
            runCatching { accessTokenProvider.getAccessToken() }.onSuccess { token ->
                val request = SessionRequest(context, token)
                val errorMapper: (Throwable) -> DisplayableError = ErrorResolver::resolve
                val authorization = runCatching { loginApi.authorize(request) }
                // Failures from authorize are mapped through ErrorResolver into the flow result.
                emit(authorization.toFlowResult(errorMapper))
            }.onFailure {
                // Any failure to get an access token yields this fixed error code and authorize is
                // never called.
                emit(FlowResult.Failure(ErrorCode.INVALID_AUTHENTICATION_TOKEN))
            }
        }
    }

    /**
     * Turns the login response into an ApiResult on the LiveData created by login.
     */
    class LoginCallback internal constructor(
        private val observable: MutableLiveData<ApiResult<User>>,
        private val user: User,
        private val isAcceptingTerms: Boolean,
        private val decryptedCardNumber: String?
    ) : ApiCallback<User> {
        override fun onResponse(call: ApiCall<User>, response: ApiResponse<User>) {
            val responseUser: User? = response.body()
            if (responseUser != null) {
                // A DENY action is an error even though a body came back; without a server message
                // it falls back to GENERAL_ERROR.
                if (responseUser.getSecureAction() == User.Action.DENY) {
                    observable.postValue(ApiResult<User>(responseUser.getErrorMessage() ?: ErrorCode.GENERAL_ERROR))
                } else {
                    // The returned user gets the password, card number, terms flag and decrypted
                    // number from the request so later steps have them.
                    responseUser.setPassword(user.getPassword())
                    responseUser.setCardNumber(user.getCardNumber())
                    responseUser.setIsAcceptingTerms(isAcceptingTerms)
                    responseUser.setDecryptedCardNumber(decryptedCardNumber)
                    observable.postValue(ApiResult<User>(responseUser))
                }
            } else {
                Logger.get().error(className, "User failed to login...")
                // With no body, the error is resolved from the response's error body.
                observable.postValue(ApiResult<User>(ErrorResolver.resolve(response.errorBody())))
            }
        }

        override fun onFailure(call: ApiCall<User>, t: Throwable) {
            // Every transport failure maps to GENERAL_ERROR whatever the throwable was.
            observable.postValue(ApiResult<User>(ErrorCode.GENERAL_ERROR))
        }
    }

    /**
     * Has one case, the object that fetchSession passes to cacheStore.fetch.
     */
    sealed class TransactionInvalidator : TransactionAware {
        object DefaultTransactionInvalidator : TransactionInvalidator()
    }

}
