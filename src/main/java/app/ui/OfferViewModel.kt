package app.ui

import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.campaigns.data.OfferRepository
import ca.teldelor.MobileBanking.campaigns.data.models.ButtonType
import ca.teldelor.MobileBanking.models.ErrorCode
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The offers view model the graph binds (OfferStateProvider builds it): the offer the details screen
 * shows and the customer's answer to it.
 */
class OfferViewModel @Inject constructor(
    val cacheStore: CacheStore,
    val offerRepository: OfferRepository,
    val profileRepository: ProfileRepository,
) : BaseViewModel() {
    private val _offer = MutableStateFlow<OfferItem?>(null)
    val offer: StateFlow<OfferItem?> = _offer
    private val _result = MutableStateFlow<FlowResult<Int>?>(null)
    val result: StateFlow<FlowResult<Int>?> = _result

    /** The offer of [id] among the customer's offers (the list the dashboard loaded). */
    fun loadOffer(id: String) {
        viewModelScope.launch { _offer.value = offerRepository.getOffers().firstOrNull { it.id == id } }
    }

    /** Sends the customer's answer to the offer; an accepted or declined offer leaves the list. */
    fun answer(button: CampaignButton) {
        val offer = _offer.value ?: return
        viewModelScope.launch {
            val response = offerRepository.processOffer(offer.id, button.type.name, button.action?.value.orEmpty())
            if (response.isSuccessful && button.type != ButtonType.REMIND_LATER) offerRepository.removeOffer(offer.id)
            _result.value = if (response.isSuccessful) FlowResult.Data(response.code()) else FlowResult.Failure(ErrorCode.GENERAL_ERROR)
        }
    }
}
