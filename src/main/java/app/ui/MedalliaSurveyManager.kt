/*
 * Starts the Medallia Digital SDK with a key and shows surveys through it, wrapping each SDK
 * result in a callback object. init reads the key from a system property and rebuilds it with
 * decodeString only when that property is unset. decodeString reads the tables filled by
 * initDecodeTables and reaches helper methods through reflection, caching each Method in
 * ClassResolver.methodCache. When the SDK reports success, SurveyInitCallback registers the one
 * SurveyFormListener held here and then runs the caller's onReady.
 */
package app.ui

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.medallia.digital.mobilesdk.MDExternalError
import com.medallia.digital.mobilesdk.MedalliaDigital
import java.lang.reflect.Method

object MedalliaSurveyManager {
    /**
     * Shared log tag for the manager and the three callback classes.
     */
    const val TAG = "MedalliaSurvey"
    const val liveChatSessionId = "LiveChatSessionID"

    /**
     * Table entries and the stored offset and base are combined with this mask before use, mostly
     * by XOR and in one branch by OR.
     */
    private const val DECODE_MASK = 0x4c20e52e807d01e5L

    // Tables used to rebuild encoded strings
    private var decodeOffset = 0
    /**
     * Each length or start index that decodeString computes first XORs decodeOffset or decodeBase
     * with DECODE_MASK.
     */
    private var decodeBase = 0
    private var decodeSalt = 0
    private var encodedBytes: ByteArray? = null
    /**
     * Read only on the paths taken when the local byte table is null; initDecodeTables fills only
     * encodedBytes.
     */
    private var encodedShorts: ShortArray? = null
    private val nameBytes = byteArrayOf()
    /**
     * decodeCounter and decodeToggle set each other in turn through % 128, so each stays in 0..127
     * when non-negative. The parity of decodeToggle + 65 picks the masking rule for the length.
     */
    private var decodeCounter = 0
    private var decodeToggle = 1

    /**
     * This block comes after the table fields, so their initializers run first and
     * initDecodeTables then overwrites them. Moved above the fields, it would have its values
     * reset to zero.
     */
    init {
        initDecodeTables()
    }

    // Form name looked up lazily under the "liveChatSurvey" key
    private val liveChatSurveyName: String by lazy {
        // Because of lazy, Remote Config is read on the first default showForm call and the value
        // is kept for the process, so later Remote Config fetches do not change it.
        FirebaseRemoteConfig.getInstance().getString("liveChatSurvey")
    }

    /**
     * A single instance, so every registration through SurveyInitCallback passes the same
     * listener.
     */
    private val formListenerInstance = SurveyFormListener()

    // onReady is called after init succeeds and the FormListener is registered
    fun init(app: Application, onReady: () -> Unit = {}) {
        // The callback carries onReady until the SDK reports the outcome; on an init error onReady
        // is never run.
        val callback = SurveyInitCallback(onReady)
        // These five values come from platform calls with fixed inputs and become decodeString's
        // mask, seed, salt, per-character shift and start offset.
        val mask = (AndroidCharacter.getMirror('0').code - 48).toByte()
        val seed = -914150239 - View.MeasureSpec.getSize(0)
        val salt = 1086867992 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val shift = (-24 - TextUtils.getOffsetBefore("", 0)).toShort()
        val offset = View.getDefaultSize(0, 0) - 871346177
        // A one-slot array lets decodeString hand its result back through out[0].
        val key = arrayOfNulls<Any>(1)
        key[0] = System.getProperty("mobilebanking.medallia.key")
        // A key supplied as a system property takes precedence, and decoding runs only when that
        // property is absent.
        if (key[0] == null) decodeString(mask, seed, salt, shift, offset, key)
        // The cast assumes key[0] was filled, either by the property or by decodeString. intern()
        // passes the pooled copy of the key to the SDK.
        MedalliaDigital.init(app, (key[0] as String).intern(), callback)
    }

    fun showForm(
        formName: String = liveChatSurveyName,
        onShown: () -> Unit = {}, // called on success
        onFailed: (MDExternalError) -> Unit = {} // called on error
    ) {
        // A new SurveyShowCallback per call binds formName and the caller's callbacks, so
        // concurrent showForm calls do not share state.
        MedalliaDigital.showForm(formName,
            SurveyShowCallback(formName, onShown, onFailed))
    }

    // Sets a custom parameter on the Medallia SDK
    fun setCustomParameter(key: String, value: Any) {
        MedalliaDigital.setCustomParameter(key, value)
    }

