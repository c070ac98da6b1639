/*
 * Builds view models reflectively by calling the requested class's public constructor that takes
 * CoreClient and UUID, passing the stored client and the optional conversation id. A class without
 * that constructor makes getConstructor throw NoSuchMethodException.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider as SessionConfig2
import com.salesforce.android.smi.core.CoreClient
import java.util.UUID
import androidx.lifecycle.ViewModel

open class ConversationViewModelFactory(
    val client: CoreClient,
    val conversationId: UUID? = null,
) : SessionConfig2.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
    ): T = modelClass
        .getConstructor(CoreClient::class.java, UUID::class.java)
        .newInstance(client, conversationId)

    companion object {
        fun create(client: CoreClient, conversationId: UUID? = null): ConversationViewModelFactory {
            return ConversationViewModelFactory(client, conversationId)
        }
    }
}
