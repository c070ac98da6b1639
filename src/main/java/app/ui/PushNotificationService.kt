/*
 * Firebase messaging service that passes each new push token to the messaging SDK's Core and only
 * logs incoming messages. Token uploads run in a scope built from the given dispatcher plus a Job
 * the service owns. onDestroy cancels that Job, so uploads still pending stop along with the
 * service.
 */
package app.ui

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.android.smi.core.Core
import com.salesforce.android.smi.core.CoreClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class PushNotificationService(
    private val core: Core,
    appContext: CoroutineDispatcher,
    private val job: Job,
) : FirebaseMessagingService() {
    private val scope = CoroutineScope(appContext + job)

    /**
     * Android creates services through this no-argument constructor, which wires in CoreClient,
     * Dispatchers.Default and a fresh Job.
     */
    constructor() : this(
        core = CoreClient,
        appContext = Dispatchers.Default,
        job = Job(),
    )

    override fun onCreate() {
        super.onCreate()
        Logger.tag(TAG).info("Service created")
    }

    override fun onNewToken(token: String) {
        // The token itself is a credential and is kept out of the log.
        Logger.tag(TAG).debug("got new push notification token")
        scope.launch {
            core.provideDeviceToken(
                applicationContext,
                token,
            )
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Joins each data entry as key=value, using joinToString's default ", " separator.
        val data =
            message.data.entries.joinToString(transform = { "${it.key}=${it.value}" })
        Logger.tag(TAG).debug("recvd a remote message $data")
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
        Logger.tag(TAG).info("Service destroyed")
    }

    companion object {
        private const val TAG = "CloudMessagingService"
    }
}
