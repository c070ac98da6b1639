/*
 * Registers one component with the Firebase component runtime. getComponents builds a version
 * string with decryptChars, passes it with a fixed name to hDg.IconCompatParcelizer, and returns
 * the single result in a list. decryptChars copies a slice of the shared char table and maps each
 * char through static methods found by reflection and cached in ReflectionCache.methodCache. It
 * can then rotate, reverse and shift the slice. decodeName supplies the method names for two of
 * those lookups from the byte table. The companion's counters are shared mutable state that is
 * stepped on each call, and each stays in 0..127 because every new value is a sum taken modulo
 * 128.
 */
package com.google.firebase.ktx

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.ui.IntBox
import app.ui.ReflectionCache
import com.google.firebase.components.ComponentRegistrar
import java.lang.reflect.Method
import kotlin.math.sign
import app.ui.hDg
import app.ui.hyA

class FirebaseCommonLegacyRegistrar : ComponentRegistrar {

    private companion object {

        /**
         * Byte table read by decodeName, one index further along for each byte it produces.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_BYTE_SEED: Int = 193
        /**
         * flowCounter and flowCounterNext are only ever assigned (counter + constant) % 128, so
         * both stay between 0 and 127, and decryptChars alternates which one it reads and which
         * one it writes.
         */
        private var flowCounter: Int = 0
        private var flowCounterNext: Int = 1
        /**
         * Step pair used only by getComponents, following the same modulo-128 rule.
         */
        private var componentCounterNext: Int = 0
        private var componentCounter: Int = 1
        /**
         * Source table for decryptChars; when it is null the per-char mapping pass is skipped.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Rebuilds a string from the encoded char table; intArray holds start, length, shift and rotation.
        private fun decryptChars(
            shouldDecode: Boolean,
            rotations: ByteArray?,
            intArray: IntArray,
            out: Array<Any?>
        ) {
            val parity = 2 % 2
            // IntBox gives the loop index a mutable holder, so a reflectively invoked method can
            // change it.
            val indexState = IntBox()
            // intArray needs at least four entries, otherwise these reads throw
            // ArrayIndexOutOfBoundsException.
            val startIndex = intArray[0]
            val chunkSize = intArray[1]
            val seed = intArray[2]
            val keyRotation = intArray[3]
            var source = encodedChars
            if (source != null) {
                val length = source.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val c = source[position]
                    // Each char is mapped through a method resolved by reflection and cached by key.
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // Each resolved Method is stored under a fixed int key, so getMethod runs
                        // once per key and later calls reuse the cached Method.
                        var method: Any? = ReflectionCache.methodCache[1554712372]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                (TextUtils.getOffsetAfter("", 0) + 46122).toChar(),
                                5 - TextUtils.getTrimmedLength(""),
                                107 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1554712372] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so rethrowing the cause lets callers see the
                        // target's own exception.
                        throw e.cause ?: e
                    }
                    mapped[position] = charValue
                }
                source = mapped
            }
            var nonFixedResult = CharArray(chunkSize)
            // Takes chunkSize chars starting at startIndex; if startIndex + chunkSize exceeds the
            // table length, arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, startIndex, nonFixedResult, 0, chunkSize)
            if (rotations != null) {
                val step = flowCounter + 79
                flowCounterNext = step % 128
                val stepParity = step % 2
                val mixed = CharArray(chunkSize)
                indexState.value = 0
                var previous = '\u0000'
                while (indexState.value < chunkSize) {
                    if (rotations[indexState.value].toInt() == 1) {
                        val branch = flowCounter + 107
                        flowCounterNext = branch % 128
                        if (branch % 2 == 0) {
                            val target = indexState.value
                            val current = nonFixedResult[indexState.value]
                            val charValue = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method: Any? = ReflectionCache.methodCache[-1237425035]
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass(
                                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 46122).toChar(),
                                        View.MeasureSpec.getSize(0) + 5,
                                        107 - (ViewConfiguration.getTapTimeout() shr 16)
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache[-1237425035] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mixed[target] = charValue
                            throw NullPointerException()
                        }
                        val target = indexState.value
                        val current = nonFixedResult[indexState.value]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methodCache[-1237425035]
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.resolveClass(
                                    (46123 - globalActionKeyTimeout.sign).toChar(),
                                    5 - Color.red(0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 107
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-1237425035] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[target] = charValue
                    } else {
                        val target = indexState.value
                        val current = nonFixedResult[indexState.value]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methodCache[529218118]
                            if (method == null) {
                                val loaded = ReflectionCache.resolveClass(
                                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                    6 - TextUtils.lastIndexOf("", '0', 0),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1154
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                // The method name for this lookup is built by decodeName instead
                                // of being passed in directly.
                                decodeName(0, 0, 0, names)
                                method = loaded.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[529218118] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[target] = charValue
                    }
                    // This output char becomes the second argument for the next position.
                    previous = mixed[indexState.value]
                    // The reflective call below advances the index state.
                    try {
                        val args = arrayOf<Any?>(indexState, indexState)
                        var method: Any? = ReflectionCache.methodCache[837833958]
                        if (method == null) {
                            val hint = (Color.rgb(0, 0, 0) + 16809076).toChar()
                            val nameLength = 5 - View.combineMeasuredStates(0, 0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val loaded = ReflectionCache.resolveClass(hint, nameLength, elapsedRealtime.sign + 1641) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, names)
                            method = loaded.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[837833958] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                nonFixedResult = mixed
            }
            // Rotates left by keyRotation. For example, "abcde" with keyRotation 2 copies "ab" to
            // positions 3 and 4 and "cde" to positions 0 to 2, giving "cdeab". A keyRotation
            // larger than chunkSize makes pivot negative, and arraycopy then throws.
            if (keyRotation > 0) {
                val rotated = CharArray(chunkSize)
                System.arraycopy(nonFixedResult, 0, rotated, 0, chunkSize)
                val pivot = chunkSize - keyRotation
                System.arraycopy(rotated, 0, nonFixedResult, pivot, keyRotation)
                System.arraycopy(rotated, keyRotation, nonFixedResult, 0, pivot)
            }
            // Reverses the slice, so "abc" becomes "cba".
            if (shouldDecode) {
                val step = flowCounterNext + 39
                flowCounter = step % 128
                val stepParity = step % 2
                val reversed = CharArray(chunkSize)
                indexState.value = 0
                while (indexState.value < chunkSize) {
                    val next = flowCounter + 123
                    flowCounterNext = next % 128
                    val nextParity = next % 2
                    reversed[indexState.value] = nonFixedResult[chunkSize - indexState.value - 1]
                    indexState.value++
                }
                nonFixedResult = reversed
            }
            // Subtracts the seed from each char code, so with a seed of 3 the char 'd' becomes
            // 'a'. When the step sum is even, the loop starts at index 1 and the first char is
            // left unchanged.
            if (seed > 0) {
                val step = flowCounter + 81
                flowCounterNext = step % 128
                if (step % 2 == 0) {
                    indexState.value = 1
                } else {
                    indexState.value = 0
                }
                while (indexState.value < chunkSize) {
                    nonFixedResult[indexState.value] = nonFixedResult[indexState.value] - intArray[2]
                    indexState.value++
                }
            }
            // The result is handed back through out[0].
            out[0] = String(nonFixedResult)
        }

        // Builds a method name from the name byte table.
        private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            val bytes: ByteArray? = nameBytes
            // The first byte is third + 99. Each later byte is the previous value minus the next
            // table byte, and table reads start at index 4 - 2 * first.
            var value = third + 99
            var offset = 3 - first * 2
            val lastIndex = second * 2
            // The output holds 2 * second + 1 bytes. With second = 0 only one byte is written, and
            // the loop returns before it reads the table.
            val decoded = ByteArray(lastIndex + 1)
            var position = -1
            if (bytes == null) {
                position = -1
                value = -offset + lastIndex
            }
            while (true) {
                position++
                decoded[position] = value.toByte()
                if (position == lastIndex) {
                    // java.lang.String(bytes, hibyte) with hibyte 0 turns each byte into the char
                    // with the same low eight bits, in the range 0..255, without using a charset.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                offset++
                value = -bytes!![offset] + value
            }
        }
    }

    /**
     * Decodes the version with reversal off and six mode bytes, then interns it so equal version
     * strings share one instance. The result is one entry pairing that version with the fixed
     * name.
     */
    override fun getComponents(): List<hyA<*>> {
        val parity = 2 % 2
        val step = componentCounter + 111
        componentCounterNext = step % 128
        val version: Any?
        if (step % 2 != 0) {
            val modes = byteArrayOf(0, 0, 0, 1, 1, 0)
            val params = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decryptChars(false, modes, params, out)
            version = out[0]
        } else {
            val modes = byteArrayOf(0, 0, 0, 1, 1, 0)
            val params = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decryptChars(false, modes, params, out)
            version = out[0]
        }
        val list = listOf(hDg.IconCompatParcelizer("fire-core-ktx", (version as String).intern()))
        val after = componentCounter + 97
        componentCounterNext = after % 128
        val afterParity = after % 2
        return list
    }
}
