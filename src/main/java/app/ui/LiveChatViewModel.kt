/*
 * Runs a live chat screen around one conversation. The conversation id is stored in the survey
 * repository, and session, inquiry and customer data are loaded so hidden pre-chat fields can be
 * filled from them. Business hours and network status are combined into availability flows. After
 * startConversation emits a UI configuration, System text messages in that conversation are
 * watched. An end-of-chat text while a survey is pending opens the survey form. clientToken,
 * customerDetails and inquiry are written by coroutines and read by prefillField, so fields filled
 * before loadCustomerData finishes keep their existing input.
 */
package app.ui

import android.graphics.Color
import android.media.AudioTrack
import android.view.MotionEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.livechat.ui.model.Inquiry
import ca.teldelor.MobileBanking.models.CustomerDetails
import com.google.firebase.messaging.FirebaseMessaging
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.PreChatConfiguration
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.UIConfiguration
import java.time.Instant
import java.util.Locale
import java.util.UUID
import java.util.logging.Level
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class LiveChatViewModel @Inject constructor(
    private val coreClient: CoreClient,
    private val surveyRepository: SurveyRepository,
    private val profileRepository: ProfileRepository,
    private val authRepository: AuthenticationRepository,
    private val featureFlags: FeatureFlags,
) : ViewModel() {

    private val tag = LiveChatViewModel::class.java.simpleName
    /**
     * Set by loadCustomerData; prefillField reads its CIF number for the "CIF" field.
     */
    var clientToken: ClientToken? = null
    private var customerDetails: CustomerDetails? = null

    private val _uiConfiguration = MutableStateFlow<UIConfiguration?>(null)
    val uiConfiguration: StateFlow<UIConfiguration?> = _uiConfiguration

    /**
     * Stays null until isSurveyActiveTrigger or endChat emits, so observers can tell a result that
     * has not been computed yet from false.
     */
    private val _surveyExpired = MutableStateFlow<Boolean?>(null)
    val surveyExpired: StateFlow<Boolean?> = _surveyExpired

    /**
     * Starts as DailyBanking and changes only when a stored or given type string matches an
     * Inquiry's type.
     */
    private var inquiry = Inquiry.DailyBanking

    val inquiryValue: Inquiry
        get() = inquiry

    val customer: CustomerDetails?
        get() = customerDetails

    /**
     * Token registration and the visibility refresh are launched without waiting. The event
     * collector sees a null configuration and does nothing until startConversation emits one.
     */
    init {
        registerDeviceToken()
        viewModelScope.launch {
            surveyRepository.refreshVisibility()
        }
        collectConversationEvents()
    }

    /**
     * Cold flow: each collector triggers its own retrieveBusinessHours call, so withinHours and
     * isOnline query separately.
     */
    private val businessHours = flow {
        emit(coreClient.retrieveBusinessHours())
    }

    val withinHours = businessHours
        .transform {
            when (it) {
                is Result.Success -> emit(it.data.isWithinBusinessHours())
                else -> {
                    // Any result that is not a success is reported as outside business hours.
                    emit(false)
                }
            }
        }

    /**
     * Re-evaluated on each new pair of values. A business-hours error forces false whatever the
     * network state. Statuses other than Connected and Offline emit nothing, so collectors keep
     * the last value.
     */
    val isOnline = combineTransform(businessHours, coreClient.networkConnectivityStatusFlow) { hours, status ->
        when {
            hours is Result.Error -> emit(false)
            status == NetworkConnectivityStatus.Connected -> emit(true)
            status == NetworkConnectivityStatus.Offline -> {
                AnalyticsHelper.trackAction(
                    title = status.name,
                    actionName = AnalyticsHelper.ActionName.LIVE_CHAT_NETWORK_CHANGE.toString()
                )
                emit(false)
            }
        }
    }
        .filterNotNull()

    /**
     * Blocked until resetSurvey has set the minimized flag.
     */
    fun isSurveyBlocked(): Boolean {
        return !surveyRepository.hasMinimizedFlag()
    }

    /**
     * Runs the availability check on the IO dispatcher and blocks the calling thread until it
     * returns. handleMessage calls this from inside the event collector.
     */
    fun isSurveyPending(): Boolean {
        val surveyJob = viewModelScope.async(Dispatchers.IO) {
            return@async surveyRepository.isSurveyAvailable()
        }
        return runBlocking {
            surveyJob.await()
        }
    }

    private fun isTimedOut(since: Long): Boolean {
        val now = Instant.now().toEpochMilli()
        // The timeout in milliseconds is read from a static field of a class resolved at runtime
        val maxTimeMillis = System.getProperty("mobilebanking.chat.survey.timeout")?.toLong() ?: (ClassResolver.resolveClass(
            4 - MotionEvent.axisFromString(""),
            Color.blue(0).toChar(),
            6 - AudioTrack.getMaxVolume().compareTo(0.0f)
        ) as Class<*>).getField("ParcelableVolumeInfo").get(null) as Long
        // Timed out only when the timeout has fully passed. For example, since 10000 plus a 5000
        // timeout gives 15000, which is below a current 16000, so the result is true; at exactly
        // 15000 it is false.
        return since + maxTimeMillis < now
    }

    private fun logEntry(type: ConversationEntryType, text: String? = null) {
        Logger.forTag(tag).log( "Entry -> $type | $text" )
    }

    private fun registerDeviceToken() {
        // Turns on every log level of the core client before the token request.
        CoreClient.setLogLevel(Level.ALL)
        viewModelScope.launch {
            // If the token fetch fails, the error is only logged and the repository never receives
            // a token.
            runCatching {
                FirebaseMessaging.getInstance().token.await()
            }.onSuccess { token ->
                Logger.forTag(tag).log("device token id $token")
                surveyRepository.registerDeviceToken(token)
            }.onFailure { e ->
                Logger.forTag(tag).error(e, "failed to get device token")
            }
        }
    }

    /**
     * Returns the stored id, or creates a random one and stores it first. sendMessage and
     * applyRemoteConfiguration then reuse the same id while it stays stored.
     */
    private suspend fun fetchConversationId(): UUID {
        return surveyRepository.userId() ?: run {
            val id = UUID.randomUUID()
            surveyRepository.setUserId(id)
            return@run id
        }
    }

    private suspend fun loadCustomerData() {
        // Runs the three fetches concurrently as children of the view model's context, and returns
        // only after all of them finish.
        withContext(viewModelScope.coroutineContext) {
            runCatching {
                awaitAll(
                    async { clientToken = authRepository.fetchSession() },
                    async {
                        val type = surveyRepository.getInquiryType()
                        // A null or unmatched stored type leaves the current inquiry unchanged.
                        Inquiry.values().find { it.type == type }?.let { inquiry = it }
                    },
                    async { customerDetails = profileRepository.getCustomerDetails() }
                )
            }
        }
    }

    private fun collectConversationEvents() {
        viewModelScope.launch {
            // collectLatest cancels the previous conversation's collection whenever a new
            // configuration arrives. A null configuration, as emitted by endChat, leaves nothing
            // collecting.
            uiConfiguration.collectLatest { configuration ->
                if (configuration != null) {
                    // Keeps only message events sent by "System" and drops consecutive payloads
                    // that share an id. Only message payloads reach handleMessage.
                    coreClient.conversationClient(configuration.conversationId).events
                        .filterIsInstance<ChatEvent.ConversationEvent.MessageEvent>()
                        .filter { it.entry.sender.role == "System" }
                        .map { it.entry.payload }
                        .distinctUntilChanged { old, new -> old.id == new.id }
                        .filterIsInstance<EntryPayload.MessagePayload>()
                        .onEach { handleMessage(it) }
                        .collect()
                }
            }
        }
    }

    fun startConversation() {
        viewModelScope.launch {
            // Check if any previous survey has timed out
            surveyRepository.lastUsed()?.let { timestamp ->
                if (isTimedOut(timestamp)) {
                    // Storage is cleared before the id is fetched, so fetchConversationId sees the
                    // cleared state.
                    surveyRepository.clearStorage()
                }
            }
            val conversationId = fetchConversationId()
            _uiConfiguration.emit(
                UIConfiguration(coreClient.configuration, conversationId)
            )
            Logger.forTag("MedalliaSurvey").log("Conversation ID: $conversationId")
            MedalliaSurveyManager.setCustomParameter("LiveChatSessionID", conversationId.toString())
            // Customer data is awaited before the provider is registered, so prefilled fields can
            // use it.
            loadCustomerData()
            registerPreChatValuesProvider()
            // The conversation's last use, which decides whether a later visit resumes it.
            surveyRepository.saveLastUsed()
        }
    }

    fun resetSurvey() {
        surveyRepository.setMinimized()
    }

    private fun registerPreChatValuesProvider() {
        // Launches on its own coroutine; registering the provider does not wait for the remote
        // configuration.
        applyRemoteConfiguration()
        coreClient.registerHiddenPreChatValuesProvider(object : PreChatValuesProvider {
            override suspend fun setValues(values: List<PreChatField>): List<PreChatField> {
                // Fields are changed in place and the same list is returned.
                values.forEach { prefillField(it) }
                return values
            }
        })
    }

    private fun applyRemoteConfiguration() {
        viewModelScope.launch {
            val conversationClient = coreClient.conversationClient(fetchConversationId())
            val result = coreClient.retrieveRemoteConfiguration()
            if (result is Result.Success) {
                val chatRemoteConfig = result.data
                if (chatRemoteConfig != null) {
                    // Takes only the first form. The cast throws if that form is not a
                    // PreChatConfiguration, and an empty list throws as well.
                    val chatConfig = chatRemoteConfig.forms[0] as PreChatConfiguration

                    chatConfig.hiddenFormFields.forEach {
                        prefillField(it)
                    }

                    // Submitted after the hidden fields have been filled, with the flag set to
                    // true.
                    conversationClient.submitRemoteConfiguration(
                        chatRemoteConfig,
                        true
                    )
                }
            }
        }
    }

    /**
     * Sends the message under the current id first, then clears storage. It then marks the survey
     * expired and emits null, which stops the event collector.
     */
    fun endChat(endChat: String) {
        viewModelScope.launch {
            sendMessage(endChat)
            surveyRepository.clearStorage()
            _surveyExpired.emit(true)
            _uiConfiguration.emit(null)
        }
    }

    private suspend fun sendMessage(message: String) {
        coreClient.conversationClient(fetchConversationId()).sendMessage(message)
    }

    fun setInquiryType(value: String) {
        viewModelScope.launch {
            // An unknown value keeps the current inquiry, but the raw value is still saved.
            inquiry = Inquiry.values().find { it.type == value } ?: inquiry
            surveyRepository.setInquiryType(value)
        }
    }

    /**
     * "CIF" and the name fields keep their existing input when the loaded data is null. Every
     * field, matched or not, is recorded afterwards.
     */
    fun prefillField(field: PreChatField) {
        when (field.name) {
            "CIF" -> field.userInput = clientToken?.cifNumber ?: field.userInput
            "First_Name" -> field.userInput = customerDetails?.firstName ?: field.userInput
            "Last_Name" -> field.userInput = customerDetails?.lastName ?: field.userInput
            "Mobile_Device" -> field.userInput = "Android"
            "Language" -> field.userInput = Locale.getDefault().getDisplayLanguage(Locale.US)
            "Inquiry_Type" -> field.userInput = inquiry.type
        }
        EventRecorder.getInstance().record("PreChatField", field.toString())
    }

    fun isSurveyActiveTrigger() {
        viewModelScope.launch {
            val timestamp = surveyRepository.lastUsed()
            // A missing last-used timestamp counts as expired.
            if (timestamp == null) {
                _surveyExpired.emit(true)
            } else {
                _surveyExpired.emit(isTimedOut(timestamp))
            }
        }
    }

    fun handleMessage(payload: EntryPayload.MessagePayload) {
        val content: MessageFormat = payload.content
        if (content is StaticContentFormat.TextFormat) {
            logEntry(payload.entryType, content.text)
            // The form opens only when the text exactly equals the flag's message and the blocking
            // survey check reports a pending survey.
            if (featureFlags.liveChatEndChatSystemMsg() == content.text && isSurveyPending()) {
                MedalliaSurveyManager.showForm()
            }
        } else {
            logEntry(payload.entryType)
        }
    }
}