    // Used by SurveyInitCallback to register the form listener
    fun formListener(): SurveyFormListener = formListenerInstance

    /**
     * Called once from the init block. It sets offset, base and salt, then copies the ISO-8859-1
     * bytes of the literal into the start of a 693-byte table, one byte per char.
     */
    private fun initDecodeTables() {
        decodeOffset = -1282231836
        decodeBase = -1241393168
        decodeSalt = 1061861288
        val bytes = ByteArray(693)
        "".toByteArray(charset("ISO-8859-1")).let { System.arraycopy(it, 0, bytes, 0, it.size) }
        encodedBytes = bytes
    }

    // Rebuilds an encoded string into out[0]
    private fun decodeString(mask: Byte, seed: Int, salt: Int, shift: Short, offset: Int, out: Array<Any?>) {
        // state carries position, current, previous and count between the reflective
        // first-character helper and the loop that builds the rest.
        val state = DecodeState()
        val builder = StringBuilder()
        val base = decodeBase
        var length: Int = try {
            val args = arrayOf<Any?>(seed, base)
            // The (int, int) helper is resolved once, and the Method is stored under this key so
            // later calls skip resolveClass and decodeName.
            var method = ClassResolver.methodCache.get(465516360)
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val c = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                val size = View.MeasureSpec.getSize(0) + 5
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val type = ClassResolver.resolveClass(c, size,
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 2545) as Class<*>
                val first = nameBytes[0]
                val name = arrayOfNulls<Any>(1)
                decodeName((first + 1).toByte().toInt(), first.toShort(), first, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ClassResolver.methodCache.put(465516360, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Reflection wraps the helper's exception in an InvocationTargetException, so
            // rethrowing its cause surfaces the original exception to init.
            throw e.cause ?: e
        }
        // A helper result of -1 means the length is read from the tables instead; fromTable is
        // reused later to shift the start position by one.
        val fromTable = if (length == -1) 1 else 0
        if (fromTable == 1) {
            var bytes = encodedBytes
            if (bytes != null) {
                val count = bytes.size
                val decoded = ByteArray(count)
                // Each byte goes through a reflective one-int helper into a new array. Only the
                // local bytes is replaced, and encodedBytes keeps its contents for the reads
                // below.
                for (i in 0 until count) {
                    val current = bytes[i]
                    decoded[i] = try {
                        val args = arrayOf<Any?>(current.toInt())
                        var method = ClassResolver.methodCache.get(-878943035)
                        if (method == null) {
                            val c = TextUtils.indexOf("", "").toChar()
                            val size = 53 - AndroidCharacter.getMirror('0').code
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ClassResolver.resolveClass(c, size,
                                2521 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>
                            val source = nameBytes
                            val sourceSize = source.size.toByte()
                            val first = source[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeName(sourceSize.toInt(), first.toShort(), first, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-878943035, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                bytes = decoded
            }
            if (bytes != null) {
                // With decodeToggle at its starting 1, round is 66, which is even, so the XOR
                // branch runs and decodeCounter becomes 66.
                val round = decodeToggle + 65
                decodeCounter = round % 128
                val value: Byte
                val adjust: Long
                if (round % 2 != 0) {
                    val table = encodedBytes!!
                    val tableOffset = decodeOffset
                    val index: Int = try {
                        val args = arrayOf<Any?>(offset, tableOffset)
                        var method = ClassResolver.methodCache.get(465516360)
                        if (method == null) {
                            val c = View.MeasureSpec.getSize(0).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val type = ClassResolver.resolveClass(c,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4,
                                2546 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>
                            val first = nameBytes[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeName((first + 1).toByte().toInt(), first.toShort(), first, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(465516360, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This branch ORs the entry with the mask, and the else branch XORs it.
                    value = (table[index].toLong() or DECODE_MASK).toInt().toByte()
                    adjust = decodeBase - 5485636334024196581L
                } else {
                    val table = encodedBytes!!
                    val tableOffset = decodeOffset
                    val index: Int = try {
                        val args = arrayOf<Any?>(offset, tableOffset)
                        var method = ClassResolver.methodCache.get(465516360)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ClassResolver.resolveClass(
                                (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                                2546 - View.getDefaultSize(0, 0)) as Class<*>
                            val first = nameBytes[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeName((first + 1).toByte().toInt(), first.toShort(), first, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(465516360, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    value = (table[index].toLong() xor DECODE_MASK).toInt().toByte()
                    adjust = decodeBase.toLong() xor DECODE_MASK
                }
                // The sum is truncated to a byte, so the length falls in -128..127, and zero or a
                // negative value builds no characters.
                length = (value + adjust.toInt()).toByte().toInt()
            } else {
                // The short-table path uses the same offset and mask arithmetic but truncates to a
                // short.
                length = ((encodedShorts!![offset + (decodeOffset.toLong() xor DECODE_MASK).toInt()].toLong()
                        xor DECODE_MASK).toInt().toShort() + (decodeBase.toLong() xor DECODE_MASK).toInt())
                    .toShort().toInt()
            }
        }
        if (length > 0) {
            var counter = decodeCounter
            val round = counter + 29
            decodeToggle = round % 128
            // The position starts near the end of the span and the loop walks it downward.
            // fromTable adds one, so a length of 3 at offset 10 starts at 10 + 3 - 2 + 1 = 12 plus
            // the de-masked table offset.
            val start = offset + length - 2 + (decodeOffset.toLong() xor DECODE_MASK).toInt()
            val extra: Int
            if (fromTable != 0) {
                extra = 1
            } else {
                counter += 31
                decodeToggle = counter % 128
                extra = 0
            }
            state.position = start + extra
            val saltValue = decodeSalt
            val result: Any? = try {
                // The four-argument helper receives state, salt, decodeSalt and builder. The cast
                // and the append expect it to return a StringBuilder and set state.current to the
                // first character.
                val args = arrayOf<Any?>(state, salt, saltValue, builder)
                var method = ClassResolver.methodCache.get(-970572655)
                if (method == null) {
                    val c = Color.red(0).toChar()
                    val size = ImageFormat.getBitsPerPixel(0) + 8
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val type = ClassResolver.resolveClass(c, size,
                        1302 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)) as Class<*>
                    val first = nameBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), first.toShort(), first, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java)
                    ClassResolver.methodCache.put(-970572655, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(state.current)
            state.previous = state.current
            // The XOR pass again replaces only the local bytes; it decides whether the loop reads
            // encodedBytes or encodedShorts.
            var bytes = encodedBytes
            if (bytes != null) {
                val step = decodeCounter + 51
                decodeToggle = step % 128
                val count = bytes.size
                val decoded = ByteArray(count)
                for (i in 0 until count) {
                    val next = decodeCounter + 17
                    decodeToggle = next % 128
                    decoded[i] = (bytes[i].toLong() xor DECODE_MASK).toInt().toByte()
                }
                bytes = decoded
            }
            val useBytes: Int
            if (bytes != null) {
                val step = decodeToggle + 27
                decodeCounter = step % 128
                useBytes = 1
            } else {
                useBytes = 0
            }
            // count starts at 1 because the first character is already appended, so the loop adds
            // length - 1 more characters.
            state.count = 1
            while (state.count < length) {
                if (useBytes != 0) {
                    // Each character is the previous one plus ((entry + shift) xor mask), a
                    // running sum, so changing one table entry shifts every later character.
                    // position-- reads the entry and then moves backward.
                    val current = (encodedBytes!![state.position--].toLong() xor DECODE_MASK).toInt().toByte()
                    state.current = (state.previous.code + ((current + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val current = (encodedShorts!![state.position--].toLong() xor DECODE_MASK).toInt().toShort()
                    state.current = (state.previous.code + ((current + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // When length is not positive, out[0] receives the builder's contents without any appended
        // characters.
        out[0] = builder.toString()
    }

    // Rebuilds a short string from nameBytes into out[0]
    private fun decodeName(seed: Int, count: Short, offset: Byte, out: Array<Any?>) {
        // The string has count * 4 + 1 bytes. The first byte is seed + 107, each later byte
        // subtracts the next nameBytes entry, and index starts at 4 - offset * 3 and moves
        // forward. With count 2, nine bytes are built.
        var index = 4 - offset * 3
        var value = seed + 107
        val last = count * 4
        val source: ByteArray? = nameBytes
        val result = ByteArray(last + 1)
        var position = 0
        if (source == null) {
            val previous = index
            index++
            value = -value + previous
        }
        while (true) {
            result[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                // This constructor uses a high byte of 0, so each result byte becomes one char
                // from 0 to 255.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            val delta = source!![index]
            index++
            value = -delta + value
            position = next
        }
    }
}
