// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.core

import android.content.Context

/**
 * Makes the one core client of the app, replacing it when the configuration changes.
 */
interface CoreClientFactory {
    fun create(context: Context, configuration: Configuration): CoreClient
    fun destroy(context: Context)
    fun getSdkVersion(): String
}
