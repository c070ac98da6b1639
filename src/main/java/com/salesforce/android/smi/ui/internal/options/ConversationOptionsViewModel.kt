/*
 * Shows the client menu options of a conversation's active participants and turns a selected
 * option into a reply plus a close event. The conversation stream keeps only successful results,
 * maps them to active participants and flattens their menu items into one list. That list is
 * collected eagerly in viewModelScope and starts empty. A selection sends the reply through
 * parentViewModel when one is set, then emits Close on a shared flow that replays the latest
 * event.
 */
package com.salesforce.android.smi.ui.internal.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.UUID

internal class ConversationOptionsViewModel(
    coreClient: CoreClient,
    conversationId: UUID
) : ViewModel() {

    val conversationClient: ConversationClient = coreClient.conversationClient(conversationId)

    /**
     * Non-success results are dropped, so later steps only see delivered conversations and never
     * an error.
     */
    private val conversation: Flow<Conversation> = conversationClient.getConversation()
        .filterIsInstance<Result.Success<Conversation>>()
        .map { it.data }

    private val activeParticipants: Flow<List<Participant>> = conversation
        .map { it.activeParticipants }

    /**
     * A participant whose clientMenu is null adds nothing, so participants with 2 and 0 items give
     * a 2-item list in participant order. Until the first conversation arrives, the value is
     * emptyList.
     */
    val clientMenuOptionItems: StateFlow<List<ParticipantClientMenuOptionItem>> = activeParticipants
        .map { participants ->
            participants
                .map(Participant::clientMenu)
                .map { it?.optionItems.orEmpty() }
                .flatten()
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * This must be set before a selection for the reply to be sent; while it is null, a selection
     * only emits Close.
     */
    var parentViewModel: ConversationViewModel? = null

    /**
     * With replay = 1 and DROP_OLDEST only the newest event is kept, so a collector that
     * subscribes late still gets Close, and tryEmit never fails.
     */
    private val _navigationEventFlow = MutableSharedFlow<ConversationOptionsNavigationEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val navigationEventFlow: SharedFlow<ConversationOptionsNavigationEvent> = _navigationEventFlow.asSharedFlow()

    fun selectMenuOption(optionItem: OptionItem) {
        parentViewModel?.sendReply(optionItem)
        selectMenuOption(ConversationOptionsNavigationEvent.Close)
    }

    private fun selectMenuOption(navigationEvent: ConversationOptionsNavigationEvent): Job =
        viewModelScope.launch {
            _navigationEventFlow.tryEmit(navigationEvent)
        }

    internal enum class ConversationOptionsNavigationEvent { Close }
}
