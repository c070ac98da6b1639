package org.forgerock.android.auth.callback

import android.content.Context
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement
import org.forgerock.android.auth.Node

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves: registers a passkey for the
 * customer. register() makes the key (see DeviceKeys; the SDK goes through the FIDO2 client) and
 * puts its answer to the journey's challenge in the node's HiddenValueCallback, as the SDK does.
 */
class WebAuthnRegistrationCallback(val challenge: String) : Callback() {
    var residentKeyRequirement: ResidentKeyRequirement? = null

    suspend fun register(context: Context, node: Node) {
        node.getCallback(HiddenValueCallback::class.java)?.value = DeviceKeys.create("webauthn", challenge)
    }
}
