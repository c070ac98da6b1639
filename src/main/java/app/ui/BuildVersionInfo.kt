/*
 * Supplies two version strings for the imported build-info interface, decoding both once when the
 * singleton is first touched. The init block calls initTables to fill the char table and seed,
 * derives a length, key and start offset for each string from platform values, and passes them to
 * decodeString. decodeString turns table chars into text through static methods looked up by
 * reflection and cached in ReflectionCache, and decodeMethodName builds the names of those methods
 * from nameBytes. The two getters return the stored strings and, like the decode loops, step
 * shared counters kept within 0..127.
 */
package app.ui

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.salesforce.android.smi.network.internal.api.authorization.InstallBuildInfo
import core.IndexHolder
import core.ReflectionCache
import java.lang.reflect.Method

object BuildVersionInfo : InstallBuildInfo {
    /**
     * Source chars for decodeString; lateinit, so initTables must assign it before any decode
     * reads it.
     */
    private lateinit var encodedChars: CharArray
    /**
     * Seed passed to the second reflected mixer for every char; set in initTables.
     */
    private var mixSeed: Long = 0L
    /**
     * Difference table read by decodeMethodName; its entry at index 1, plus one, is also used as a
     * position argument in decodeString.
     */
    private val nameBytes = byteArrayOf()
    private const val NAME_BASE = 184
    /**
     * Stepping counters: each update stores a sum modulo 128, so for non-negative sums they stay
     * within 0..127.
     */
    private var decodeStepA = 0
    private var decodeStepB = 1
    private var versionStepA = 0
    private var versionStepB = 1
    private val capabilitiesVersionText: String
    private val clientVersionText: String

    init {
        // Must come first: decodeString reads encodedChars and mixSeed, and reading a lateinit
        // before assignment throws UninitializedPropertyAccessException.
        initTables()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Length is 4 minus the sign of the friction, so a positive friction gives 3.
        val length = 4 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val key = (16205 - ExpandableListView.getPackedPositionChild(0L)).toChar()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // Offset is the sign of the timeout minus one, so a positive timeout gives 0 and a zero
        // timeout gives -1.
        val offset = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1
        val out = arrayOfNulls<Any>(1)
        decodeString(length, key, offset, out)
        // intern returns the pooled instance, so equal strings from elsewhere share this
        // reference.
        capabilitiesVersionText = (out[0] as String).intern()
        val length2 = 4 - ExpandableListView.getPackedPositionChild(0L)
        // combineMeasuredStates ORs its arguments, so key2 is char 0; Color.alpha(0) is 0, so
        // offset2 on the next line is 3.
        val key2 = View.combineMeasuredStates(0, 0).toChar()
        val offset2 = 3 - Color.alpha(0)
        val out2 = arrayOfNulls<Any>(1)
        decodeString(length2, key2, offset2, out2)
        clientVersionText = (out2[0] as String).intern()
        // With versionStepA at 0 this stores 73 in versionStepB, the value the first clientVersion
        // read starts from.
        val step = versionStepA + 73
        versionStepB = step % 128
        val parity = step % 2
    }

    /**
     * Returns the text decoded at init. With versionStepA at 0, step is 121, which is odd, so the
     * second branch supplies the result; versionStepB is written twice, ending at versionStepA
     * plus 65, modulo 128.
     */
    override val capabilitiesVersion: String get() {
        val unusedMod = 2 % 2
        var base = versionStepA
        val step = base + 121
        versionStepB = step % 128
        val result: String
        if (step % 2 == 0) {
            result = capabilitiesVersionText
            val trap = 86 / 0
        } else {
            result = capabilitiesVersionText
        }
        base += 65
        versionStepB = base % 128
        val parity = base % 2
        return result
    }

    /**
     * Returns clientVersionText after storing versionStepB plus 63, modulo 128, in versionStepA.
     * Right after init versionStepB is 73, so step is 136, which is even, and versionStepA becomes
     * 8.
     */
    override val clientVersion: String get() {
        val unusedMod = 2 % 2
        val step = versionStepB + 63
        versionStepA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return clientVersionText
    }

