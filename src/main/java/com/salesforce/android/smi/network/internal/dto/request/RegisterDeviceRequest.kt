package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonClass

/**
 * Request parameters for registering with FCM
 */
internal sealed class RegisterDeviceRequest(
    val pushServiceProvider: String,
) {

    /**
     * Request to register capabilities to receive push notifications.
     */
    @JsonClass(generateAdapter = true)
    class RegisterCapabilitiesRequest(
        pushServiceProvider: String = PUSH_SERVICE_PROVIDER,
    ) : RegisterDeviceRequest(pushServiceProvider)

    /**
     * Registers this device token for push notifications.
     */
    @JsonClass(generateAdapter = true)
    class RegisterPushNotificationsRequest(
        val deviceToken: String,
        pushServiceProvider: String = PUSH_SERVICE_PROVIDER,
    ) : RegisterDeviceRequest(pushServiceProvider)

    /**
     * Both subclasses take this value as their default, so a request built without the argument
     * sends FCM as the provider.
     */
    companion object {
        const val PUSH_SERVICE_PROVIDER = "FCM"
    }
}
