/*
 * Drives a messaging conversation screen by taking one conversation client from the core client,
 * turning its paged entries and event stream into UI models, and exposing the results as flows and
 * LiveData for views to observe. Paged entries are combined with the latest conversation and
 * mapped to entry view types. Pre-chat cards and separators from the timing policy are then
 * inserted, the result is cached in viewModelScope, and it is finally combined with the
 * typing-indicator state so active typers appear as a footer. Typing state comes from typing
 * events merged with Stopped events emitted by per-sender five-second timers kept in timeoutJobs.
 * User actions such as sending text, images, forms, replies and read receipts are launched as
 * coroutines in viewModelScope, while dialog, banner, preview and badge state are mutable holders
 * the UI reads and resets through the callback methods.
 */
package com.salesforce.android.smi.ui.internal.conversation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertFooterItem
import androidx.paging.insertSeparators
import androidx.paging.map
import app.ui.AttachmentPreview
import app.ui.AttachmentPreview.FileAssetPreview
import app.ui.AttachmentPreview.LinkPreview
import app.ui.AttachmentPreview.UriPreview
import app.ui.ChatEvent.ConversationEvent.MessageEvent
import app.ui.ChatEvent.ConversationEvent.TypingEvent
import app.ui.ConversationEntryBase
import app.ui.ConversationEntryBase.InboundAttachmentsEntry
import app.ui.ConversationEntryBase.InboundMessageEntry
import app.ui.ConversationEntryBase.InboundUnknownEntry
import app.ui.ConversationEntryBase.InboundUrlPreviewEntry
import app.ui.ConversationEntryBase.InboundWebViewEntry
import app.ui.ConversationEntryBase.OutboundAttachmentEntry
import app.ui.ConversationEntryBase.OutboundFormResponseEntry
import app.ui.ConversationEntryBase.OutboundMessageEntry
import app.ui.ConversationEntryBase.OutboundUnknownEntry
import app.ui.ConversationEntryBase.OutboundUrlPreviewEntry
import app.ui.ConversationEntryBase.ParticipantChangedHeaderEntry
import app.ui.ConversationEntryBase.PreChatSubmissionEntry
import app.ui.ConversationEntryBase.SystemMessageEntry
import app.ui.ConversationEntryBase.TypingIndicatorEntry
import app.ui.DeferredFetcher
import app.ui.DialogActions
import app.ui.DialogConfig
import app.ui.EntryTimingPolicy
import app.ui.MessageAttachments
import app.ui.PickerSource
import app.ui.RichLinkSource
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.dialog.PermissionType
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewMode
import java.io.File
import java.net.MalformedURLException
import java.util.Date
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Constructor defaults take the opening time from the current clock and build the timing policy
 * around that same time, so separators and the entry models built below share one reference
 * instant.
 */
