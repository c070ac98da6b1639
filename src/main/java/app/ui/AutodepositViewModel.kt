package app.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.repository.AutodepositRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Setting up a new autodeposit (AutodepositSetupScreen): the form over the customer's accounts,
 * the contact it registers, and the registration's result (null until submitted, an empty Success
 * while it runs).
 */
class AutodepositViewModel @Inject constructor(
    private val context: Context,
    private val accountsProvider: AccountsProvider,
    private val repository: AutodepositRepository,
    profileRepository: ProfileRepository,
) : BaseViewModel() {

    val formState = MutableStateFlow<AutodepositFormState?>(null)

    val fetchState = MutableStateFlow<FlowResult<AutodepositRegistration>?>(null)

    /** The email address or phone number being registered. */
    val contactDisplay: Flow<String> = formState.map { form -> form?.let { contactValue(it) }.orEmpty() }

    init {
        viewModelScope.launch {
            formState.value = AutodepositFormState(context, runCatching { accountsProvider.getAccounts() }.getOrDefault(emptyList()))
        }
    }

    private fun contactValue(form: AutodepositFormState): String =
        if (form.contactType.value == ContactType.EMAIL) form.emailField.value else form.phoneField.value

    fun submit(scope: CoroutineScope) {
        val form = formState.value ?: return
        val accountId = form.account.selected?.accountIdObj ?: return
        val contactType = form.contactType.value ?: return
        fetchState.value = FlowResult.Success()
        scope.launch {
            fetchState.value = runCatching { repository.registerAutodeposit(contactType, contactValue(form), accountId) }.toFlowResult()
        }
    }

    fun dismiss() {
        fetchState.value = null
    }
}
