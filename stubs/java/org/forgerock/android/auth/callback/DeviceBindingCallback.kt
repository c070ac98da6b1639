package org.forgerock.android.auth.callback

import android.content.Context
import app.ui.DeviceBindingMethodFactory

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves: asks the app to bind this
 * device to the customer. bind() picks the binding method for the journey's authentication type
 * (through the app's DeviceBindingMethodFactory), makes the device key and signs the journey's
 * challenge with it (see DeviceKeys); the answer is the callback's value.
 */
class DeviceBindingCallback(
    val challenge: String,
    val deviceBindingAuthenticationType: DeviceBindingAuthenticationType,
) : Callback() {
    var value: String? = null
        private set

    suspend fun bind(context: Context) {
        DeviceBindingMethodFactory.create(deviceBindingAuthenticationType)
        value = DeviceKeys.create("binding", challenge)
    }
}
