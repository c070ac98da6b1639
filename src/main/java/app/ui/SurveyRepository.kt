/*
 * Keeps chat and survey state for the app. The user identifier, inquiry type, timestamps and the
 * last survey time go into ChatStore, while a minimize flag goes into SharedPreferences. Clearing
 * Core storage and passing device tokens are delegated to the injected Core. Survey availability
 * combines a consent check with an interval in days that is read lazily from the app
 * configuration, and a passing check also records the shown time. Survey visibility is delegated
 * to VisibilityFlow, whose state is exposed as surveyVisible.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.salesforce.android.smi.core.Core
import com.salesforce.android.smi.core.CoreClient
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SurveyRepository(
    private val context: Context,
    private val chatStore: ChatStore,
    private val prefs: SharedPreferences = EncryptedPrefsFactory.createEncryptedPrefs(context, "chat"),
    private val core: Core,
    private val scope: CoroutineScope,
    private val appContext: CoroutineDispatcher,
    private val visibility: VisibilityFlow,

    ) {

    /**
     * Used by Hilt. It wires in ChatStore, CoreClient, Dispatchers.Default and a new MainScope,
     * and leaves prefs at its encrypted default.
     */
    @Inject
    constructor(@ApplicationContext context: Context, visibility: VisibilityFlow) : this(
        context,
        ChatStore(context),
        core = CoreClient,
        appContext = Dispatchers.Default,
        scope = MainScope(),
        visibility = visibility,
    )

    companion object {
        private object Keys {
            const val MINIMIZE_KEY = "minimize"
        }
    }

    /**
     * Survey interval in days from the app configuration, read once on first use.
     */
    private val surveyIntervalDays: Long by lazy {
        BankingApplication.holder.instance().config.liveChatSurveyThreshold()
    }

    suspend fun updateVisibility(){
        visibility.show()
    }

    val surveyVisible: StateFlow<Boolean> = visibility.visible

    suspend fun refreshVisibility() {
        visibility.hide()
    }




    /**
     * Any failure while reading or parsing the stored value, such as a missing or malformed UUID
     * string, comes back as null.
     */
    suspend fun userId(): UUID? {
        return try {
            UUID.fromString(chatStore.currentValue())
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun setUserId(id: UUID) {
        chatStore.saveCurrentId(id.toString())
    }

    suspend fun clearStorage(){
        // Core storage is cleared on the given dispatcher and joined before ChatStore is cleared,
        // so both finish in that order before this method returns.
        scope.launch (context = appContext){
            core.clearStorage(context)
        }.join()
        chatStore.clear()
    }



    suspend fun registerDeviceToken(token: String){
        core.provideDeviceToken(context.applicationContext, token)
    }

    suspend fun setInquiryType(type:String) {
        chatStore.saveValue("InquiryType", type )
    }

    suspend fun getInquiryType(): String? {
        return chatStore.currentValue("InquiryType" )
    }

    // survey

    /**
     * Checks whether the minimize flag was saved
     */
    fun hasMinimizedFlag(): Boolean {
        // Checks only whether the key exists, so the stored Boolean value is never read.
        return prefs.contains(Keys.MINIMIZE_KEY)
    }

    fun setMinimized() {
        prefs.edit { putBoolean(Keys.MINIMIZE_KEY, true) }
    }


    private suspend fun saveSurveyShownTime() {
        chatStore.saveValue("LastShownSurvey", System.currentTimeMillis().toString())
    }

    /**
     * Checks if a survey is available to be shown based on consent and time since last shown.
     * When it is, the current time is saved as the last shown time.
     *
     * @return true if the survey can be shown, false otherwise
     */
    suspend fun isSurveyAvailable(): Boolean  {
        // Check for functional consent first
        if (!ConsentManager.hasConsent("3")) {
            Logger.forTag("MedalliaSurvey")
                .log("isSurveyAvailable: false, no functional consent")
            return false
        }

        // A missing timestamp counts as 0, so the elapsed time equals the current epoch time and
        // the first check passes for any realistic interval. A stored value that is not a number
        // throws from toLong to the caller.
        val lastSaved = chatStore.currentValue("LastShownSurvey")?.toLong() ?: 0L
        val now = System.currentTimeMillis()

        val timeElapsed = now - lastSaved
        // For example, 30 days is 2,592,000,000 ms. A survey last shown 10 days ago gives
        // 864,000,000 ms elapsed, so the method returns false.
        val intervalInMillis = TimeUnit.DAYS.toMillis(surveyIntervalDays) // Convert days to milliseconds

        // Log the values for debugging
        Logger.forTag("MedalliaSurvey")
            .log("isSurveyAvailable: \nSaved timestamp: $lastSaved \nCurrent timestamp: $now, \nDifference: $timeElapsed")

        if (timeElapsed < intervalInMillis) {
            Logger.forTag("MedalliaSurvey").log("$surveyIntervalDays days passed: false")
            return false
        } else {
            Logger.forTag("MedalliaSurvey").log("$surveyIntervalDays days passed: true")
        }

        // Recording the time here limits how often the check passes: for any positive interval, a
        // second call right after a true result returns false until the interval has passed again.
        saveSurveyShownTime()
        return true
    }


    /* -------------------------------------------------------------------------- */
    /*  LAST USED (Chat timestamps)                                              */
    /* -------------------------------------------------------------------------- */

    suspend fun saveLastUsed() {
        chatStore.saveValue("last_used", Instant.now().toEpochMilli().toString())
    }

    suspend fun lastUsed(): Long? {
        // Without a stored c_id, this returns null even when last_used is set.
        if (chatStore.currentValue("c_id") == null) {
            return null
        }
        val lastTimestamp = chatStore.currentValue("last_used");
        return lastTimestamp?.toLong()
    }
}
