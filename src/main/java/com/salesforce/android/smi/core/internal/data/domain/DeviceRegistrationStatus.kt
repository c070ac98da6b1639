/*
 * Pairs each device registration state with an Int code: Unregistered 0, Registered 1.
 */
package com.salesforce.android.smi.core.internal.data.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DeviceRegistrationStatus(val value: Int) {
    Unregistered(0), Registered(1);

    companion object {
        /**
         * Held once, since each values() call returns a new array copy.
         */
        val values: Array<DeviceRegistrationStatus> = DeviceRegistrationStatus.values()

        /** Unknown values fall back to [Unregistered]. */
        fun fromValue(value: Int) = values.find { it.value == value } ?: Unregistered
    }
}
