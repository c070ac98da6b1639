package org.forgerock.android.auth.callback

import android.content.Context
import org.forgerock.android.auth.Node

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves: signs in with the passkey
 * registered before. authenticate() signs the journey's challenge with it (see DeviceKeys) and puts
 * the answer in the node's HiddenValueCallback, as the SDK does; it fails when no passkey was made.
 */
class WebAuthnAuthenticationCallback(val challenge: String) : Callback() {

    suspend fun authenticate(context: Context, node: Node) {
        node.getCallback(HiddenValueCallback::class.java)?.value = DeviceKeys.sign("webauthn", challenge)
    }
}