    // Rebuilds a string of the given length from the encoded char table, mixing each char through reflected helpers.
    private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        val unusedMod = 2 % 2
        // counter is passed to the reflected advance call; nothing else in either loop changes
        // counter.index, so each loop ends only through that call.
        val counter = IndexHolder()
        val values = LongArray(length)
        counter.index = 0
        while (counter.index < length) {
            val position = counter.index
            // Reads from offset onward, so offset plus length must not exceed the table size or
            // this throws ArrayIndexOutOfBoundsException.
            val encoded = encodedChars[offset + counter.index]
            val charValue: Long = try {
                val args = arrayOf<Any?>(encoded.code)
                // Lookups are cached under fixed int keys: the first call resolves the class and
                // method and stores the Method, and later calls reuse it.
                var method = ReflectionCache.methodCache[-1165145172]
                if (method == null) {
                    val hiddenChar = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                    val nameLength = TextUtils.indexOf("", '0') + 6
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val owner = ReflectionCache.loadClass(
                        hiddenChar, nameLength,
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 2033
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(zero, minusOne.toShort(), (minusOne + 1).toByte(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.java)
                    ReflectionCache.methodCache[-1165145172] = method
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException; rethrowing the
                // cause gives the caller the underlying error.
                throw e.cause ?: e
            }
            val position64 = counter.index.toLong()
            val seed = mixSeed
            val mixed: Long = try {
                // The mixer receives the first call's result, the char's position, the shared seed
                // and the key's code, so the same encoded char can decode differently at another
                // position or key.
                val args = arrayOf<Any?>(charValue, position64, seed, key.code)
                var method = ReflectionCache.methodCache[-1968931007]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        TextUtils.indexOf("", "", 0).toChar(),
                        4 - TextUtils.indexOf("", '0', 0, 0),
                        1844 - TextUtils.lastIndexOf("", '0')
                    ) as Class<*>
                    val shifted = (nameBytes[1] + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(5.toByte(), shifted.toShort(), (shifted + 1).toByte(), nameOut)
                    method = owner.getMethod(
                        nameOut[0] as String,
                        Long::class.java, Long::class.java, Long::class.java, Int::class.java
                    )
                    ReflectionCache.methodCache[-1968931007] = method
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Stored before the advance call below runs, while position still names this slot.
            values[position] = mixed
            try {
                // Called with the counter as both arguments; this is the only call in the loop
                // that can move counter.index.
                val args = arrayOf<Any?>(counter, counter)
                var method = ReflectionCache.methodCache[1535853429]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 53858).toChar(),
                        4 - ImageFormat.getBitsPerPixel(0),
                        1447 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ) as Class<*>
                    val shifted = (nameBytes[1] + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(7.toByte(), shifted.toShort(), (shifted + 1).toByte(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1535853429] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val step = decodeStepB + 97
            decodeStepA = step % 128
            val parity = step % 2
        }
        val chars = CharArray(length)
        // Reset so the second pass walks the same indices from 0.
        counter.index = 0
        while (counter.index < length) {
            // toInt then toChar keeps the low 16 bits: a mixed value of 0x10041 becomes 65601 and
            // then char 0x41.
            chars[counter.index] = values[counter.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(counter, counter)
                // Once the first loop has run at least once it has stored this entry, so this
                // lookup normally finds it.
                var method = ReflectionCache.methodCache[1535853429]
                if (method == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                    val owner = ReflectionCache.loadClass(
                        ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 53859).toChar(),
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 4,
                        (if (globalActionKeyTimeout1 < 0L) -1 else if (globalActionKeyTimeout1 == 0L) 0 else 1) + 1446
                    ) as Class<*>
                    val shifted = (nameBytes[1] + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(7.toByte(), shifted.toShort(), (shifted + 1).toByte(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1535853429] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val step = decodeStepA + 91
            decodeStepB = step % 128
            val parity = step % 2
        }
        out[0] = String(chars)
    }

    internal fun initTables() {
        encodedChars = charArrayOf()
        mixSeed = -1312325550012852883L
    }

    // Builds a method name from the name byte table.
    private fun decodeMethodName(start: Byte, position: Short, length: Byte, out: Array<Any?>) {
        // Each output byte is the previous value minus the next table entry, starting from start
        // plus 114; index is incremented before each read, so the first entry read is at position
        // plus 5.
        var value = start + 114
        val source = nameBytes
        var index = position + 4
        // The result has length*4+1 chars, so a length of 2 yields 9.
        val last = length * 4
        val bytes = ByteArray(last + 1)
        var written: Int
        if (source == null) {
            value = last + -index
            written = 0
        } else {
            written = 0
        }
        while (true) {
            index++
            bytes[written] = value.toByte()
            val next = written + 1
            // Stops after writing slot last, so the final table entry read is at position plus 4
            // plus last.
            if (written == last) {
                // High byte 0: each char takes the unsigned value of its byte.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // value is an Int and may leave byte range; toByte on the next write keeps only its
            // low 8 bits.
            value += -source[index]
            written = next
        }
    }
}
