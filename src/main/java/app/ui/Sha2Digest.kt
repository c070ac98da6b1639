/*
 * Hashes the UTF-8 bytes of a string with SHA-256 or SHA-512 and returns the digest as lowercase
 * hexadecimal. Both public functions go through digest, which turns any exception into an
 * ArithmeticException that carries the original message.
 */
package app.ui

import java.nio.charset.StandardCharsets
import java.security.MessageDigest

object Sha2Digest {
    @Retention(AnnotationRetention.SOURCE)
    private annotation class SourceRetained
    private const val SHA_256 = "SHA-256"
    private const val SHA_512 = "SHA-512"
    private val HEX_DIGITS = "0123456789abcdef".toCharArray()
    fun sha256(input: String): String {
        return digest(input, SHA_256)
    }

    fun sha512(input: String): String {
        return digest(input, SHA_512)
    }

    private fun digest(input: String, algo: String): String {
        return try {
            val messageDigest = MessageDigest.getInstance(algo)
            val bytes = input.toByteArray(StandardCharsets.UTF_8)
            messageDigest.update(bytes, 0, bytes.size)
            val digest = messageDigest.digest()
            toHex(digest)
        } catch (e: Exception) {
            throw ArithmeticException(e.message)
        }
    }

    private fun toHex(bytes: ByteArray): String {
        // Two hex characters per byte: the 32 bytes from SHA-256 give 64 characters, and the 64
        // bytes from SHA-512 give 128.
        val hex = CharArray(2 * bytes.size)
        for (i in bytes.indices) {
            val b = bytes[i].toInt()
            // Infix calls group left to right, so this is (b and 0xF0) ushr 4. For byte -1, b is
            // -1, the mask leaves 0xF0 and the shift gives 15, which is 'f'; the mask drops the
            // sign extension.
            hex[2 * i] = HEX_DIGITS[b and 0xF0 ushr 4]
            hex[2 * i + 1] = HEX_DIGITS[b and 0x0F]
        }
        return String(hex)
    }
}
