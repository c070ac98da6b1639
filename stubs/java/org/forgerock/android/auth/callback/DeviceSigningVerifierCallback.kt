package org.forgerock.android.auth.callback

import android.content.Context

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves: asks the app to prove it is a
 * bound device by signing the journey's challenge with the key that binding made (see DeviceKeys);
 * sign() fails on a device that was never bound. The answer is the callback's value.
 */
class DeviceSigningVerifierCallback(val challenge: String) : Callback() {
    var value: String? = null
        private set

    suspend fun sign(context: Context) {
        value = DeviceKeys.sign("binding", challenge)
    }
}
