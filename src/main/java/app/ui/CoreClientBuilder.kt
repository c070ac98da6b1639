package app.ui

import android.content.Context
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.internal.InternalCoreClient

/**
 * Builds the SDK's core client for a configuration.
 */
class CoreClientBuilder private constructor() {

    fun build(context: Context, configuration: Configuration): CoreClient = InternalCoreClient(context, configuration)

    companion object {
        val FACTORY = CoreClientBuilder()
    }
}
