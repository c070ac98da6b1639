package app.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch

/**
 * Drives the visibility of the live-chat head.
 *
 * The head is visible when the accounts pass the eligibility check and the
 * [surveyRepository] flow reports `false`. A [SharedPreferences] flag records
 * whether the head has been dismissed or reset.
 */
class ChatHeadViewModel(
    private val prefs: SharedPreferences,
    private val accountRepository: AccountRepository,
    private val surveyRepository: SurveyRepository
) : ViewModel() {

    // Emits eligibility for each account result and completes after the first loaded result.
    private val eligibilityFlow = accountRepository.accountsFlow.transformWhile { result ->
        val eligible = when (result) {
            is FlowResult.Data -> {
                val allAccounts = result.value.allAccounts
                EligibilityHelper.hasAccountsOfStatusTypes(allAccounts)
            }

            else -> false
        }
        emit(eligible)
        // Returning false after a loaded result completes the flow, so its eligibility is the last
        // value emitted; results that are not loaded keep it open and emit false.
        result !is FlowResult.Data
    }

    /**
     * combine emits only after both flows have emitted once, and it keeps the last eligibility
     * after that flow completes.
     */
    private val combinedFlow = combine(surveyRepository.surveyVisible, eligibilityFlow) { surveyedSubmitted, eligible ->
        !surveyedSubmitted && eligible
    }

    // Whether the head may be shown.
    var headVisibility = combinedFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        false,
    )

    // True once the head has been shown; cleared by resetHead().
    private var _showHeadFlow = MutableStateFlow(false)
    val showHeadFlow: StateFlow<Boolean> = _showHeadFlow

    @Inject
    constructor(
        context: Context,
        accountRepository: AccountRepository,
        surveyRepository: SurveyRepository
    ) : this(
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE),
        accountRepository,
        surveyRepository
    )

    /** Head may show unless it has been dismissed since the last reset. */
    fun shouldShowHead(): Boolean = !prefs.getBoolean(SHOW_HEAD_KEY, false)

    fun dismissHead() {
        viewModelScope.launch {
            surveyRepository.updateVisibility()
            // This is written only after updateVisibility returns; if it throws, the flag is not
            // stored.
            prefs.edit().putBoolean(SHOW_HEAD_KEY, true).apply()
        }
    }

    fun resetHead(): Unit {
        // This is set before the coroutine starts, so a later showHeadIfEligible call sees false
        // at once.
        _showHeadFlow.value = false
        viewModelScope.launch {
            prefs.edit().putBoolean(SHOW_HEAD_KEY, false).apply()
            surveyRepository.refreshVisibility()
        }
    }

    /**
     * Shows the head after a short delay when it is visible and not yet shown.
     */
    fun showHeadIfEligible() {
        // headVisibility updates only while it has a subscriber; otherwise this reads its last
        // value, or false at first.
        if (!_showHeadFlow.value && headVisibility.value) {
            viewModelScope.launch {
                // Visibility is checked once, before the 500 ms delay, and is not checked again
                // before emitting.
                delay(500)
                _showHeadFlow.emit(true)
            }
        }
    }

    companion object {
        const val PREFS_NAME = "APP_SHARED_PREFS"
        const val SHOW_HEAD_KEY = "live.chat.show.head"
    }
}
