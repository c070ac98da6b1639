package app.ui

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.PaymentOption
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.SendEtransferRequest
import ca.teldelor.MobileBanking.helpers.RegexPattern
import ca.teldelor.MobileBanking.helpers.Utility
import ca.teldelor.MobileBanking.models.Recipient
import ca.teldelor.MobileBanking.models.api.EligibleAccountsResponse
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.ui.text.input.TextFieldValue
import retrofit2.Call
import retrofit2.await

/**
 * Holds the state of the e-transfer send form: the account and recipient selectors, the amount,
 * the security question and answer fields, and the memo. It loads eligible accounts, recipients
 * and limits when created. submit builds the request and sends it by one of two repository calls.
 */
class ETransferViewModel @Inject constructor(
    private val api: MobileBankingApi,
    private val etransferService: ETransferService2,
    private val accountRepository: AccountRepository,
    private val paymentOptionsLoader: PaymentOptionsLoader,
    private val etransferRepository: EtransferPaymentRepository,
    private val application: Application
) : BaseViewModel() {

    /**
     * Busy flag. selectContact sets it to true while payment options load and back to false
     * afterwards. The UI reads it through submittingState.
     */
    private val submitting = mutableStateOf(false)
    /**
     * Holds the payment option for the current recipient, or null when none has been loaded or the
     * contact had none. Its accountAliasReferenceNumber decides which send path submit takes.
     */
    private val selectedPaymentOptionFlow = MutableStateFlow<PaymentOption?>(null)
    /**
     * submit writes this and clearSendResult resets it. The UI observes it through sendResult.
     */
    private val sendResultFlow = MutableStateFlow<FlowResult<SendEtransferResponse>?>(null)

    /**
     * Account picker that starts empty. The collector in init fills its options from accountsFlow.
     * Every selection change revalidates it, so a missing account shows the required message at
     * once.
     */
    private val accountSelector = ObservableListHolder(
        selected = null,
        options = emptyList<Account>(),
        validators = listOf(
            Validator.RequiredValidator(application.getString(R.string.please_select_an_account))
        ),
        onSelectionChanged = ::onAccountSelected
    )

    /**
     * Recipient picker. loadRecipients fills its options. A selection change starts a
     * payment-option load for the contact and empties the security answer fields.
     */
    private val recipientSelector = ObservableListHolder(
        selected = null,
        options = emptyList<Recipient>(),
        validators = listOf(
            Validator.RequiredValidator(application.getString(R.string.please_select_contact))
        ),
        onSelectionChanged = ::onRecipientSelected
    )

    /**
     * Null until onConfirm supplies an amount. While it is null, firstAmountError reports no error
     * and submit does nothing.
     */
    private val amountState = mutableStateOf<TextFieldValue?>(null)

    /**
     * SecurityAnswerValidator is attached here, so the question field fails when it contains the
     * answer.
     */
    private val questionField = TextValidatedField(
        validators = listOf(
            Validator.RequiredValidator(application.getString(R.string.e_transfer_security_question_empty)),
            Validator.RegexValidator(RegexPattern.E_TRANSFER_FIELD, application.getString(R.string.e_transfer_special_characters_error)),
            Validator.ScriptInjectionValidator(application.getString(R.string.e_transfer_special_characters_error)),
            SecurityAnswerValidator(application.getString(R.string.e_transfer_answer_in_question))
        )
    )

    /**
     * Requires at least 3 characters, so "ab" fails the length check. MemoValidator makes this
     * field fail when the memo contains the answer.
     */
    private val answerField = TextValidatedField(
        validators = listOf(
            Validator.RequiredValidator(application.getString(R.string.e_transfer_security_answer_empty)),
            Validator.RegexValidator(RegexPattern.E_TRANSFER_FIELD, application.getString(R.string.e_transfer_special_characters_error)),
            Validator.MinLengthValidator(application.getString(R.string.receive_e_transer_min_length_error), 3),
            Validator.ScriptInjectionValidator(application.getString(R.string.e_transfer_special_characters_error)),
            Validator.NoSpaceValidator(application.getString(R.string.e_transfer_answer_one_word_error)),
            MemoValidator(application.getString(R.string.e_transfer_answer_in_memo))
        )
    )

    /**
     * Besides its own checks, ConfirmAnswerValidator requires an exact, case-sensitive match with
     * answerField.
     */
    private val confirmAnswerField = TextValidatedField(
        validators = listOf(
            Validator.RequiredValidator(application.getString(R.string.e_transfer_security_confirm_answer_empty)),
            Validator.RegexValidator(RegexPattern.E_TRANSFER_FIELD, application.getString(R.string.e_transfer_special_characters_error)),
            Validator.ScriptInjectionValidator(application.getString(R.string.e_transfer_special_characters_error)),
            Validator.MinLengthValidator(application.getString(R.string.receive_e_transer_min_length_error), 3),
            Validator.NoSpaceValidator(application.getString(R.string.e_transfer_answer_one_word_error)),
            ConfirmAnswerValidator(application.getString(R.string.security_answer_does_not_match))
        )
    )

    /**
     * This field has no RequiredValidator, and the regex is its only check.
     */
    private val memoField = TextValidatedField(
        validators = listOf(
            Validator.RegexValidator(RegexPattern.E_TRANSFER_MEMO, application.getString(R.string.e_transfer_special_characters_error))
        )
    )

    /**
     * The three fields that answerFields() validates together and clearValidation empties.
     */
    private val answerFields = listOf(questionField, answerField, confirmAnswerField)

    /**
     * Order matters, because firstAmountError reports only the first failure. The checks run in
     * this order: required, balance, transfer limit, minimum amount.
     */
    private val amountValidators = listOf(
        Validator.RequiredValidator(application.getString(R.string.enter_amount_you_want_to_send)),
        object : Validator {
            override fun validate(value: String): Validator.ValidationResult {
                // Reads the current account selection each time it runs, so changing the account
                // changes which balance the amount is checked against.
                val selectedAccount = accountSelector().selected
                if (selectedAccount == null) return Validator.ValidationResult.VALID
                // The balance check goes through BalanceValidator when EligibilityHelper says the
                // account has a different available balance. Otherwise the amount is capped at the
                // account's balance field.
                return if (EligibilityHelper.hasDifferentAvailableBalance(selectedAccount)) {
                    BalanceValidator(
                        accountSelector().selected,
                        getApplication().getString(R.string.account_balance_exceeded)
                    ).validate(value)
                } else {
                    Validator.MaxAmountValidator(
                        selectedAccount.balance,
                        getApplication().getString(R.string.account_balance_exceeded)
                    ).validate(value)
                }
            }
        },
        TransferLimitValidator(
            application.getString(R.string.e_transfer_max_amount_error_inline),
            ::amountLimitsState
        ),
        Validator { value -> amountLimitsValidation(value) }
    )

    private val amountFormatter = AmountFormatter()
    /**
     * Caches the first amount failure so the UI can read it through amountValidationResult without
     * rerunning every validator.
     */
    private val amountError = derivedStateOf { firstAmountError() }

    /**
     * Null until loadEligibleAccounts stores the response. While it is null, the accounts flow
     * filters out every account.
     */
    private val eligibleAccounts = MutableStateFlow<EligibleAccountsResponse.EligibleAccounts?>(null)

    // Only the accounts that are also listed as eligible for e-transfers
    private val accounts: Flow<List<Account>> = combine(
        accountRepository.accountsFlow,
        eligibleAccounts
    ) { group, eligible ->
        group.data?.allAccounts?.filter { account ->
            eligible?.accounts?.contains(account) == true
        } ?: emptyList()
    }

    /**
     * Starts as true and is set to false once by the first coroutine in init.
     */
    private val loadingFlow = MutableStateFlow(true)
    /**
     * The same flow, exposed as a read-only StateFlow.
     */
    private val isLoadingState = loadingFlow as StateFlow<Boolean>

    /**
     * Starts as a Success with no limits loaded. Until init stores the fetched limits,
     * amountLimitsValidation falls back to defaultMinAmount.
     */
    private val limitsState = MutableStateFlow<FlowResult<ETransferLimits>>(FlowResult.Success())

    /**
     * Contact to preselect when recipients load, set by setContactIdFilter. A recipient selection
     * clears it.
     */
    private var selectedContactId: String? = null
    /**
     * The payment-option load in progress, kept so that a later selection can cancel it.
     */
    private var selectContactJob: Job? = null

    init {
        // Loading is reported as finished only after both the eligible accounts and the recipients
        // have loaded (or failed to load) and the selectors have been validated.
        viewModelScope.launch {
            // Accounts load before recipients. A failure in the first step skips the second, and
            // both fall through to the validation below.
            try {
                loadEligibleAccounts()
                loadRecipients()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope still stops this coroutine instead of
                // being swallowed with other errors.
                throw e
            } catch (e: Exception) {
                // The selectors keep whatever items were loaded before the failure.
            }
            // Validating here shows the required-selection errors once loading ends, including
            // when nothing was loaded.
            accountSelector().validate()
            recipientSelector().validate()
            loadingFlow.emit(false)
        }
        // Keeps the account options in step with the filtered accounts flow for the lifetime of
        // viewModelScope.
        viewModelScope.launch {
            accountsFlow().collect { value ->
                accountSelector().setItems(value)
            }
        }
        viewModelScope.launch {
            val flow = limitsFlow()
            val handler = errorHandler(ErrorResolver::resolve)
            // A failure from getLimits is turned into a FlowResult through the shared error
            // handler instead of being thrown.
            flow.emit(runCatching { etransferService.getLimits() }.toFlowResult(handler))
        }
    }

    fun apiInstance(): MobileBankingApi = api

    fun etransferServiceInstance(): ETransferService2 = etransferService

    fun accountRepositoryInstance(): AccountRepository = accountRepository

    fun getApplication(): Application = application

    fun submittingState(): MutableState<Boolean> = submitting

    fun selectedPaymentOption(): StateFlow<PaymentOption?> = selectedPaymentOptionFlow

    fun sendResult(): StateFlow<FlowResult<SendEtransferResponse>?> = sendResultFlow

    fun accountSelector(): ObservableListHolder<Account> = accountSelector

    /**
     * The account argument is ignored, because validation reads the selector's current selection.
     */
    private fun onAccountSelected(account: Account?) {
        validateAccount()
    }

    fun recipientSelector(): ObservableListHolder<Recipient> = recipientSelector

    private fun onRecipientSelected(recipient: Recipient?) {
        // Clears the preselection filter so a later recipient load does not pick the previous
        // contact again.
        selectedContactId = null
        // A null recipient, or one without a contactId, starts no payment-option load.
        recipient?.contactId?.let { selectContact(it) }
        validateRecipient()
        clearValidation()
    }

    /**
     * Replacing the value changes snapshot state that firstAmountError reads, so amountError is
     * recomputed.
     */
    private fun setAmountValue(amountValue: TextFieldValue) {
        amountState.value = amountValue
    }

    fun amountValue(): TextFieldValue? = amountState.value

    fun questionField(): TextValidatedField = questionField

    fun answerField(): TextValidatedField = answerField

    fun confirmAnswerField(): TextValidatedField = confirmAnswerField

    fun memoField(): TextValidatedField = memoField

    /**
     * Validates and marks every answer field before combining the results. Because of this order,
     * all three fields show their errors even when the first one already fails.
     */
    fun answerFields(): Boolean {
        answerFields.forEach {
            it.validate()
            it.markTouched()
        }
        return answerFields.all { it.isValid }
    }

    private fun clearValidation() {
        // Runs on every recipient change, so a question and answer are never carried over to a
        // different recipient.
        answerFields.forEach { it.value = "" }
    }

    private fun amountLimitsState(): ETransferLimits? = limitsState.value.data

    /**
     * The minimum comes from the loaded send limits, or 0.01 when none are loaded. That minimum is
     * formatted into the error message.
     */
    private fun amountLimitsValidation(value: String): Validator.ValidationResult {
        val minAmount = limitsState.value.data?.groupLimits?.sendLimits?.minAmount ?: defaultMinAmount()
        val message = application.getString(R.string.e_transfer_min_amount_error_s, Utility.formatAmount(minAmount, false))
        return Validator.MinAmountValidator(minAmount, message).validate(value)
    }

    /** The least amount that can be sent while the limits are unknown: one cent. */
    private fun defaultMinAmount(): BigDecimal = BigDecimal("0.01")

    /**
     * Null means either no error or no amount yet, as described at firstAmountError.
     */
    fun amountValidationResult(): Validator.ValidationResult? = amountError.value

    /**
     * Runs the validators in list order and returns only the first failure. It returns null both
     * when every validator passes and when there is no amount or no amount text yet.
     * Because amountError wraps this in derivedStateOf, it is recomputed when the state it reads
     * changes.
     */
    private fun firstAmountError(): Validator.ValidationResult? {
        amountValidators.forEach { validator ->
            val amount = amountValue() ?: return@forEach
            val amountText = amount.text ?: return@forEach
            // Each validator receives the text after AmountFormatter.addCents, not the raw input.
            val result = validator.validate(AmountFormatter.addCents(amountText))
            if (!result.isValid()) return result
        }
        return null
    }

    fun accountsFlow(): Flow<List<Account>> = accounts

    fun isLoading(): StateFlow<Boolean> = isLoadingState

    fun limitsFlow(): MutableStateFlow<FlowResult<ETransferLimits>> = limitsState

    /**
     * Only affects preselection in loadRecipients, so it must be called before the recipient load
     * runs.
     */
    fun setContactIdFilter(contactId: String) {
        selectedContactId = contactId
    }

    private suspend fun loadEligibleAccounts() {
        val request: Call<EligibleAccountsResponse.EligibleAccounts> = api.getEtransferEligibleAccounts()
        // Waits until the account repository has emitted at least once before the eligible list is
        // stored. The emitted value itself is not used.
        accountRepository.accountsFlow.first()
        eligibleAccounts.emit(request.await())
    }

    private suspend fun loadRecipients() {
        // Any network failure from await propagates to the catch block in init.
        val fetched = (api.getEtransferContacts() as Call<List<Recipient>>).await()
        recipientSelector.setItems(fetched)
        // A contact matching selectedContactId wins. Otherwise a list of exactly one recipient
        // selects that recipient, and two or more select nothing.
        val preSelected = fetched.find { it.contactId == selectedContactId }
            ?: if (fetched.size == 1) fetched.first() else null
        // Assigning the selection here may trigger onRecipientSelected and therefore a
        // payment-option load.
        preSelected?.let { recipientSelector.selected = it }
    }

    /**
     * The first payment option is used. When there are no options, null is stored, which later
     * sends the transfer down the security-question path. A newer choice cancels the load of the
     * previous one, so its options cannot arrive last and replace the current ones.
     */
    private fun selectContact(contactId: String) {
        selectContactJob?.cancel()
        selectContactJob = viewModelScope.launch {
            // Marks the form busy while the options for this contact load.
            submittingState().value = true
            val options = paymentOptionsLoader.loadOptions(contactId)
            val option = options.firstOrNull()
            selectedPaymentOptionFlow.update { option }
            submittingState().value = false
        }
    }

    /**
     * Precondition: the amount text must parse as a BigDecimal, or the constructor throws.
     */
    fun submit() {
        // Without a confirmed amount nothing is sent and sendResultFlow keeps its previous value.
        val data = amountValue() ?: return
        // Success marks a send in progress; null means no send has been attempted, as set by
        // clearSendResult.
        sendResultFlow.update { FlowResult.Success() }
        // The amount is sent multiplied by 100
        val amount = BigDecimal(data.text).multiply(BigDecimal.valueOf(100.0))
        // The source account and contact are null when nothing is selected. The alias reference
        // number is null when no payment option is loaded. These values are read once, when submit
        // is called.
        val transferRequest = SendEtransferRequest().apply {
            setSourceAccount(accountSelector.selected?.accountIdObj)
            setAmount(amount)
            setMemo(memoField.value)
            setContactId(recipientSelector.selected?.contactId)
            setAccountAliasReferenceNumber(selectedPaymentOption().value?.accountAliasReferenceNumber)
        }

        viewModelScope.launch {
            // The payment option is read again inside the coroutine. The branch therefore follows
            // the option current when the coroutine runs, not the one copied into the request
            // above.
            if (selectedPaymentOption().value?.accountAliasReferenceNumber != null) {
                transferRequest.setAccountAliasReferenceNumber(selectedPaymentOption().value?.accountAliasReferenceNumber)
                val handler = errorHandler(ErrorResolver::resolve)
                val result = runCatching { etransferRepository.sendToAccountAlias(transferRequest) }.toFlowResult(handler)
                sendResultFlow.value = result
            } else {
                // Without an alias reference number the recipient has to answer a security question
                transferRequest.setQuestion(questionField().value)
                // The confirmation field is not sent; only the question and answer are.
                transferRequest.setAnswer(answerField().value)
                val handler = errorHandler(ErrorResolver::resolve)
                val result = runCatching { etransferRepository.sendRegularPayment(transferRequest) }.toFlowResult(handler)
                sendResultFlow.value = result
            }
        }
    }

    /**
     * Returns sendResult to its no-attempt state.
     */
    fun clearSendResult() {
        sendResultFlow.update { null }
    }

    /**
     * The only public way to set the amount.
     */
    fun onConfirm(data: TextFieldValue) {
        setAmountValue(data)
    }

    fun validateField(text: String) {
        memoField.value = text
        memoField.markTouched()
        // The field is marked touched before validating, so any memo error is shown immediately.
        memoField.validate()
    }

    /**
     * Clears shown errors without changing either selection.
     */
    fun resetSelectors() {
        accountSelector.resetError()
        recipientSelector.resetError()
    }

    /**
     * A null amount result covers both a passing amount and the case where no amount has
     * been entered yet.
     */
    fun canSubmit(): Boolean {
        // Only the memo is checked among the text fields; the question and answer fields are
        // checked separately by answerFields().
        return amountValidationResult() == null && recipientSelector.isValid && accountSelector.isValid && memoField.isValid
    }

    fun validateRecipient() {
        recipientSelector.validate()
    }

    fun validateAccount() {
        accountSelector.validate()
    }

    /**
     * Ignores the value it is given and reads the memo and answer fields directly.
     */
    inner class MemoValidator(val memo: String) : Validator {

        override fun validate(value: String): Validator.ValidationResult {
            // Every string contains the empty string, so without this guard an empty answer would
            // make any memo fail.
            if (answerField().value.length > 0) {
                val memoLower = memoField().value.lowercase(Locale.getDefault())
                val answerLower = answerField().value.lowercase(Locale.getDefault())
                // The comparison ignores case: a memo "Lunch with Rex" and an answer "rex" fail.
                if (memoLower.contains(answerLower)) {
                    return Validator.ValidationResult.invalid(memo)
                }
            }
            return Validator.ValidationResult.VALID
        }
    }

    /**
     * Attached to the question field, but the check reads the question and answer fields directly.
     */
    inner class SecurityAnswerValidator(val answer: String) : Validator {

        override fun validate(value: String): Validator.ValidationResult {
            if (answerField().value.length > 0) {
                val questionLower = questionField().value.lowercase(Locale.getDefault())
                val answerLower = answerField().value.lowercase(Locale.getDefault())
                // The comparison ignores case: the question "Dog named Rex?" and the answer "REX"
                // fail.
                if (questionLower.contains(answerLower)) {
                    return Validator.ValidationResult.invalid(answer)
                }
            }
            return Validator.ValidationResult.VALID
        }
    }

    inner class ConfirmAnswerValidator(val message: String) : Validator {

        override fun validate(value: String): Validator.ValidationResult {
            // An empty answer passes here, because the confirmation's own RequiredValidator covers
            // the empty case. Otherwise the match is case-sensitive, so "Rex" and "rex" fail.
            return if (answerField().value.length > 0 && !confirmAnswerField().value.contentEquals(answerField().value)) {
                Validator.ValidationResult.invalid(message)
            } else {
                Validator.ValidationResult.VALID
            }
        }
    }
}
