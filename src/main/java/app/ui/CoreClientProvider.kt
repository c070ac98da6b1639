/*
 * Keeps one shared CoreClient and rebuilds it when a later create call brings a configuration that
 * ConfigurationComparator does not treat as equivalent. Both create and destroy work through the
 * volatile client field, and create changes that field only while it holds the object's lock. The
 * SDK version string is read from a system property, or else produced by decrypt, once when the
 * object is first initialized. decrypt gets its helper functions through invokeCached, which finds
 * each method by reflection the first time and reuses it by id after that; methodName builds the
 * names used for that lookup.
 */
package app.ui

import core.ReflectionCache
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreClientFactory
import java.lang.reflect.Method
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.sign

object CoreClientProvider : CoreClientFactory {

    /**
     * This and methodNameData must stay declared above sdkVersionString. Object properties
     * initialize in source order, and decrypt, which reads both of them, runs while that property
     * is being initialized.
     */
    private var cipherKey: IntArray = intArrayOf()
    private val methodNameData: ByteArray = byteArrayOf()

    @Volatile
    private var client: CoreClient? = null

    private val logger: Logger = Logger.getLogger(javaClass.name)

    /**
     * Computed once, when the object is initialized. A value in the system property wins, and then
     * decrypt is not called at all.
     */
    private val sdkVersionString: String =
        (System.getProperty("mobilebanking.smi.sdk.version") ?: decrypt(intArrayOf(), ExpandableListView.getPackedPositionForGroup(0).sign + 5)).intern()

    /**
     * Holding the lock across the check, the destroy and the build keeps two threads from each
     * building a client at the same time.
     */
    override fun create(context: Context, configuration: Configuration) =
        synchronized(this) {
            client?.let {
                // A stored client whose configuration is null is kept as it is. Only a non-null
                // configuration that is not equivalent triggers recreation.
                if (it.configuration != null &&
                    !ConfigurationComparator.areEquivalent(it.configuration!!, configuration)
                ) {
                    logger.log(
                            Level.WARNING,
                            "Configuration mismatch. Recreating core client with new config. \nold: " +
                                "${client?.configuration}  \nnew $configuration"
                    )

                    // destroy sets client to null, so the elvis below falls through to building a
                    // new client with the new configuration.
                    destroy(context)
                }
            }

            // For example, two calls with equivalent configurations build only once, and the
            // second call returns the stored client unchanged.
            return@synchronized client ?: CoreClientBuilder.FACTORY.build(context, configuration)
                    .also { client = it }
    }

    /**
     * This method takes no lock itself. After it runs, the next create builds a fresh client.
     */
    override fun destroy(context: Context) {
        client?.destroy()
        client = null
    }

    override fun getSdkVersion() = sdkVersionString

    // Decodes a string stored as pairs of 32-bit words with a 16-round Feistel cipher
    private fun decrypt(data: IntArray, length: Int): String {
        val state = ByteWordMixer()
        val block = CharArray(4)
        val output = CharArray(data.size * 2)
        // Each cipherKey entry goes through the cached static method. The loader lambda runs only
        // on a cache miss for that id.
        val firstPass = IntArray(cipherKey.size) { index ->
            invokeCached(1955669441, {
                ReflectionCache.loadClass(
                    (38847 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                    (ViewConfiguration.getEdgeSlop() shr 16) + 2561
                )
            }, 0, arrayOf(Int::class.java), cipherKey[index]) as Int
        }
        val subKeys = IntArray(firstPass.size)
        // This uses the same cache id as firstPass, so its loader never runs once firstPass has
        // filled the entry. Its results then overwrite firstPass's values in subKeys.
        val secondPass = IntArray(cipherKey.size) { index ->
            invokeCached(1955669441, {
                ReflectionCache.loadClass(
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 38848).toChar(),
                    Process.getElapsedCpuTime().sign + 4,
                    2561 - (KeyEvent.getMaxKeyCode() shr 16)
                )
            }, 0, arrayOf(Int::class.java), cipherKey[index]) as Int
        }
        System.arraycopy(secondPass, 0, subKeys, 0, firstPass.size)

        state.index = 0
        // Each block reads data[index] and data[index + 1], so data needs an even length. Each int
        // is split into a high and a low 16-bit char.
        while (state.index < data.size) {
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            ByteWordMixer.reverse(subKeys)
            // The rounds use subKeys[0] to [15] and the closing step uses [16] and [17], so
            // subKeys needs at least 18 entries.
            for (round in 0 until 16) {
                state.left = state.left xor subKeys[round]
                val mixed = ByteWordMixer.mix(state.left)
                val newRight = invokeCached(1111984764, {
                    ReflectionCache.loadClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        Color.blue(0) + 7,
                        ImageFormat.getBitsPerPixel(0) + 1290
                    )
                }, 2, arrayOf(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                    state, mixed, state, state) as Int
                // Feistel exchange: the old right half becomes the new left half, and the value
                // just computed becomes the new right half.
                state.left = state.right
                state.right = newRight
            }
            // Undoes the exchange from the last round before the final two key words are XORed in.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor subKeys[16]
            state.left = state.left xor subKeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            ByteWordMixer.reverse(subKeys)
            // Two ints give four chars, so output is twice the size of data. The slots index*2 to
            // index*2+3 line up without gaps if index advances by two per block; for example, 4
            // ints fill 8 chars.
            output[state.index * 2] = block[0]
            output[state.index * 2 + 1] = block[1]
            output[state.index * 2 + 2] = block[2]
            output[state.index * 2 + 3] = block[3]
            // Moves the state on to the next block
            invokeCached(-866178701, {
                ReflectionCache.loadClass(
                    (ViewConfiguration.getGlobalActionKeyTimeout().sign - 1).toChar(),
                    5 - (ViewConfiguration.getEdgeSlop() shr 16),
                    2515 - TextUtils.indexOf("", '0')
                )
            }, 1, arrayOf(Any::class.java, Any::class.java), state, state)
        }
        // length cuts the result down; for example, 8 decoded chars with a length of 7 give a
        // 7-char string. A length above output.size throws.
        return String(output, 0, length)
    }

    // Looks up a static method once, caches it under the given id and invokes it
    private fun invokeCached(
        id: Int,
        loader: () -> Any?,
        nameOffset: Int,
        parameterTypes: Array<Class<*>>,
        vararg args: Any?
    ): Any? {
        try {
            // A cache hit skips both the loader and the lookup. The id alone decides which method
            // is used, so call sites that share an id share one method.
            var method = ReflectionCache.methods[id]
            if (method == null) {
                method = (loader() as Class<*>).getMethod(methodName(nameOffset, 0, 0), *parameterTypes)
                ReflectionCache.methods[id] = method
            }
            // The null receiver means only static methods can be called this way.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps the target's own exception, and rethrowing its cause lets callers
            // see the original error. Lookup failures that have no cause are rethrown unchanged.
            throw e.cause ?: e
        }
    }

    private fun methodName(offset: Int, start: Byte, lengthCode: Int): String {
        // With lengthCode 0, as invokeCached passes it, size is 1 and the loop returns after the
        // first byte, so methodNameData is never read.
        val size = 1 - lengthCode * 4
        var value = offset + 102
        var position = start * 3 + 4
        val bytes = ByteArray(size)
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            if (++index == size) {
                // Masking with 0xFF turns each byte into a char from 0 to 255 rather than a
                // sign-extended value.
                return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
            }
            // Each later byte is the previous one plus the next signed delta from methodNameData,
            // starting at position start*3+4.
            value += methodNameData[position]
            position++
        }
    }
}
