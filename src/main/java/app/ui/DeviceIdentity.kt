package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.salesforce.android.smi.network.internal.api.authorization.DeviceBuildInfo
import com.salesforce.android.smi.network.internal.api.authorization.DeviceInfo
import java.lang.reflect.Method
import java.util.UUID

/**
 * Supplies KeyManager instances through SingletonHolder2, constructing each from the given
 * Context.
 */
class DeviceIdentity(context: Context) : DeviceBuildInfo, DeviceInfo {

    override val osVersion: String
        get() {
            // Sets accessGuardNext from accessGuard, then sets accessGuard to accessGuardNext +
            // 67, mod 128, and throws NullPointerException when that sum is odd. For example,
            // accessGuard 24 gives 111, then 178, which is even, so accessGuard becomes 50 and the
            // version is returned.
            accessGuardNext = (accessGuard + 87) % 128
            val version = buildInfo.osVersion
            val next = accessGuardNext + 67
            accessGuard = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return version
        }
    override val osName: String
        get() {
            // This getter and deviceType never throw; they only move the counters.
            accessGuard = (accessGuardNext + 5) % 128
            val name = buildInfo.osName
            accessGuardNext = (accessGuard + 9) % 128
            return name
        }
    override val deviceType: String
        get() {
            accessGuardNext = (accessGuard + 39) % 128
            val type = buildInfo.deviceType
            accessGuardNext = (accessGuard + 77) % 128
            return type
        }
    override val deviceId: String
        get() {
            // Returns deviceIdSource unless accessGuardNext + 87 is odd. After a fresh
            // construction leaves accessGuardNext at 35, the sum is 122, so accessGuard becomes
            // 122 and the ID is returned.
            val next = accessGuardNext + 87
            accessGuard = next % 128
            val id = deviceIdSource
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return id
        }

    /**
     * Source of the values that osVersion, osName and deviceType return unchanged.
     */
    private val buildInfo = AndroidDeviceBuildInfo
    /**
     * The instance keeps the application context rather than the Context passed in.
     */
    private val appContext: Context = context.applicationContext
    /**
     * Builds the five decodeString arguments from framework calls with fixed inputs, then opens
     * the preferences file named by the decoded result in private mode.
     */
    private val prefs: SharedPreferences = run {
        val maxVolume = AudioTrack.getMaxVolume()
        // The sign of the maximum volume is mapped to 1, 0 or -1 and then 1 is subtracted, so a
        // positive maximum volume gives a mask of 0.
        val mask = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toByte()
        val start = ExpandableListView.getPackedPositionGroup(0L) - 75
        val step = TextUtils.getOffsetBefore("", 0) + 977943445
        val shift = (View.resolveSizeAndState(0, 0, 0) - 115).toShort()
        val complexToFloat = TypedValue.complexToFloat(0)
        val keyIndex = -1446213906 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val name = arrayOfNulls<Any>(1)
        // decodeString returns nothing; it writes its result into the one-slot array.
        decodeString(mask, start, step, shift, keyIndex, name)
        appContext.getSharedPreferences((name[0] as String).intern(), Context.MODE_PRIVATE)
    }
    private val appPackage: String = appContext.packageName
    private val packageHash = Sha2Digest.hash(appPackage)
    /**
     * toByteArray encodes the hash text as UTF-8 before Base64 encoding without line breaks.
     */
    private val packageHashEncoded = Base64.encodeToString(packageHash.toByteArray(), Base64.NO_WRAP)

    /**
     * Reuses the ID saved under KEY_UNIQUE_DEVICE_ID. Only when none is stored does createDeviceId
     * make one, after which accessGuardNext is advanced. This has to follow prefs, because Kotlin
     * runs property initializers in declaration order.
     */
    private val storedId: String = prefs.getString(KEY_UNIQUE_DEVICE_ID, null)
        ?: createDeviceId().also { accessGuardNext = (accessGuard + 67) % 128 }
    /**
     * Hashes the ID and the package name joined by a colon. For example, ID abc in package com.x
     * hashes the text abc:com.x.
     */
    private val deviceIdHash: String = Sha2Digest.hash("$storedId:$appPackage")
    /**
     * Because the package hash is part of this value, the same stored ID yields a different
     * deviceId in each package.
     */
    private val deviceIdSource: String = "$storedId:$packageHashEncoded"

