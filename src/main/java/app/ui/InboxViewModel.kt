/*
 * Builds the state for an inbox message form: an account picker, a list of message subjects
 * ("steps") filtered by eligibility, and extra fields, then submits the result as a case. Steps
 * come from a bundled JSON tree. They are re-filtered whenever the accounts, customer details or
 * mortgage renewal options arrive, or when the selected account changes. Each of these async
 * sources writes straight into the shared accountFormState, and they can finish in any order.
 * submit reads that same state and publishes progress and outcome through result.
 */
package app.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper
import ca.teldelor.MobileBanking.models.CustomerDetails
import ca.teldelor.MobileBanking.models.MortgageRenewalInfo
import ca.teldelor.MobileBanking.models.api.MortgageRenewalWrapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlinx.coroutines.CoroutineDispatcher

class InboxViewModel @Inject constructor(
  private val inboxRepository: InboxRepository,
  val accountRepository: AccountRepository,
  val appContext: Application,
  private val profileRepository: ProfileRepository,
  val mobileBankingApi: MobileBankingApi,
  private val dispatcherContext: CoroutineDispatcher,
) : ViewModel() {

  // Steps of the first node of the bundled inbox option tree.
  var steps: List<AlertStep> = readOptionTree(appContext).first().options

  /**
   * Shared form state that the init handlers, the async loaders and submit all read and write.
   */
  val accountFormState = AccountFormState()

  /**
   * Private and writable so only this class sets values; the UI observes the read-only result.
   */
  private val mutableResult = MutableLiveData<FlowResult<Any>>()
  val result: LiveData<FlowResult<Any>> = mutableResult

  /**
   * Stays null if the profile call fails or has not finished, and then the addressChange step is
   * filtered out.
   */
  private var customerDetails: CustomerDetails? = null

  /**
   * Stays null until a successful renewal response with a non-null body arrives; until then the
   * mortgageRenewal step is never eligible.
   */
  private var mortgageRenewalOptions: ArrayList<MortgageRenewalInfo>? = null

  init {
    // When the account changes, the step list is recomputed for that account, and the current step
    // is kept only if it is still among the items.
    accountFormState.accountState.onChange = {
      accountFormState.alertState.options = filterSteps(steps, accountFormState.accountState.selected, ArrayList(accountFormState.accountState.items))
      val selectedStep = accountFormState.alertState.selected
      accountFormState.alertState.selected = selectedStep?.takeIf { accountFormState.alertState.items.contains(it) }
    }
    // Choosing a step copies its messageBody, when it has one, into the message field; clearing
    // the step also clears the extra fields.
    accountFormState.alertState.onChange = {
      accountFormState.alertState.selected?.messageBody?.let { accountFormState.nameField.value = it }
      if (accountFormState.alertState.selected == null) {
        accountFormState.fieldsState.clear()
      }
    }

    // runCatching swallows profile errors, so the steps are re-filtered either way; without this,
    // addressChange would keep the result computed before the details loaded.
    viewModelScope.launch(dispatcherContext) {
      runCatching { customerDetails = profileRepository.getCustomerDetails() }
      withContext(Dispatchers.IO) {
        accountFormState.alertState.options = filterSteps(steps, accountFormState.accountState.selected, ArrayList(accountFormState.accountState.items))
      }
    }

    // An unsuccessful response, a null body and onFailure all leave the options null, so no
    // re-filter happens.
    mobileBankingApi.getMortgageRenewal().enqueue(object : Callback<MortgageRenewalWrapper> {
      override fun onResponse(call: Call<MortgageRenewalWrapper>, result: Response<MortgageRenewalWrapper>) {
        if (!result.isSuccessful) {
          return
        }
        val options = result.body()?.mortgageRenewalOptions ?: return
        mortgageRenewalOptions = options
        accountFormState.alertState.options = filterSteps(steps, accountFormState.accountState.selected, ArrayList(accountFormState.accountState.items))
      }

      override fun onFailure(call: Call<MortgageRenewalWrapper>, throwable: Throwable) {
        // Failures leave the mortgage renewal options unset.
      }
    })

    viewModelScope.launch(dispatcherContext) {
      // collectLatest cancels the work for an older emission when a newer one arrives, so only the
      // latest account data fills the picker.
      accountRepository.accountsFlow.collectLatest { nn ->
        nn.data?.let { group ->
          withContext(Dispatchers.IO) {
            val accounts = group.assetAccountGroup.accounts +
                group.liabilityAccountGroup.accounts +
                group.creditCardAccountGroup.accounts
            // A placeholder account carrying only a display name is appended last, as the "not
            // account related" choice.
            val notAccountRelated = Account().also {
              it.displayName = appContext.getString(R.string.not_account_related)
            }
            accountFormState.accountState.options = accounts + notAccountRelated
            accountFormState.alertState.options = filterSteps(steps, accountFormState.accountState.selected, ArrayList(accountFormState.accountState.items))
          }
        }
      }
    }
  }

  /**
   * Builds the message from the current form state. The first label is always the chosen subject,
   * followed by one label per extra field.
   */
  fun submit(scope: CoroutineScope = viewModelScope) {
    val selectedStep = accountFormState.alertState.selected
    val selectedStepTitle = selectedStep?.label.orEmpty()
    val message = accountFormState.nameField.value
    val selectedAccount = accountFormState.accountState.selected
    // Falls back to the not-account-related string when no account is selected or the selected one
    // has no number.
    val selectedAccountNumber = selectedAccount?.accountNumber ?: appContext.getString(R.string.not_account_related)
    val selectedDropdown = listOf(
      MessageContent.Label("User Selected Subject", selectedStepTitle)
    )
    // An AlertStep value is sent as its label, any other value as its toString, and a null value
    // as an empty string.
    val selectedLabels = accountFormState.fieldsState.map { (item, state) ->
      val value = when (val v = state.value) {
        is AlertStep -> v.label
        else -> v?.toString().orEmpty()
      }
      MessageContent.Label(item.layout.label, value)
    }
    val messageContent = MessageContent(
      subject = selectedStepTitle,
      message = message,
      accountNumber = selectedAccountNumber,
      allLabels = selectedDropdown + selectedLabels,
    )
    // Success is set synchronously before the request starts; the real outcome replaces it once
    // createCase finishes.
    mutableResult.value = FlowResult.Success()
    scope.launch(dispatcherContext) {
      // postValue is used because this may run off the main thread; failures are mapped through
      // ErrorResolver.
      mutableResult.postValue(runCatching { inboxRepository.createCase(messageContent) }.toFlowResult { t -> ErrorResolver.resolve(t) })
    }
  }

  /**
   * TypeToken keeps the generic List type that Gson needs at runtime. This runs during
   * construction, on the caller's thread.
   */
  fun readOptionTree(context: Context): List<CreateItemModel> {
    val option = context.resources.openRawResource(R.raw.inbox_option_tree).bufferedReader().use { it.readText() }
    val type = object : TypeToken<List<CreateItemModel>>() {}.type
    return Gson().fromJson(option, type)
  }

  /**
   * A step with an including list is kept by account type: with no selection, when any account has
   * a listed type; with a selection, only when that account's non-null type is listed. Other steps
   * go through isEligible using their matching key.
   */
  fun filterSteps(steps: List<AlertStep>, account: Account?, accounts: ArrayList<Account>): List<AlertStep> {
    return steps.filter { step ->
      val accountTypes = step.eligibility?.including
      if (accountTypes == null) {
        isEligible(step.eligibility?.matching ?: "", account, accounts)
      }
      else {
        if (account == null) {
          accounts.any { accountTypes.contains(it.accountType) }
        }else {
          account.accountType != null && accountTypes.contains(account.accountType)
        }
      }
    }
  }

  /**
   * Most keys apply an EligibilityHelper filter to the selected account alone, or to every account
   * when none is selected. A key that matches none of the cases is eligible.
   */
  private fun isEligible(type: String, account: Account?, accounts: ArrayList<Account>): Boolean {
    return when (type) {
      "officialCheque" -> {
        if (account != null) EligibilityHelper.getOfficialChequeAccounts(arrayListOf(account)).isNotEmpty()
        else EligibilityHelper.getOfficialChequeAccounts(accounts).isNotEmpty()
      }

      "mortgageIncrease" -> {
        if (account != null) EligibilityHelper.filterEligibleAccounts(arrayListOf(account)).isNotEmpty()
        else EligibilityHelper.filterEligibleAccounts(accounts).isNotEmpty()
      }

      "wireTransfer" -> {
        if (account != null) EligibilityHelper.filterByBaseTypes(arrayListOf(account)).isNotEmpty()
        else EligibilityHelper.filterByBaseTypes(accounts).isNotEmpty()
      }

      "linkExternal" -> {
        if (account != null) EligibilityHelper.filterByReducedBaseTypes(arrayListOf(account)).isNotEmpty()
        else EligibilityHelper.filterByReducedBaseTypes(accounts).isNotEmpty()
      }

      "addressChange" -> {
        // The blocked-type check scans every account, not just the selected one, so one blocked
        // account hides this step.
        val accountBlockedTypes = StatusCodes.getRestrictedCodes() + StatusCodes.excludedTypes()
        val defaultCountry = customerDetails?.address?.country ?: ""
        when {
          account != null && account.accountType == null -> false
          // A blank country includes the case where customer details never loaded.
          defaultCountry.isBlank() -> false
          accounts.any { accountBlockedTypes.contains(it.accountType) } -> false
          defaultCountry == RegionCodes.getCanCode() -> true
          else -> false
        }
      }

      "accountHolder" -> {
        if (account != null) EligibilityHelper.filterEligibleAccounts(arrayListOf(account)).isNotEmpty()
        else EligibilityHelper.filterEligibleAccounts(accounts).isNotEmpty()
      }

      "mortgageRenewal" -> {
        // Without loaded renewal options, this step is rejected for every account.
        val availableOptions = mortgageRenewalOptions ?: return false
        if (account != null) EligibilityHelper.filterByMortgageRenewal(arrayListOf(account), availableOptions).isNotEmpty()
        else EligibilityHelper.filterByMortgageRenewal(accounts, availableOptions).isNotEmpty()
      }
      else -> true
    }
  }
}
