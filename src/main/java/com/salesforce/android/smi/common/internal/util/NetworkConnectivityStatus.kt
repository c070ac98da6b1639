package com.salesforce.android.smi.common.internal.util

/**
 * Status of our network connectivity.
 */
public enum class NetworkConnectivityStatus(value: Int) {
    /** The network connectivity is in an unknown state. */
    Unknown(0),

    /** The device is offline. */
    Offline(1),

    /** Device is connected to a network. */
    Connected(2)
}
