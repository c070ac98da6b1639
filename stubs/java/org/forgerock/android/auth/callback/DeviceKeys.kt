package org.forgerock.android.auth.callback

import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves: the device keys its binding and
 * WebAuthn callbacks make and use. The SDK keeps them in the Android key store; this one keeps one
 * EC key pair per purpose in memory, for as long as the process lives.
 * An answer is "<public key, X.509, base64>.<signature of the challenge, SHA256withECDSA, base64>".
 */
internal object DeviceKeys {
    private val keys = HashMap<String, KeyPair>()

    /** Makes (or replaces) the key of [purpose] and answers [challenge] with it. */
    @Synchronized
    fun create(purpose: String, challenge: String): String {
        keys[purpose] = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        return sign(purpose, challenge)
    }

    /** Answers [challenge] with the key of [purpose]; fails when this device has none. */
    @Synchronized
    fun sign(purpose: String, challenge: String): String {
        val pair = keys[purpose] ?: throw IllegalStateException("This device holds no key for $purpose")
        val signature = Signature.getInstance("SHA256withECDSA").run {
            initSign(pair.private)
            update(challenge.toByteArray())
            sign()
        }
        val encoder = Base64.getEncoder()
        return encoder.encodeToString(pair.public.encoded) + "." + encoder.encodeToString(signature)
    }
}
