/*
 * Each time a successful conversation result arrives, logs the subjects of all its active
 * participants at INFO level through the view model's logger. Nothing is forwarded downstream.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import java.util.logging.Level
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationParticipantLogger(
    private val model: ConversationViewModel
) : FlowCollector<Result.Success<Conversation>> {
    override suspend fun emit(value: Result.Success<Conversation>) {
        model.logger.log(Level.INFO, "CONVO: ${value.data.activeParticipants.map { it.subject }}")
    }
}
