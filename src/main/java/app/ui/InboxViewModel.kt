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
import kotlinx.coroutines.CoroutineDispatcher as AppContext

class InboxViewModel @Inject constructor(
  private val inboxRepository: InboxRepository,
  val accountRepository: AccountRepository,
  val appContext: Application,
  private val profileRepository: ProfileRepository,
  val mobileBankingApi: MobileBankingApi,
  private val dispatcherContext: AppContext,
) : ViewModel() {

  // Steps of the first node of the bundled inbox option tree.
  var steps: List<AlertStep> = readOptionTree(appContext).first().steps

  val accountFormState = AccountFormState()

  private val mutableResult = MutableLiveData<FlowResult<Any>>()
  val result: LiveData<FlowResult<Any>> = mutableResult

  private var customerDetails: CustomerDetails? = null

  private var mortgageRenewalOptions: ArrayList<MortgageRenewalInfo>? = null

  init {
    accountFormState.accounts.onSelectionChanged {
      accountFormState.steps.items = filterSteps(steps, accountFormState.accounts.selected, ArrayList(accountFormState.accounts.items))
      val selectedStep = accountFormState.steps.selected
      // Keeps the chosen step only if it survives the new filter; otherwise the selection is
      // cleared.
      accountFormState.steps.selected = selectedStep?.takeIf { accountFormState.steps.items.contains(it) }
    }
    accountFormState.steps.onSelectionChanged {
      accountFormState.steps.selected?.description?.let { accountFormState.message.value = it }
      // Clearing the step also drops any field values entered for it.
      if (accountFormState.steps.selected == null) {
        accountFormState.fields.clear()
      }
    }

    viewModelScope.launch(dispatcherContext) {
      // A failed lookup is swallowed and leaves customerDetails null; the refilter below still
      // runs.
      runCatching { customerDetails = profileRepository.getCustomerDetails() }
      withContext(Dispatchers.IO) {
        accountFormState.steps.items = filterSteps(steps, accountFormState.accounts.selected, ArrayList(accountFormState.accounts.items))
      }
    }

    mobileBankingApi.getMortgageRenewal().enqueue(object : Callback<MortgageRenewalWrapper> {
      override fun onResponse(call: Call<MortgageRenewalWrapper>, result: Response<MortgageRenewalWrapper>) {
        if (!result.isSuccessful) {
          return
        }
        // A missing body leaves the options null, so mortgage renewal stays hidden.
        val options = result.body()?.mortgageRenewalOptions ?: return
        mortgageRenewalOptions = options
        accountFormState.steps.items = filterSteps(steps, accountFormState.accounts.selected, ArrayList(accountFormState.accounts.items))
      }

      override fun onFailure(call: Call<MortgageRenewalWrapper>, throwable: Throwable) {
        // Failures leave the mortgage renewal options unset.
      }
    })

    viewModelScope.launch(dispatcherContext) {
      // A newer emission cancels unfinished work on the previous one, and emissions without data
      // keep the current list.
      accountRepository.getAccountsGroupFlow().collectLatest { nn ->
        nn.data?.let { group ->
          withContext(Dispatchers.IO) {
            val accounts = group.assetAccountGroup.accounts +
                group.liabilityAccountGroup.accounts +
                group.creditCardAccountGroup.accounts
            // Added last so the user can choose no account; it has no account type.
            val notAccountRelated = Account().also {
              it.displayName = appContext.getString(R.string.not_account_related)
            }
            accountFormState.accounts.items = accounts + notAccountRelated
            accountFormState.steps.items = filterSteps(steps, accountFormState.accounts.selected, ArrayList(accountFormState.accounts.items))
          }
        }
      }
    }
  }

  fun submit(scope: CoroutineScope = viewModelScope) {
    val selectedStep = accountFormState.steps.selected
    val selectedStepTitle = selectedStep?.title.orEmpty()
    val message = accountFormState.message.value
    val selectedAccount = accountFormState.accounts.selected
    val selectedAccountNumber = selectedAccount?.accountNumber ?: appContext.getString(R.string.not_account_related)
    val selectedDropdown = listOf(
      MessageContent.Label("User Selected Subject", selectedStepTitle)
    )
    // Step values are sent as their title, and null values as an empty string.
    val selectedLabels = accountFormState.fields.map { (item, state) ->
      val value = when (val v = state.value) {
        is AlertStep -> v.title
        else -> v?.toString().orEmpty()
      }
      MessageContent.Label(item.field.label, value)
    }
    val messageContent = MessageContent(
      subject = selectedStepTitle,
      message = message,
      accountNumber = selectedAccountNumber,
      allLabels = selectedDropdown + selectedLabels,
    )
    mutableResult.value = FlowResult.Success()
    scope.launch(dispatcherContext) {
      // Errors from send are caught and mapped through parseInboxError rather than thrown.
      mutableResult.postValue(runCatching { inboxRepository.send(messageContent) }.toFlowResult { t -> ErrorResolver.resolve(t) })
    }
  }

  /**
   * Parses the bundled JSON on every call; an empty tree makes the steps initializer throw on
   * first().
   */
  fun readOptionTree(context: Context): List<CreateItemModel> {
    val option = context.resources.openRawResource(R.raw.inbox_option_tree).bufferedReader().use { it.readText() }
    val type = object : TypeToken<List<CreateItemModel>>() {}.type
    return Gson().fromJson(option, type)
  }

  fun filterSteps(steps: List<AlertStep>, account: Account?, accounts: ArrayList<Account>): List<AlertStep> {
    return steps.filter { step ->
      val accountTypes = step.eligibility?.getAccountTypes()
      // Steps with no account-type list fall through to isEligible; a null eligibility becomes "",
      // which matches no case and is always shown.
      if (accountTypes == null) {
        isEligible(step.eligibility?.type ?: "", account, accounts)
      }
      else {
        // With no account selected, one matching account in the list is enough; with a selection,
        // only that account counts.
        if (account == null) {
          accounts.any { accountTypes.contains(it.accountType) }
        }else {
          account.accountType != null && accountTypes.contains(account.accountType)
        }
      }
    }
  }

  /**
   * Each check uses only the selected account when there is one, otherwise the whole list.
   */
  private fun isEligible(type: String, account: Account?, accounts: ArrayList<Account>): Boolean {
    return when (type) {
      "officialCheque" -> {
        if (account != null) EligibilityHelper.accountSupportOfficialCheque(listOf(account)).isNotEmpty()
        else EligibilityHelper.accountSupportOfficialCheque(accounts).isNotEmpty()
      }

      "mortgageIncrease" -> {
        if (account != null) EligibilityHelper.accountSupportMortgageIncrease(listOf(account)).isNotEmpty()
        else EligibilityHelper.accountSupportMortgageIncrease(accounts).isNotEmpty()
      }

      "wireTransfer" -> {
        if (account != null) EligibilityHelper.accountSupportsWireTransfer(listOf(account)).isNotEmpty()
        else EligibilityHelper.accountSupportsWireTransfer(accounts).isNotEmpty()
      }

      "linkExternal" -> {
        if (account != null) EligibilityHelper.accountSupportsLinkExternal(listOf(account)).isNotEmpty()
        else EligibilityHelper.accountSupportsLinkExternal(accounts).isNotEmpty()
      }

      "addressChange" -> {
        val accountBlockedTypes = AccountTypeGroups.getRestrictedTypes() + AccountTypeGroups.getExcludedTypes()
        val defaultCountry = customerDetails?.address?.country ?: ""
        when {
          // The "not account related" entry has no account type, so selecting it hides this step.
          account != null && account.accountType == null -> false
          // Empty until customer details load; a failed load keeps this step hidden.
          defaultCountry.isBlank() -> false
          // A blocked type anywhere in the account list hides this step, even when a different
          // account is selected.
          accounts.any { accountBlockedTypes.contains(it.accountType) } -> false
          defaultCountry == RegionCodes.defaultCountry -> true
          else -> false
        }
      }

      "accountHolder" -> {
        if (account != null) EligibilityHelper.accountSupportsAccountHolder(listOf(account)).isNotEmpty()
        else EligibilityHelper.accountSupportsAccountHolder(accounts).isNotEmpty()
      }

      "mortgageRenewal" -> {
        // Hidden until the renewal options arrive; the response callback refilters once they do.
        val availableOptions = mortgageRenewalOptions ?: return false
        if (account != null) EligibilityHelper.getMortgageAccountsWithOptions(listOf(account), availableOptions).isNotEmpty()
        else EligibilityHelper.getMortgageAccountsWithOptions(accounts, availableOptions).isNotEmpty()
      }
      else -> true
    }
  }
}
