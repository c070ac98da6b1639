package com.salesforce.android.smi.ui

/**
 * Makes the UI client for a configuration.
 */
interface UIClientFactory {
    fun create(configuration: UIConfiguration): UIClient
}
