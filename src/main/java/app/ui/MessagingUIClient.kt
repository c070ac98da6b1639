/*
 * Opens the messaging conversation screen for a given UIConfiguration and hands out one shared
 * client per configuration. The Factory keeps the last client and its configuration. create
 * returns that client while each new configuration is equal to the stored one and replaces it once
 * a different one arrives. The client passes its configuration to MessagingInappActivity as an
 * intent extra.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIClientFactory
import com.salesforce.android.smi.ui.UIConfiguration

class MessagingUIClient(override val configuration: UIConfiguration) : UIClient {

    override fun openConversationActivity(context: Context) {
        context.startActivity(createOpenConversationIntent(context))
        // overridePendingTransition exists only on Activity, so other contexts open the screen
        // with the default animation.
        if (context is Activity) {
            context.overridePendingTransition(R.anim.smi_enter_static_fade, R.anim.smi_exit_static_fade)
        }
    }

    /**
     * The Parcelable cast throws ClassCastException if the configuration does not implement
     * Parcelable.
     */
    override fun createOpenConversationIntent(context: Context): Intent {
        return Intent(context, MessagingInappActivity::class.java)
            .putExtra("configuration", configuration as Parcelable)
    }

    /**
     * A Factory to create instances of [MessagingUIClient].
     */
    companion object Factory : UIClientFactory {
        /**
         * The last stored [MessagingUIClient].
         */
        @Volatile
        private var currentClient: UIClient? = null

        /**
         * The last [UIConfiguration].
         */
        @Volatile
        private var lastConfiguration: UIConfiguration? = null

        @Synchronized
        override fun create(configuration: UIConfiguration): UIClient {
            // Example: create(A) builds a client and stores A; create(A) again returns the same
            // instance; create(B) clears both fields and then builds a new client stored with B.
            lastConfiguration?.let {
                if (it != configuration) {
                    clearStored()
                }
            }

            return (currentClient ?: MessagingUIClient(configuration)).also {
                // The stored configuration is null here only after a first call or after
                // clearStored, so it stays equal to the configuration the stored client was built
                // with.
                lastConfiguration = lastConfiguration ?: configuration
                currentClient = it
            }
        }

        private fun clearStored() {
            currentClient = null
            lastConfiguration = null
        }
    }

}
