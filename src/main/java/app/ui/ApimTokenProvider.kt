/*
 * Fetches a fresh access token from TokenApi for the configured scope and stores it through
 * setToken from Token. The client id and secret come from system properties when those are set.
 * Otherwise they come from constants decoded by the companion's decrypt. decrypt runs 16 rounds
 * over each pair of chars. It calls a round function and a cursor-advance function that are found
 * by reflection through ReflectionTable and cached in its methodCache under fixed keys, so later
 * calls reuse the cached Method.
 */
package app.ui

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import core.IndexHolder as CipherCursor
import core.ReflectionCache as ReflectionTable
import java.lang.reflect.Method

class ApimTokenProvider(
    private val tokenApi: TokenApi,
    private val scope: String,
) : Token() {

    /**
     * Each call requests a new token without checking the current one. The instant is read only
     * after the request returns, so the stored timestamp comes after the network call.
     */
    override suspend fun refresh() {
        Logger.forTag("ApimTokenProvider").debug("will get a new apim token")
        // The scope gets the suffix /.default, so a scope of payments is sent as
        // payments/.default.
        val fullScope = "$scope/.default"
        // A system property, when set, takes priority over the decoded fallback. The second
        // argument to decrypt sets how many decoded chars are kept.
        val response = tokenApi.getAPIMToken(
            System.getProperty("mobilebanking.token.client.id") ?: decrypt(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 36),
            System.getProperty("mobilebanking.token.client.secret") ?: decrypt(charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 41),
            fullScope,
        )
        Logger.forTag("ApimTokenProvider").info("got a new apim token")
        setToken(response.accessToken, response.expiresIn, java.time.Instant.now())
    }

    private companion object {
        private const val SECOND_MIX_KEY = '\ue582'
        private const val SECOND_ROUND_KEY = '\ucf81'
        private const val FIRST_MIX_KEY = '!'
        private const val FIRST_ROUND_KEY = '\ue229'
        /**
         * Each mix key is XORed with this mask and cut to a char. The result is the additive key
         * for one half in every round.
         */
        private const val CIPHER_MASK = 0x1024f7cde183eab3L
        /**
         * Each of these keys gives its own slot in ReflectionTable.methodCache, one for the round
         * function and one for the advance function.
         */
        private const val ROUND_METHOD_KEY = -1116925713
        private const val ADVANCE_METHOD_KEY = 1582982284
        private val NAME_BYTES = byteArrayOf()

        // Decodes an encrypted string constant two chars at a time in 16 rounds.
        private fun decrypt(data: CharArray, length: Int): String {
            // The cursor holds the offset of the current pair. It moves only through the
            // reflective advance call at the end of each pass, so the loop ends only through that
            // call.
            val cursor = CipherCursor()
            // The output has the same size as the input. data needs an even length, since each
            // pass reads index and index + 1.
            val decoded = CharArray(data.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < data.size) {
                block[0] = data[cursor.index]
                block[1] = data[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each round, so the second round
                // uses 17721 and each of the 16 rounds sees a different value.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left half is added to sum and XORed with itself shifted left by 4 plus
                    // the first derived key. The round function then combines this with the right
                    // half, the left half shifted right by 5 and the first round key.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (FIRST_MIX_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
                    val nextRight = cipherRound(arrayOf(right.code, mixedLeft, left.code ushr 5, FIRST_ROUND_KEY.code)) {
                        ReflectionTable.loadClass(
                            Color.blue(0).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 5,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 2422,
                        ) as Class<*>
                    }
                    // The right half is replaced first, and the left update below reads that new
                    // value, so these two steps must stay in this order.
                    block[1] = nextRight
                    val currentLeft = block[0]
                    val mixedRight = (nextRight.code + sum) xor
                        ((nextRight.code shl 4) + (SECOND_MIX_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
                    val nextLeft = cipherRound(
                        arrayOf(currentLeft.code, mixedRight, nextRight.code ushr 5, SECOND_ROUND_KEY.code)
                    ) {
                        ReflectionTable.loadClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            5 - TextUtils.getCapsMode("", 0, 0),
                            2421 - Color.alpha(0),
                        ) as Class<*>
                    }
                    block[0] = nextLeft
                    sum -= 40503
                }
                // After all rounds the pair is written back at the same offset it was read from.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // Moves the cursor on to the next block.
                try {
                    // The advance method is looked up once and then reused from the cache. The
                    // cursor is passed as both of its arguments.
                    var method = ReflectionTable.methodCache[ADVANCE_METHOD_KEY]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val minVolume1 = AudioTrack.getMinVolume()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionTable.loadClass(
                            (15846 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            5 - (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1),
                            48 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionTable.methodCache[ADVANCE_METHOD_KEY] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflective calls wrap what the target throws, so the cause is rethrown when
                    // there is one.
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed data.size.
            return String(decoded, 0, length)
        }

        // Runs one cipher step through the reflectively loaded round function.
        private fun cipherRound(args: Array<Any>, owner: () -> Class<*>): Char {
            try {
                // owner is called only while the cache slot is empty, so the class-loading lambdas
                // that decrypt passes run only until the method is cached.
                var method = ReflectionTable.methodCache[ROUND_METHOD_KEY]
                if (method == null) {
                    method = owner().getMethod(
                        methodName(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionTable.methodCache[ROUND_METHOD_KEY] = method
                }
                // The four ints are spread as arguments, and the result is expected to be a boxed
                // Char.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the round function's method name from the seed values.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun methodName(seed: Byte, lengthSeed: Short, offsetSeed: Int): String {
            // position is incremented before each read, so a zero offsetSeed first reads
            // NAME_BYTES at 4. Each output byte is the previous one plus that entry, and the
            // output is 1 - 2 * lengthSeed bytes long.
            var position = 3 - offsetSeed * 2
            val source = NAME_BYTES
            val length = 1 - lengthSeed * 2
            var value = 68 - seed * 4
            val out = ByteArray(length)
            var count = 0
            while (true) {
                position++
                val next = count + 1
                out[count] = value.toByte()
                if (next == length) {
                    // This String constructor takes a high byte of 0, so each byte becomes one
                    // char.
                    return java.lang.String(out, 0).toString()
                }
                value += source[position]
                count = next
            }
        }
    }
}
