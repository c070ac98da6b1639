package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.models.ETransferProfile
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The Interac profile registration's confirm step: sends the new profile and holds the outcome
 * (null before a submit and after [clear]; Success while sending, then Data or Failure).
 */
class ValueWrapper @Inject constructor(private val repository: ETransferProfileRepository) : ViewModel() {
    private val state = mutableFlowResultOf<ETransferProfile>(null)

    val result: StateFlow<FlowResult<ETransferProfile>?> = state

    fun submit(profile: ETransferProfile) {
        state.value = FlowResult.Success()
        viewModelScope.launch { state.value = flowResultOf { repository.create(profile) } }
    }

    fun clear() {
        state.value = null
    }
}
