package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.PaymentOption
import ca.teldelor.MobileBanking.models.Recipient
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The recipient chosen on the send e-Transfer form. Choosing one loads its payment options;
 * clearing it (null) loads nothing.
 */
class RecipientViewModel @Inject constructor(
    private val loader: PaymentOptionsLoader
) : ViewModel() {

    private val selected = MutableLiveData<Recipient?>()
    private val options = MutableLiveData<ApiResult<List<PaymentOption>>>()
    private val loading = MutableLiveData(false)
    private var loadJob: Job? = null

    fun selectedRecipient(): LiveData<Recipient?> = selected

    fun paymentOptions(): LiveData<ApiResult<List<PaymentOption>>> = options

    fun isLoading(): LiveData<Boolean> = loading

    fun setSelectedRecipient(recipient: Recipient?) {
        selected.value = recipient
        val contactId = recipient?.contactId ?: return
        loading.value = true
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val result = runCatching { loader.loadOptions(contactId) }.fold(
                { ApiResult(it) },
                { ApiResult<List<PaymentOption>>(ErrorResolver.resolve(it)) }
            )
            if (!isActive) return@launch
            options.postValue(result)
            loading.postValue(false)
        }
    }
}