class ConversationViewModel @JvmOverloads constructor(
    private val coreClient: CoreClient,
    localConversationId: UUID? = null,
    private val openedTimestamp: Long = Date().time,
    private val conversationSeparators: EntryTimingPolicy = EntryTimingPolicy(referenceTime = openedTimestamp)
) : ViewModel() {

    /**
     * Payload copied to the clipboard
     */
    var copiedClipboardPayload: PickerSource? = null

    /**
     * The most recently read message.
     * This is used to prevent sending duplicate Read Acknowledgements to the backend.
     */
    private var latestReadAcknowledgement: ConversationEntry? = null

    /**
     * Uses the conversation with the given local id when one is supplied, and otherwise whatever
     * the core client's no-argument conversationClient call returns.
     */
    internal val messagingConversationClient: ConversationClient = localConversationId?.let {
        coreClient.conversationClient(it)
    } ?: coreClient.conversationClient()

    /**
     * Collection starts eagerly, so the latest conversation is held from creation; the value is
     * null only until the first non-null conversation arrives, because null data is filtered out
     * before stateIn.
     */
    private val conversation: StateFlow<Conversation?> =
        messagingConversationClient.getConversation()
            .map { it.data }
            .filterNotNull()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts as null and is written only by openPreChat.
     */
    private val _openPreChat = MutableStateFlow<PreChatViewMode?>(null)
    /** Mode in which Pre-Chat is to be opened */
    val openPreChat: StateFlow<PreChatViewMode?> = _openPreChat

    /**
     * A replay of one with DROP_OLDEST means tryEmit in sendEvent never fails, and a collector
     * that subscribes late still receives the most recent preview.
     */
    private val _mediaEventFlow = MutableSharedFlow<AttachmentPreview>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /** Media event flow for handling multimedia while in chat */
    internal val mediaEventFlow: SharedFlow<AttachmentPreview> = _mediaEventFlow.asSharedFlow()

    /** Logger */
    internal val logger = Logger.getLogger(TAG)
    /**
     * Carries the Stopped events produced when a typer's timer expires; it is merged with the real
     * typing events below so both go through the same update path.
     */
    private val typingTimeoutFlow = MutableSharedFlow<TypingEvent>()

    /** Filters the incoming flow to handle typing events while participants are typing */
    private val typingEvents: Flow<TypingEvent> =
        messagingConversationClient.events.filterIsInstance<TypingEvent>()

    /** Filters the incoming flow to handle message events */
    val latestMessage: Flow<MessageEvent> =
        messagingConversationClient.events.filterIsInstance<MessageEvent>()

    /** Typing indicator model to display in chat */
    private val _typingIndicator: StateFlow<TypingIndicatorEntry?> =
        merge(typingEvents, typingTimeoutFlow)
            .combine(conversation.filterNotNull()) { typingIndicatorEvent, conv ->
                val model = typingIndicator.value ?: TypingIndicatorEntry(
                    typingIndicatorEvent.entry,
                    conv,
                    openedTimestamp
                )
                // The previous model's participants map is reused and changed in place, then
                // handed to the new model, so typers accumulate across events until a Stopped
                // event removes them.
                val typers = model.participants

                val sender = typingIndicatorEvent.entry.sender

                // Example: sender A starts typing, so A's display name is stored under A's subject
                // and a 5000 ms timer starts. If no new Started event arrives from A in that time,
                // the timer emits a Stopped copy, which drops the timer entry and removes A. Other
                // statuses leave the typers unchanged but still yield a new model.
                when (typingIndicatorEvent.status) {
                    TypingIndicatorStatus.Started -> {
                        startTypingTimeout(typingIndicatorEvent)
                        typers[sender.subject] =
                            typingIndicatorEvent.entry.senderDisplayName
                    }
                    TypingIndicatorStatus.Stopped -> {
                        cancelTypingTimeout(sender.subject)
                        typers.remove(sender.subject)
                    }
                    else -> Unit
                }

                // Rebuilt from the current event's entry and conversation with the updated typers
                // map.
                val newModel = TypingIndicatorEntry(
                    typingIndicatorEvent.entry,
                    conv,
                    openedTimestamp,
                    typers
                )

                newModel
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val typingIndicator: StateFlow<TypingIndicatorEntry?> = _typingIndicator

    /** Manage the typer's timeout. A typer is kept
     *  in the model until they issue a stop event
     *  or their typing event times out. */
    private val timeoutJobs = hashMapOf<String, Job>()

    // LiveData for Conversation Class
    val messageInputText = MutableLiveData(EMPTY_STRING)
    /**
     * Holds the failed entry behind the visible retry dialog; it is set by showErrorDialog and
     * cleared by hideErrorDialog.
     */
    private val retryMessage = MutableLiveData<ConversationEntry?>(null)
    private val _isDialogVisible = MutableLiveData(false)
    val isDialogVisible: LiveData<Boolean> = _isDialogVisible
    val retryDialogConfig = DialogConfig()
    /**
     * The retry dialog's buttons route to onErrorCancel and onErrorRetry, and both end by hiding
     * the dialog.
     */
    val retryDialogViewModel = DialogActions(
        onCancel = { onErrorCancel() },
        onPositive = { onErrorRetry() }
    )
    private val _isPermissionDialogVisible = MutableLiveData(false)
    val isPermissionDialogVisible: LiveData<Boolean> = _isPermissionDialogVisible
    private val _permissionDialogConfig = MutableLiveData(DialogConfig())
    val permissionDialogConfig: LiveData<DialogConfig> = _permissionDialogConfig
    /**
     * Camera and storage variants of the permission dialog; showPermissionDialog copies one of
     * them into _permissionDialogConfig before showing it.
     */
    private val permissionDialogConfigCamera = DialogConfig(
        R.string.smi_alert_title_permission_camera,
        R.string.smi_alert_message_permission_camera,
        R.string.smi_action_settings,
        R.string.smi_action_cancel
    )
    private val permissionDialogConfigStorage = DialogConfig(
        R.string.smi_image_download_denied_title,
        R.string.smi_image_download_denied_body,
        R.string.smi_action_settings,
        R.string.smi_action_cancel
    )
    /**
     * The positive action raises startSettingsIntent; cancel only hides the dialog.
     */
    val permissionDialogConfigViewModel = DialogActions(
        onCancel = { onPermissionCancel() },
        onPositive = { onPermissionSettings() }
    )
    private val _startSettingsIntent = MutableLiveData(false)
    val startSettingsIntent: LiveData<Boolean> = _startSettingsIntent

    // For StateFlow Variables

    /** Whether the conversation is scrolled back; used for the notification badge */
    private val _isScrolledBack = MutableStateFlow(false)
    /**
     * Written by updateScrolling and combined into notificationBadge.
     */
    val isScrolledBack: StateFlow<Boolean> = _isScrolledBack

    /** Whether there are new messages; used for the notification badge */
    private val _newMessages = MutableStateFlow(false)

    /** Files selected as image attachments, shown as previews in the input */
    private val _imageAttachmentPreview = MutableStateFlow<List<File>>(emptyList())
    /**
     * Newest file first, because addImageToPreview prepends; that method keeps the list from
     * growing past INPUT_IMAGE_MAX.
     */
    val imageAttachmentPreview: StateFlow<List<File>> = _imageAttachmentPreview

    private val _businessHours = MutableStateFlow<BusinessHoursInfo?>(null)
    /** Business hours info retrieved from the core client */
    val businessHours: StateFlow<BusinessHoursInfo?> = _businessHours

    /** Network connectivity status reported by the core client */
    val networkConnectivity: Flow<NetworkConnectivityStatus> = coreClient.networkConnectivityStatusFlow
    /**
     * Set to EndConversation by init once the conversation reports it is not open, or to any value
     * by setBannerType.
     */
    private val _bannerType = MutableStateFlow(BannerType.None)
    /** Banner event flow for handling banner presentation in chat */
    val bannerType: StateFlow<BannerType> = _bannerType


    /**
     * Reset by processConversationEntries for every new PagingData and raised while that
     * PagingData is mapped.
     */
    private val _sessionRequired = MutableStateFlow(false)
    /** True when an entry shows that Pre-Chat is required before messaging can go on. */
    val sessionRequired: StateFlow<Boolean> = _sessionRequired

    private val _selectedFormMessageEvent = MutableSharedFlow<ConversationEntryBase>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /** Pass the selected form message to the UI */
    val selectedFormMessageEvent: SharedFlow<ConversationEntryBase> = _selectedFormMessageEvent
    /**
     * Starts only on its first subscriber, and because the source replays one value, it begins
     * from the last selected form rather than null when one was already selected.
     */
    val selectedFormMessage: StateFlow<ConversationEntryBase?> = selectedFormMessageEvent.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        null
    )

    /** Identifier of the message to highlight */
    private val _highlightMessage = MutableStateFlow<String?>(null)
    val highlightMessage: StateFlow<String?> = _highlightMessage.asStateFlow()

    /** Notification Badge State to determine visibility of badge and typing indicator */
    val notificationBadge: LiveData<NotificationBadgeState> =
        combine(_isScrolledBack, typingIndicator, _newMessages) { scrolled, typing, newMessages ->
            notificationBadgeState(scrolled, typing, newMessages)
        }.asLiveData()

    /**
     * Order matters here. Entries are mapped first, so the separator lambdas see UI models with
     * timestamps and conversations. Pre-chat cards go in before the timing separators, so the
     * timing policy also sees those cards as neighbours. The first cachedIn keeps the transformed
     * pages, so a typing change only re-combines with them. The typing footer is added last, so it
     * sits after the final item.
     */
    val conversationEntriesFlow: Flow<PagingData<ConversationEntryBase>> =
        combine(
            messagingConversationClient.conversationEntriesPaged()
                .map { it.data }
                .filterNotNull(),
            conversation.filterNotNull(),
            ::processConversationEntries
        ).map { paging ->
            // Handle UI for pre-chat submission
            paging.insertSeparators { before, after ->
                // Make sure UI only builds between items with differing pre-chat/terms and conditions
                handlePreChatSubmissionCard(before, after)
            }
        }.map { paging ->
            paging.insertSeparators { before, after ->
                conversationSeparators.dateBreakFor(before, after)
            }
        }
            .cachedIn(viewModelScope)
            .combine(typingIndicator) { paging, typing ->
                // Handle UI for typing indicator
                handleTypingIndicator(paging, typing)
            }
            .cachedIn(viewModelScope)

    /**
     * Passes viewModelScope to the core client before anything else, then watches the conversation
     * so the banner changes when it closes.
     */
    init {
        start()

        viewModelScope.launch {
            messagingConversationClient.getConversation()
                .map { it.data }
                .distinctUntilChanged()
                .collect {
                    // Only an explicit false switches the banner; a null or open conversation
                    // leaves it as is, and distinctUntilChanged skips repeated identical values.
                    if (it?.isOpen == false) {
                        setBannerType(BannerType.EndConversation)
                    }
                }
        }
    }

    /** Maps the paged entries to UI models, flagging when Pre-Chat is required. */
    private fun processConversationEntries(
        entries: PagingData<ConversationEntry>,
        conversation: Conversation
    ): PagingData<ConversationEntryBase> {
        // Runs once per new pair of paged entries and conversation, before any entry is mapped.
        // PagingData.map is applied lazily as pages load, so the flag turns true only when a
        // loaded page holds an entry that isPreChatRequired accepts.
        _sessionRequired.value = false
        // Entries whose sender role prints as SUPERVISOR_ROLE are dropped before mapping, so they
        // never reach the list.
        return entries
            .filter { entry -> entry.sender.role.toString() != SUPERVISOR_ROLE }
            .map { entry ->
                // ConversationEntry to ConversationEntryBase
                when (val payload = entry.payload) {
                    is EntryPayload.MessagePayload -> {
                        if (isPreChatRequired(entry)) {
                            _sessionRequired.value = true
                        }

                        // Attachments and rich links choose the outbound or inbound type by
                        // whether the sender is local. Web views always map to the inbound type
                        // and form responses to the outbound type, whoever sent them.
                        when (val content = payload.abstractMessage.content) {
                            is StaticContentFormat.AttachmentsFormat -> {
                                if (entry.sender.isLocal) {
                                    OutboundAttachmentEntry(
                                        entry,
                                        conversation,
                                        content.attachments,
                                        entry.entryId
                                    )
                                } else {
                                    InboundAttachmentsEntry(
                                        entry,
                                        conversation,
                                        content.attachments,
                                        entry.entryId,
                                        content.text
                                    )
                                }
                            }
                            is StaticContentFormat.RichLinkFormat -> {
                                if (entry.sender.isLocal) {
                                    OutboundUrlPreviewEntry(
                                        entry,
                                        conversation,
                                        content.linkItem,
                                        content.image
                                    )
                                } else {
                                    InboundUrlPreviewEntry(
                                        entry,
                                        conversation,
                                        content.linkItem,
                                        content.image
                                    )
                                }
                            }
                            is StaticContentFormat.WebViewFormat -> {
                                // The URL is null when there is no templated web view, and
                                // onSurveySelected then does nothing for this entry.
                                val url = content.templatedWebView?.formattedUrl
                                val title = content.title.title

                                InboundWebViewEntry(entry, conversation, url, title)
                            }
                            is FormResponseFormat -> {
                                OutboundFormResponseEntry(entry, conversation, openedTimestamp)
                            }
                            else -> {
                                // For any other content, local senders map to outbound messages,
                                // remote automated responses to system messages, and everything
                                // else to inbound messages.
                                if (entry.sender.isLocal) {
                                    OutboundMessageEntry(entry, conversation, openedTimestamp)
                                } else if (payload.messageReason == MessageReason.AutomatedResponse) {
                                    SystemMessageEntry(entry, conversation, openedTimestamp)
                                } else {
                                    InboundMessageEntry(entry, conversation, openedTimestamp)
                                }
                            }
                        }
                    }
                    is EntryPayload.RoutingResultPayload -> SystemMessageEntry(
                        entry,
                        conversation,
                        openedTimestamp
                    )
                    is EntryPayload.ParticipantChangedPayload -> ParticipantChangedHeaderEntry(
                        entry,
                        conversation,
                        openedTimestamp
                    )
                    is EntryPayload.UnknownEntryPayload -> {
                        // Unknown payloads still appear in the list, on the side that matches the
                        // sender.
                        if (entry.sender.isLocal) {
                            OutboundUnknownEntry(entry, conversation)
                        } else {
                            InboundUnknownEntry(entry, conversation)
                        }
                    }
                    else -> InboundMessageEntry(entry, conversation, openedTimestamp)
                }
            }
    }

    /** Appends the typing indicator as footer when it is visible. */
    private fun handleTypingIndicator(
        paging: PagingData<ConversationEntryBase>,
        u: TypingIndicatorEntry?
    ): PagingData<ConversationEntryBase> {
        // The footer is added only while someone is typing. SOURCE_COMPLETE lets it appear once
        // the paging source has loaded its last page, without waiting on remote loading.
        return if (u?.hasParticipants == true) {
            paging.insertFooterItem(TerminalSeparatorType.SOURCE_COMPLETE, u)
        } else {
            paging
        }
    }

    /**
     * Separator callback that decides where the pre-chat submission card goes. It goes at the list
     * start when the first entry is no earlier than the submission time. It goes at the list end
     * when the last entry is no later than that time. It goes between two entries when the time
     * lies strictly between them. Example: before at 1000, after at 2000 and submission at 1500
     * give a card built from after; with submission at 2500, only the end case can place it.
     */
    internal fun handlePreChatSubmissionCard(
        before: ConversationEntryBase?,
        after: ConversationEntryBase?
    ): ConversationEntryBase? {
        before.let {
            // At the top of the list with no stored submission time, the fallback of 0 is at or
            // before any non-negative timestamp, so the card goes first.
            if (before == null && after != null) {
                val preChatSubmissionTimestamp = getPreChatSubmissionTimestamp(after)
                val afterTimestamp = after.timestamp
                if (preChatSubmissionTimestamp != null && preChatSubmissionTimestamp <= afterTimestamp) {
                    return PreChatSubmissionEntry(after, after.conversation)
                }
            }
        }

        after.let {
            if (after == null && before != null) {
                val preChatSubmissionTimestamp = getPreChatSubmissionTimestamp(before)
                val beforeTimestamp = before.timestamp
                if (preChatSubmissionTimestamp != null && preChatSubmissionTimestamp >= beforeTimestamp) {
                    return PreChatSubmissionEntry(before, before.conversation)
                }
            }
        }

        if (before != null && after != null) {
            val preChatSubmissionTimestamp = getPreChatSubmissionTimestamp(after)
            val afterTimestamp = after.timestamp
            if (preChatSubmissionTimestamp != null && preChatSubmissionTimestamp < afterTimestamp) {
                val preChatSubmissionTimestamp2 = getPreChatSubmissionTimestamp(before)
                if (preChatSubmissionTimestamp2 != null) {
                    val beforeTimestamp = before.timestamp
                    if (preChatSubmissionTimestamp2 > beforeTimestamp) {
                        return PreChatSubmissionEntry(after, after.conversation)
                    }
                }
            }
        }

        // Returning null from a separator callback inserts nothing between this pair.
        return null
    }

    fun openPreChat(preChatViewEvent: Int) {
        val value = PreChatViewMode.fromValue(preChatViewEvent)
        // StateFlow ignores assigning a value equal to the current one, so null is set first to
        // let the same mode be delivered again.
        if (_openPreChat.value == value) {
            _openPreChat.value = null
        }
        _openPreChat.value = value
    }

    private fun sendEvent(vy: AttachmentPreview) {
        _mediaEventFlow.tryEmit(vy)
    }

    private fun getPreChatSubmissionTimestamp(vr: ConversationEntryBase): Long? {
        // A timestamp is returned when at least one pre-chat field is visible and at least one
        // field, not necessarily the same one, has input, or when terms and conditions are
        // enabled. A missing submission time becomes 0, and every other case returns null, so no
        // card is placed.
        return if (vr.conversation.preChatFields?.any { !it.isHidden } == true && vr.conversation.preChatFields?.any { it.userInput.isNotEmpty() } == true) {
            vr.conversation.preChatSubmissionTimestamp ?: 0L
        } else if (vr.conversation.termsAndConditions?.isTermsAndConditionsEnabled == true) {
            vr.conversation.preChatSubmissionTimestamp ?: 0L
        } else {
            null
        }
    }

    /**
     * Cancels and forgets the typer's pending timer; a subject with no timer is simply removed
     * from nothing.
     */
    private fun cancelTypingTimeout(subject: String) {
        timeoutJobs[subject]?.let {
            it.cancel()
        }
        timeoutJobs.remove(subject)
    }

    /**
     * Each Started event restarts this typer's timer, so a typer stays shown while Started events
     * keep arriving less than 5000 ms apart.
     */
    private fun startTypingTimeout(typingIndicatorEvent: TypingEvent) {
        val subject = typingIndicatorEvent.entry.sender.subject

        // Reset timeout job for typer
        cancelTypingTimeout(subject)

        // Start new timeout job for typer
        timeoutJobs[subject] = viewModelScope.launch {
            delay(5000L)

            // Send new typing event with status timeout
            typingTimeoutFlow.emit(typingIndicatorEvent.copy(status = TypingIndicatorStatus.Stopped))
        }
    }

    /**
     * True only at exactly INPUT_IMAGE_MAX; addImageToPreview is the path that checks it before
     * adding.
     */
    fun imageAttachmentLimitReached() = imageAttachmentPreview.value.size == INPUT_IMAGE_MAX

    fun setHighLightMessage(identifier: String?) {
        _highlightMessage.value = identifier
    }

    /**
     * Stops the core client before cancelling the scope that start handed to it.
     */
    override fun onCleared() {
        stop()
        viewModelScope.cancel()
    }

    fun stop() {
        coreClient.stop()
    }

    /**
     * Passes viewModelScope to the core client; init calls this once, and callers may call it
     * again after stop.
     */
    fun start() {
        coreClient.start(viewModelScope)
    }

    /** Shows the retry dialog for a failed outbound message, except for file size, file type and expectation failed errors. */
    fun showErrorDialog(v: OutboundMessageEntry) {
        // ExpectationFailedError is excluded here because isPreChatRequired uses that same error
        // to flag that Pre-Chat is required.
        if (v.status == ConversationEntryStatus.Error &&
            v.error !is NetworkError.FileSizeLimitError &&
            v.error !is NetworkError.UnsupportedFileTypeError &&
            v.error !is NetworkError.ExpectationFailedError
        ) {
            _isDialogVisible.value = true
            retryMessage.value = v
        }
    }

    fun showPermissionDialog(permissionType: PermissionType) {
        // Other permission types keep whatever config was set before, but the dialog is still
        // shown.
        when (permissionType) {
            PermissionType.Camera -> _permissionDialogConfig.value = permissionDialogConfigCamera
            PermissionType.Storage -> _permissionDialogConfig.value = permissionDialogConfigStorage
            else -> Unit
        }
        _isPermissionDialogVisible.value = true
    }

    /**
     * @param s - the text we want to send
     * Also is responsible for sending Typing Indicator
     */
    fun onMessageInputTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s.toString()
        messageInputText.value = text
        // The stored text is always updated, but a typing event is launched only for non-blank
        // text, so whitespace-only input sends none.
        if (!text.isBlank()) {
            viewModelScope.launch {
                messagingConversationClient.sendTypingEvent()
            }
        }
    }

    /**
     * @param text the text to send
     * @param inputList files to send
     */
    @JvmOverloads
    fun sendMessage(
        text: String? = messageInputText.value,
        inputList: List<File>? = imageAttachmentPreview.value
    ) {
        // The default arguments were read when the call started, so clearing the text and previews
        // here does not change what is sent.
        messageInputText.value = EMPTY_STRING

        // Clear the input
        _imageAttachmentPreview.value = ArrayList()

        // Duplicate files are sent once; each file and the text run in separate coroutines, with
        // no order enforced between them.
        if (inputList != null && inputList.isNotEmpty()) {
            inputList.distinct().forEach {
                viewModelScope.launch {
                    messagingConversationClient.sendImage(it)
                }
            }
        }
        // The text is sent whenever it is not null or empty.
        text?.takeIf { it.isNotEmpty() }?.let {
            viewModelScope.launch {
                messagingConversationClient.sendMessage(it)
            }
        }
    }

    fun sendForm(message: Message.FormMessage) = viewModelScope.launch {
        messagingConversationClient.sendForm(message)
    }

    /**
     * Sends a read acknowledgement for a received message entry.
     * Prevents duplicate Read Acknowledgements from being sent to the backend.
     */
    fun updateReadAcknowledgement(conversationEntry: ConversationEntry) {
        // Only remote message entries count; local entries and non-message payloads are ignored.
        if (!conversationEntry.sender.isLocal &&
            conversationEntry.payload is EntryPayload.MessagePayload
        ) {
            val lastTimestamp = latestReadAcknowledgement?.timestamp
            val currentTimestamp = conversationEntry.timestamp

            // Sends only for a strictly newer timestamp: with a last acknowledgement at 100, an
            // entry at 100 is skipped, while one at 101 is sent and becomes the new reference. The
            // reference is stored before the send is launched, so a later call with the same entry
            // does not send again even if the first send failed.
            if (lastTimestamp == null || lastTimestamp < currentTimestamp) {
                latestReadAcknowledgement = conversationEntry
                viewModelScope.launch {
                    messagingConversationClient.markAsRead(conversationEntry)
                }
            }
        }
    }

    fun updateScrolling(isScrolled: Boolean) {
        _isScrolledBack.value = isScrolled
    }

    fun updateNotifications(notification: Boolean) {
        _newMessages.value = notification
    }

    /**
     * Hides the dialog and raises startSettingsIntent for the view to act on.
     */
    internal fun onPermissionSettings() {
        _isPermissionDialogVisible.value = false
        _startSettingsIntent.value = true
    }

    internal fun onPermissionCancel() {
        _isPermissionDialogVisible.value = false
    }

    internal fun onErrorCancel() {
        hideErrorDialog()
    }

    internal fun onErrorRetry() {
        // Reads retryMessage before hideErrorDialog clears it, so the retry targets the entry the
        // dialog was shown for.
        retryMessage.value?.let {
            viewModelScope.launch {
                messagingConversationClient.retryEntry(it)
            }
        }
        hideErrorDialog()
    }

    private fun hideErrorDialog() {
        _isDialogVisible.value = false
        retryMessage.value = null
    }

    fun retrieveBusinessHours() {
        viewModelScope.launch {
            // Emits whatever data the result holds, which may be null, replacing any earlier
            // value.
            _businessHours.emit(coreClient.retrieveBusinessHours().data)
        }
    }

    fun setBannerType(bannerType: BannerType) {
        _bannerType.value = bannerType
    }

    fun addImageToPreview(file: File) {
        if (!imageAttachmentLimitReached()) {
            // Example: with four previews the new file is prepended to make five; with five, the
            // file is ignored.
            _imageAttachmentPreview.update { listOf(file) + it }
        }
    }

    fun removeInputImageItem(name: String) {
        // Removes every preview with that file name, not just the first.
        _imageAttachmentPreview.update { files -> files.filter { it.name != name } }
    }

    fun onSurveySelected(survey: InboundWebViewEntry) {
        val url = survey.url
        if (url != null) {
            try {
                // The URL is parsed from its string form, and the result goes out as a UriPreview
                // on mediaEventFlow.
                val uri = Uri.parse(url.toString())
                sendEvent(UriPreview(uri))
            } catch (e: MalformedURLException) {
                logger.log(Level.WARNING, e.message)
            }
        }
    }

    fun onFileAssetSelected(vr: ConversationEntryBase, index: Int = 0) {
        // Checks run in order. A failed outbound message goes to showErrorDialog, which may still
        // show nothing for the excluded error kinds. A rich link sends its link item. An
        // attachment entry sends the chosen attachment only when it has a file, and index must
        // fall within its attachment list.
        if (vr is OutboundMessageEntry && vr.status == ConversationEntryStatus.Error) {
            showErrorDialog(vr)
        } else if (vr is RichLinkSource) {
            sendEvent(LinkPreview(vr.linkItem))
        } else if (vr is MessageAttachments) {
            if (vr.attachments[index].file != null) {
                sendEvent(FileAssetPreview(vr.attachments[index]))
            }
        }
    }

    fun onFormSelected(vr: ConversationEntryBase) {
        // The replay buffer means selectedFormMessage and late collectors still see this entry
        // even if it was emitted before they subscribed.
        _selectedFormMessageEvent.tryEmit(vr)
    }

    fun isPreChatRequired(conversationEntry: ConversationEntry): Boolean {
        // True only for a local entry that failed with ExpectationFailedError;
        // processConversationEntries uses this to raise sessionRequired.
        return (conversationEntry.sender.isLocal &&
            conversationEntry.error is NetworkError.ExpectationFailedError)
    }

    companion object {
        const val EMPTY_STRING = ""
        private val TAG = ConversationViewModel::class.java.name
        /**
         * Compared with the string form of the sender role in processConversationEntries.
         */
        const val SUPERVISOR_ROLE = "Supervisor"
        /**
         * Preview cap checked by imageAttachmentLimitReached and so enforced by addImageToPreview.
         */
        const val INPUT_IMAGE_MAX = 5
    }

    // region DeferredFetcher

    /**
     * Wrapper around [ConversationClient.sendReply] that throttles replies by 1000 milliseconds.
     */
    private val sendReplyThrottled: DeferredFetcher<OptionItem, ConversationEntry> =
        DeferredFetcher.delayed(1_000L) { data ->
            messagingConversationClient.sendReply(data)
        }

    /**
     * Send a reply to the conversation.
     * The request is throttled - see [DeferredFetcher] for details
     */
    fun sendReply(data: OptionItem) {
        // Hands each option to the shared sendReplyThrottled fetcher along with viewModelScope;
        // DeferredFetcher decides when the actual send runs.
        sendReplyThrottled.launchFetch(viewModelScope, data)
    }

    // endregion
}
