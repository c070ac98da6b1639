/*
 * Holds sign-in session state for the UI: outage notifications, the account auth state, the link
 * and step-up flags, and dashboard data loading. On construction it runs two device checks found
 * by reflection and records whether they failed; isRooted combines that result with the security
 * SDK's rooted check. A single outage fetch backs both outages and notifications. loadUserData
 * re-emits each dashboard result and reports a login event whenever a result carries data.
 */
package app.ui

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.authentication.LinkUserUseCase
import ca.teldelor.MobileBanking.models.api.Outage
import ca.teldelor.principal.notification.NotificationData
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import org.forgerock.android.auth.FRSession
import java.lang.reflect.Method
import javax.inject.Inject

internal class LinkUserSession @Inject constructor(
    private val context: Context,
    private val linkUserUseCase: LinkUserUseCase,
    private val dashboardDataLoader: DashboardDataLoader,
    private val loginAnalytics: LoginAnalytics,
    private val authRepository: AuthenticationRepository,
) : BaseViewModel() {

    /**
     * A result with null data becomes an empty notification list instead of failing; each outage
     * is converted separately.
     */
    private fun toNotificationData(result: ApiResult<List<Outage>>) =
        NotificationData(
            notificationModels = result.data.orEmpty().map { outage ->
                OutageNotificationMapper.map(
                    outage,
                )
            },
        )

    /**
     * Written only by init, and read by isRooted.
     */
    private var integrityChecksFailed = false
    /**
     * False until setBankLoginResult is called; isStepupRequired returns it as is.
     */
    private var bankLoginSucceeded = false

    init {
        // Two checks resolved by reflection must both return 1, else the flag is set; skipped under Robolectric.
        var checksFailed = false
        // When this comparison matches, checksFailed stays false, so isRooted then depends only on
        // the SDK.
        if ("robolectric" != Build.FINGERPRINT) {
            try {
                // Each resolved Method is cached in ClassResolver.methodCache under a fixed key,
                // so the reflective lookup runs only when the cache has no entry.
                var firstCheck: Any? = ClassResolver.methodCache.get(-821003530)
                if (firstCheck == null) {
                    // The result is cast to Class; any other type throws ClassCastException, which
                    // the catch block below rethrows.
                    val owner = ClassResolver.resolveClass(
                        (-1 - MotionEvent.axisFromString("")).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                        View.MeasureSpec.getSize(0) + 1149,
                    ) as Class<*>
                    val seed = encodedNames[10]
                    val negatedSeed = (-seed).toByte()
                    // The looked-up method must be a public method taking a Context and a
                    // primitive int; getMethod throws NoSuchMethodException otherwise.
                    firstCheck = owner.getMethod(
                        decodeName(negatedSeed, (negatedSeed + 1).toByte().toShort(), seed.toShort()),
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                    )
                    ClassResolver.methodCache.put(-821003530, firstCheck)
                }
                // The first check passes only if the static call with (context, 1) returns 1. Any
                // other value sets the flag without running the second check.
                if ((firstCheck as Method).invoke(null, context, 1) as Int == 1) {
                    var secondCheck: Any? = ClassResolver.methodCache.get(1675542338)
                    if (secondCheck == null) {
                        val owner = ClassResolver.resolveClass(
                            (58923 - TextUtils.indexOf("", '0')).toChar(),
                            TextUtils.indexOf("", '0', 0) + 6,
                            902 - ExpandableListView.getPackedPositionGroup(0L),
                        ) as Class<*>
                        val start = encodedNames[23]
                        val seed = encodedNames[10]
                        secondCheck = owner.getMethod(
                            decodeName(start, seed.toShort(), (seed - 1).toByte().toShort()),
                            Context::class.java,
                            Int::class.javaPrimitiveType,
                        )
                        ClassResolver.methodCache.put(1675542338, secondCheck)
                    }
                    // Both calls must return 1 for checksFailed to stay false.
                    if ((secondCheck as Method).invoke(null, context, 1) as Int != 1) {
                        checksFailed = true
                    }
                } else {
                    checksFailed = true
                }
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown inside the invoked method, and rethrowing
                // the cause surfaces the original error. Any failure here aborts construction
                // rather than counting as a failed check.
                throw e.cause ?: e
            }
        }
        integrityChecksFailed = checksFailed
    }

    /**
     * Declared after init, so the outage fetch starts only once the device checks have finished.
     */
    private val outagesLive = authRepository.fetchOutages(viewModelScope)

    internal val outages: LiveData<ApiResult<List<Outage>>>
        get() = outagesLive
    /**
     * Derived from the same LiveData as outages, so both reflect one fetch.
     */
    internal val notifications = outagesLive.map(::toNotificationData)
    /**
     * resetLinkState clears it back to false.
     */
    internal var isSessionLocked: Boolean = false
    /**
     * Fetched once at construction. refreshAuth calls fetchAccount again and returns that new
     * LiveData, but authState keeps pointing at the first one.
     */
    internal val authState: LiveData<ApiResult<AuthState>> = authRepository.fetchAccount()
    /**
     * True once authState holds any result, an error result included.
     */
    internal val isReady: Boolean
        get() = authState.value != null

    /**
     * The user counts as signed out whenever there is no current session.
     */
    internal val isSignedOut: Boolean
        get() = FRSession.getCurrentSession() == null

    internal fun linkUser() = linkUserUseCase.linkUser()

    internal fun refreshAuth() = authRepository.fetchAccount()

    /** Rooted, or the device integrity checks failed. */
    internal fun isRooted(): Boolean = integrityChecksFailed || MobileSecureSdk.isDeviceRooted(context) == true

    /**
     * Terms keep showing until the app preferences record that they were accepted.
     */
    internal fun shouldShowTerms(): Boolean = !authRepository.appPreferences.isTermsAccepted()

    /** The bank (access card) sign-in of a step-up has succeeded. */
    internal fun setBankLoginResult(succeeded: Boolean) {
        bankLoginSucceeded = succeeded
    }

    /** Linking after a bank sign-in is the step-up's end; otherwise it is the first sign-in's. */
    internal fun isStepupRequired(): Boolean = bankLoginSucceeded

    /**
     * Clears only the lock; bankLoginSucceeded keeps its value.
     */
    internal fun resetLinkState() {
        isSessionLocked = false
    }

    internal fun loadUserData(
        loginState: CiamLoginResult?,
    ): LiveData<FlowResult<ExtraUserData>> {
        // switchMap starts a new liveData block for every dashboard value and drops the previous
        // block. Each block reports a login (always non-biometric, with no MFA settings) only when
        // the value is Data, then emits the value unchanged.
        return dashboardDataLoader.dashboardData.switchMap { userData ->
            liveData {
                if (userData is FlowResult.Data) {
                    loginAnalytics.trackLogin(
                        rememberMe = CredentialStore.rememberMeEnabled(),
                        biometric = false,
                        mfaSettings = null,
                    )
                }
                emit(userData)
            }
        }
    }

    private companion object {
        const val ENCODED_NAMES_KEY = 33
        val encodedNames = byteArrayOf()

        // Rebuilds a method name from [encodedNames].
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION", "SENSELESS_COMPARISON")
        fun decodeName(offset: Byte, lengthKey: Short, valueKey: Short): String {
            val count = lengthKey * 15
            var index = offset + 4
            val source = encodedNames
            var value = valueKey * 46 + 73
            val bytes = ByteArray(count + 5)
            val last = count + 4
            var position = -1
            if (source == null) {
                position = -1
                value = -index + last
            }
            while (true) {
                index++
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // This constructor uses each byte as the low 8 bits of a char with a zero high
                    // byte, so every char falls in 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                // value is an Int; toByte keeps only its low 8 bits when it is stored.
                value = -source[index] + value
            }
        }
    }
}