    /**
     * Runs after every property initializer above it. On a first install, createDeviceId and
     * storedId leave accessGuardNext at 35, so next is 136, which is even, and accessGuard becomes
     * 8. With an ID already stored, accessGuardNext is still 1, so next is 102, which is even.
     */
    init {
        val next = accessGuardNext + 101
        accessGuard = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Both sums start from the same accessGuard and differ by 44, so they always have the same
     * parity. The stored ID is returned only when accessGuard is even; an odd accessGuard throws
     * at the first check. For example, accessGuard 8 gives 75 and 31, both odd, so the ID is
     * returned and accessGuardNext is left at 31.
     */
    fun getRawDeviceId(): String {
        val before = accessGuard
        val next = before + 67
        accessGuardNext = next % 128
        val id = storedId
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val after = before + 23
        accessGuardNext = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return id
    }

    /**
     * Throws NullPointerException when accessGuard is odd, because the sum with 39 is then even.
     * Otherwise it returns deviceIdHash and sets accessGuardNext to accessGuard + 31, mod 128.
     */
    fun getHashedDeviceId(): String {
        val before = accessGuard
        val next = before + 39
        accessGuardNext = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val hash = deviceIdHash
        accessGuardNext = (before + 31) % 128
        return hash
    }

    /**
     * apply() queues the preference write in the background and returns at once. The counter check
     * afterwards can throw even though the new ID is already queued for saving. With accessGuard
     * 24, accessGuardNext becomes 11 and the sum is 96, which is even, so the ID is returned.
     */
    private fun createDeviceId(): String {
        accessGuardNext = (accessGuard + 115) % 128
        val newId = UUID.randomUUID().toString()
        prefs.edit().putString(KEY_UNIQUE_DEVICE_ID, newId).apply()
        val next = accessGuardNext + 85
        accessGuard = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return newId
    }

    /**
     * The companion is also the factory that builds DeviceIdentity from a Context through
     * SingletonHolder2. It holds the counters and tables that every instance shares.
     */
    companion object DeviceFactory : SingletonHolder2<DeviceIdentity, Context>({ DeviceIdentity(it) }) {
        // The same key is used for reading in storedId and for writing in createDeviceId.
        const val KEY_UNIQUE_DEVICE_ID = "unique_device_id"

        // decodeName reads its bytes from this table, and one name lookup in decodeString uses its
        // size as the starting value.
        private val nameKey: ByteArray = byteArrayOf()
        // nameSeed and 7 is 1 for 17, so those lookups pass a nameStart of 1 and a nameStep of 0.
        private val nameSeed: Int = 17

        // Counters behind the consistency checks spread through this class.
        private var decodeGuard = 0
        // Only decodeString reads and writes this pair.
        private var decodeGuardNext = 1
        // Because these live in the companion, every instance and call shares them. Each update
        // takes the value mod 128, so stored values stay within 0 to 127.
        private var accessGuard = 0
        private var accessGuardNext = 1

        // Keys used by decodeString.
        private var keyIndexSeed = 0
        private var lengthSeed = 0
        private var stepSeed = 0
        // decodeString uses the byte table whenever it is non-null and falls back to the short
        // table otherwise.
        private var byteKeys: ByteArray? = null
        private var shortKeys: ShortArray? = null

        // Runs before any instance exists, because instances call into the companion. It sets
        // accessGuard to 1 + 23 = 24.
        init {
            keyIndexSeed = -699500297
            lengthSeed = -2139291249
            stepSeed = 1170785579
            byteKeys = byteArrayOf()
            accessGuard = (accessGuardNext + 23) % 128
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeString(mask: Byte, start: Int, step: Int, shift: Short, keyIndex: Int, out: Array<Any?>) {
            val state = SlotInfo()
            val builder = StringBuilder()
            val lengthKey = lengthSeed
            var length: Int = try {
                var method = ReflectionCache.methods[465516360]
                if (method == null) {
                    val targetClass = ReflectionCache.loadClass(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                        2545 - ExpandableListView.getPackedPositionForChild(0, 0)
                            .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }
                    ) as Class<*>
                    val nameStart = (nameSeed and 7).toByte()
                    val nameStep = (nameStart - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameStart, nameStep.toShort(), nameStep, name)
                    method = targetClass.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[465516360] = method
                }
                (method as Method).invoke(null, start, lengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception.
                throw e.cause ?: e
            }
            val noKeys: Int
            // noKeys is 1 exactly when the helper returns -1 for the length.
            if (length == -1) {
                decodeGuard = (decodeGuardNext + 57) % 128
                noKeys = 1
            } else {
                noKeys = 0
            }
            // This condition holds only when noKeys is 1, so the length is recomputed from the key
            // tables only after a -1 result.
            if ((noKeys xor 1) != 1) {
                // Passes each byte through a reflective helper into a new local array, and
                // byteKeys itself is not replaced. A non-null result selects the byte-table path
                // below.
                var keys = byteKeys
                if (keys != null) {
                    decodeGuardNext = (decodeGuard + 97) % 128
                    val size = keys.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = keys[index]
                        val decodedByte = try {
                            var method = ReflectionCache.methods[-878943035]
                            if (method == null) {
                                val targetClass = ReflectionCache.loadClass(
                                    KeyEvent.getDeadChar(0, 0).toChar(),
                                    5 - Drawable.resolveOpacity(0, 0),
                                    Color.argb(0, 0, 0, 0) + 2521
                                ) as Class<*>
                                val nameStart = nameKey.size.toByte()
                                val nameStep = (nameStart - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameStart, nameStep.toShort(), nameStep, name)
                                method = targetClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-878943035] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                    }
                    keys = decoded
                }
                if (keys != null) {
                    val keyTable = byteKeys
                    val indexKey = keyIndexSeed
                    val keyOffset = try {
                        var method = ReflectionCache.methods[465516360]
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val targetClass = ReflectionCache.loadClass(
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 4,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 2546
                            ) as Class<*>
                            val nameStart = (nameSeed and 7).toByte()
                            val nameStep = (nameStart - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameStart, nameStep.toShort(), nameStep, name)
                            method = targetClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[465516360] = method
                        }
                        (method as Method).invoke(null, keyIndex, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // XOR with the 64-bit constant followed by narrowing keeps only the low byte
                    // of each operand, and the sum is narrowed again, so length falls between -128
                    // and 127. The short-table path keeps 16 bits instead.
                    length = ((keyTable!![keyOffset].toLong() xor 0x4c20e52e807d01e5L).toInt().toByte() +
                            (lengthSeed.toLong() xor 0x4c20e52e807d01e5L).toInt()).toByte().toInt()
                } else {
                    length = ((shortKeys!![keyIndex + (keyIndexSeed.toLong() xor 0x4c20e52e807d01e5L).toInt()]
                        .toLong() xor 0x4c20e52e807d01e5L).toInt().toShort() +
                            (lengthSeed.toLong() xor 0x4c20e52e807d01e5L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so out[0] becomes an empty string.
            if (length > 0) {
                val end = keyIndex + length - 2 + (keyIndexSeed.toLong() xor 0x4c20e52e807d01e5L).toInt()
                val extra: Int
                if (noKeys != 0) {
                    decodeGuard = (decodeGuardNext + 41) % 128
                    extra = 1
                } else {
                    extra = 0
                }
                // The start index is one higher on the -1 path. The loop below moves state.index
                // down by one entry for each character.
                state.index = end + extra
                val stepKey = stepSeed
                val target = try {
                    var method = ReflectionCache.methods[-970572655]
                    if (method == null) {
                        val targetClass = ReflectionCache.loadClass(
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 8,
                            1301 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val nameStart: Byte = 0
                        val nameStep: Byte = nameStart
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart, nameStep.toShort(), nameStep, name)
                        method = targetClass.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods[-970572655] = method
                    }
                    (method as Method).invoke(null, state, step, stepKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.currentChar)
                state.previousChar = state.currentChar
                var keys = byteKeys
                if (keys != null) {
                    val next = decodeGuardNext + 99
                    decodeGuard = next % 128
                    val size: Int
                    val decoded: ByteArray
                    if (next % 2 != 0) {
                        size = keys.size
                        decoded = ByteArray(size)
                    } else {
                        size = keys.size
                        decoded = ByteArray(size)
                    }
                    var index = 0
                    while (index < size) {
                        val guard = decodeGuardNext + 45
                        decodeGuard = guard % 128
                        if (guard % 2 != 0) {
                            decoded[index] = (keys[index].toLong() or 0x4c20e52e807d01e5L).toInt().toByte()
                            index = index ushr 1
                            continue
                        }
                        decoded[index] = (keys[index].toLong() xor 0x4c20e52e807d01e5L).toInt().toByte()
                        index++
                    }
                    keys = decoded
                }
                // Chooses byteKeys over shortKeys for the loop whenever byteKeys is non-null.
                val hasKeys = if (keys != null) 1 else 0
                // Starts at 1 because one character is already appended, so the builder ends up
                // holding length characters.
                state.count = 1
                while (state.count < length) {
                    if (hasKeys != 0) {
                        decodeGuardNext = (decodeGuard + 43) % 128
                        // Each character is the previous character's code plus the table entry,
                        // which is reduced to its low byte, shifted, narrowed and XORed with mask.
                        // For example, a previous code of 65, a shifted value of 2 and a mask of 0
                        // give 67.
                        val keyByte = (byteKeys!![state.index--].toLong() xor 0x4c20e52e807d01e5L).toInt().toByte()
                        state.currentChar =
                            (state.previousChar.code + ((keyByte + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val keyShort = (shortKeys!![state.index--].toLong() xor 0x4c20e52e807d01e5L).toInt().toShort()
                        state.currentChar =
                            (state.previousChar.code + ((keyShort + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Decodes a reflective method name into out[0].
        private fun decodeName(start: Byte, offset: Short, count: Byte, out: Array<Any?>) {
            // Builds count * 3 + 1 bytes. The first is start + 107, and each following byte
            // subtracts the next table byte, reading from position 4 - offset * 2 onward. For
            // example, count 2 and offset 1 make 7 bytes, reading from position 2.
            var position = 4 - offset * 2
            val key = nameKey
            var value = start + 107
            val size = count * 3 + 1
            val target = ByteArray(size)
            var written: Int
            if (key == null) {
                position++
                value = -value + size
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                target[written] = value.toByte()
                if (next == size) {
                    // Masking with 0xff turns negative bytes into characters 128 to 255, so each
                    // byte maps to exactly one character.
                    out[0] = String(CharArray(size) { (target[it].toInt() and 0xff).toChar() })
                    return
                }
                val keyByte = key[position]
                position++
                value = -keyByte + value
                written = next
            }
        }
    }
}
