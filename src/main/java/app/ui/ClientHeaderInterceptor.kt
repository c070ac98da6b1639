/*
 * Stamps every outgoing OkHttp request with client metadata headers: a fresh correlation id,
 * language, source system, app version, device type, carrier, device id, and empty IP and
 * geolocation fields. Device, carrier and version values are read once when the object is
 * constructed, while the correlation id and language are recomputed on each request. Some fallback
 * values come from the companion's decode routine. It runs pairs of chars through sixteen rounds
 * whose arithmetic is done by methods loaded through reflection and cached in ReflectionCache,
 * with buildMethodName producing the names used for those lookups.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import core.IndexHolder as DecoderCursor
import core.ReflectionCache
import java.lang.reflect.Method
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Scoped as a singleton, so the constructor-time reads of settings, telephony and system
 * properties happen once per injector graph rather than per request.
 */
@Singleton
@SuppressLint("HardwareIds")
class ClientHeaderInterceptor @Inject constructor(
    context: Context
) : Interceptor {

    /**
     * Fallback for any device or carrier value that is unavailable, and the value sent for the IP
     * and geolocation headers.
     */
    val blankField: String get() = ""
    /**
     * Built once with VERSION_FORMAT. The first argument is the system property when it is set,
     * otherwise a decoded fallback. The second is a fixed integer build number.
     */
    private val appVersionField = String.format(
        Locale.US,
        VERSION_FORMAT,
        System.getProperty("mobilebanking.app.version") ?: decode(charArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 6),
        2025061958
    )
    private val deviceTypeField = Build.DEVICE
    /**
     * Settings.Secure.getString can return null, so the elvis fallback keeps the field non-null.
     * The HardwareIds lint suppression on the class covers this read.
     */
    private val deviceIdField: String = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    ) ?: blankField

    /**
     * Evaluated once at construction. The service name comes from a system property when set,
     * otherwise from a decoded fallback.
     */
    private val carrierField: String = run {
        // The cast targets a nullable type, so a null service result falls through to blankField
        // instead of throwing.
        val telephonyManager = context.getSystemService(
            System.getProperty("mobilebanking.telephony.service") ?: decode(charArrayOf(), (Process.getThreadPriority(0) + 20 shr 6) + 5)
        ) as TelephonyManager?
        telephonyManager?.simOperatorName ?: blankField
    }

    private val sourceSystemIdField = "CLIENT_MOBILE"

    /**
     * A getter, so Locale.getDefault() is read again on every request rather than cached.
     */
    private val language: String
        get() {
            val locale = Locale.getDefault().toString()
            return if (locale.contains(blankField)) {
                "French"
            } else {
                "English"
            }
        }

    private val authorizationHeader = "Authorization"
    private val bearerPrefix = "Bearer"

    /**
     * Read-only accessors that expose the constructor-time values and are used by withHeaders.
     */
    val appVersion get() = appVersionField
    val sourceSystemId get() = sourceSystemIdField
    val deviceId get() = deviceIdField
    val deviceType get() = deviceTypeField
    val carrier get() = carrierField

    /**
     * The original request is left untouched; a rebuilt copy carrying the extra headers is passed
     * down the chain.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = withHeaders(request)
        return chain.proceed(newRequest)
    }

    private fun withHeaders(request: Request): Request {
        // set replaces any header of the same name already on the request, whereas add for carrier
        // appends, so a carrier header set earlier in the chain stays next to this one. The
        // correlation id is a random UUID with its dashes removed, giving 32 hex digits that are
        // new on each call.
        val headers = request.headers.newBuilder()
            .set("x-correlation-id", UUID.randomUUID().toString().replace("-", ""))
            .set("language", language)
            .set("source_system_ID", sourceSystemId)
            .set("application", appVersion)
            .set("device_type", deviceType)
            .add("carrier", carrier)
            .set("device_ID", deviceId)
            .set("originating_IP", blankField)
            .set("geoLocation_latitude", blankField)
            .set("geoLocation_longitude", blankField)
            .build()
        // Only the headers are swapped; method, URL and body carry over from the original request.
        return request.newBuilder().headers(headers).build()
    }

    companion object {
        /**
         * Positional format: %1$s takes the version string and %2$d the integer, so "1.0" and 7
         * give "Version 1.0 (7)".
         */
        const val VERSION_FORMAT = "Version %1\$s (%2\$d)"

        /**
         * Char keys mixed into each round. KEY0 and KEY2 are first xored with a long mask and
         * narrowed to a char before use, while KEY1 and KEY3 are passed straight to the round
         * method.
         */
        private const val KEY0 = '\u0344'
        private const val KEY1 = '\u5a32'
        private const val KEY2 = '\u9be0'
        private const val KEY3 = '\ued47'

        /**
         * Keys into ReflectionCache.methods, so each reflective lookup runs once and later calls
         * reuse the cached Method.
         */
        private const val ROUND_METHOD_KEY = -1116925713
        private const val ADVANCE_METHOD_KEY = 1582982284

        /**
         * Source of per-byte increments for buildMethodName. It is only indexed when the requested
         * name is longer than one byte.
         */
        private val METHOD_NAME_BYTES = byteArrayOf()

        // Decrypts an encoded string two chars at a time in 16 TEA-like rounds,
        // each half-round computed by a reflectively loaded helper method.
        private fun decode(encoded: CharArray, length: Int): String {
            // Holds the block position. The index is moved by the reflectively invoked advance
            // method rather than incremented here, so the loop condition depends on that call.
            val cursor = DecoderCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            // Input is consumed two chars at a time, so encoded.size must be even or reading index
            // + 1 goes out of bounds.
            val block = CharArray(2)
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                var round = 0
                // sum starts at a fixed value and drops by 40503 after each of the 16 rounds, so
                // every round mixes in a different offset.
                var sum = 58224
                try {
                    while (round < 16) {
                        val right = block[1]
                        val left = block[0]
                        // The right half is updated first from the left half, then the new right
                        // feeds the left update, so the two steps must stay in this order.
                        val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (KEY0.code.toLong() xor 0x1024f7cde183eab3L).toInt().toChar().code)
                        // The Method is looked up on first use and then cached. The loadClass
                        // arguments are computed from platform values at call time.
                        var roundMethod = ReflectionCache.methods.get(ROUND_METHOD_KEY)
                        if (roundMethod == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val helperClass = ReflectionCache.loadClass(
                                (1 - scrollFriction.compareTo(0.0f)).toChar(),
                                6 - threadTime.compareTo(-1L),
                                View.MeasureSpec.getSize(0) + 2421
                            ) as Class<*>
                            // buildMethodName(0, 0, 0) yields a one-byte name. The method takes
                            // four ints and is invoked statically with a null receiver.
                            roundMethod = helperClass.getMethod(
                                buildMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(ROUND_METHOD_KEY, roundMethod)
                        }
                        // The result is cast to Char, so the helper must return a char.
                        val newRight = (roundMethod as Method).invoke(
                            null, right.code, leftMix, left.code ushr 5, KEY1.code
                        ) as Char
                        block[1] = newRight

                        val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (KEY2.code.toLong() xor 0x1024f7cde183eab3L).toInt().toChar().code)
                        // Reads the same cache key as the first lookup, so once that lookup has
                        // run this branch is skipped and the same Method is reused.
                        var secondMethod = ReflectionCache.methods.get(ROUND_METHOD_KEY)
                        if (secondMethod == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val helperClass = ReflectionCache.loadClass(
                                Color.alpha(0).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                                2421 - minVolume.compareTo(0.0f)
                            ) as Class<*>
                            secondMethod = helperClass.getMethod(
                                buildMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(ROUND_METHOD_KEY, secondMethod)
                        }
                        val newLeft = (secondMethod as Method).invoke(
                            null, left.code, rightMix, newRight.code ushr 5, KEY3.code
                        ) as Char
                        block[0] = newLeft
                        // Plain Int arithmetic, so sum goes negative after a few rounds; it only
                        // reaches the helpers through the mix values.
                        sum -= 40503
                        round++
                    }
                    // Results are written at the same index the block was read from, before the
                    // cursor moves.
                    decoded[cursor.index] = block[0]
                    decoded[cursor.index + 1] = block[1]
                    var advanceMethod = ReflectionCache.methods.get(ADVANCE_METHOD_KEY)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(
                            ((Process.myPid() shr 22) + 15846).toChar(),
                            5 - TextUtils.getOffsetBefore("", 0),
                            48 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(ADVANCE_METHOD_KEY, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed encoded.size. An
            // empty input skips the loop entirely.
            return String(decoded, 0, length)
        }

        /**
         * Builds an ISO-8859-1 string whose first byte is base * 3 + 68. Each later byte adds the
         * next delta from METHOD_NAME_BYTES, starting at offset * 2 + 4. The output length is 1 -
         * 2 * start, so start must be zero or negative. For start = -1 the buffer holds 3 bytes
         * and reads two deltas; for start = 0 it returns one byte without touching the source.
         */
        private fun buildMethodName(start: Short, base: Short, offset: Byte): String {
            val source = METHOD_NAME_BYTES
            val last = 0 - start * 2
            var value = base * 3 + 68
            var position = offset * 2 + 4
            val out = ByteArray(1 - start * 2)
            var i = 0
            while (true) {
                out[i] = value.toByte()
                val next = i + 1
                // last is the index of the final byte, so the check comes after writing and before
                // the next delta is read.
                if (i == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // The addition is done in Int; it is truncated to a byte only when written into
                // out.
                value += source[position]
                position++
                i = next
            }
        }
    }
}
