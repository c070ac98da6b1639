/*
 * Holds the state and rules of a funds-transfer form: from and to account pickers, amount,
 * frequency, start and end dates, RRSP flags and the latest tax-calculation result. Picking a from
 * account clears the to account and loads the from account's possible targets, then recomputes
 * frequency options and RRSP flags. Picking a to account or a frequency recomputes whether an end
 * date applies. Validators are inner classes, so they read the live form state (accounts,
 * frequency, start date, tax result) when they run, not only the value passed to them. validateAll
 * runs the fields, and dateRange gives date-picker bounds from the account types.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.ui.BalanceValidator as AvailableBalanceValidator
import app.ui.Validator.ValidationResult
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper
import ca.teldelor.MobileBanking.fragments.payments.Frequency
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import java.math.BigDecimal
import java.text.DateFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class TransferFormViewModel(private val context: Context) {

    /**
     * These are Compose state holders, so reading them through the Boolean properties below during
     * composition lets the UI observe changes.
     */
    private val _fromRrspState = mutableStateOf(false)
    private val _toRrspState = mutableStateOf(false)
    private val _startDateEnabledState = mutableStateOf(true)
    /**
     * Left public as raw state. isRecurring returns this same object, and updateEndDateEnabled and
     * refreshAccountState write it.
     */
    val endDateEnabled = mutableStateOf(false)

    /**
     * Stays null until a tax result arrives. BalanceValidator reads the gross amount from it when
     * it holds FlowResult.Data.
     */
    private val _result = MutableStateFlow<FlowResult<TaxResponse?>?>(null)
    val result: StateFlow<FlowResult<TaxResponse?>?> = _result

    /**
     * A new selection runs onFromAccountSelected, which also clears the to account.
     */
    val fromAccounts = ObservableListHolder<Account>(
        selected = null,
        options = emptyList(),
        validators = listOf(
            Validator.RequiredValidator(context.getString(R.string.please_select_an_account))
        ),
        onSelectionChanged = { onFromAccountSelected(it) })

    val toAccounts = ObservableListHolder<Account>(
        selected = null,
        options = emptyList(),
        validators = listOf(
            Validator.RequiredValidator(context.getString(R.string.please_select_an_account))
        ),
        onSelectionChanged = { it: Account? -> onToAccountSelected(it) })

    /**
     * The validators run in order. AmountLimitValidator adds the per-transfer cap and, for
     * one-time transfers dated today, balance checks.
     */
    val amount = TextValidatedField(
        validators = listOf(
            Validator.RequiredValidator(context.getString(R.string.invalid_amount_error)),
            Validator.MinAmountValidator(
                StringTable2.amountStep,
                context.getString(R.string.invalid_amount_error)
            ),
            AmountLimitValidator()
        )
    )

    val frequency = ObservableListHolder(
        selected = Frequency.ONCE,
        options = listOf(
            Frequency.ONCE,
            Frequency.WEEKLY,
            Frequency.BIWEEKLY,
            Frequency.MONTHLY,
            Frequency.ANNUALLY,
            Frequency.END_OF_EVERY_MONTH
        ),
        onSelectionChanged = { onFrequencyChanged(it) }
    )

    /**
     * Starts at the current date and time. Both custom validators re-read startDate.value instead
     * of the value they are passed.
     */
    val startDate: ValidatedField<Calendar?> = ValidatedField(
        initialValue = Calendar.getInstance(),
        validators = listOf(
            Validator.RequiredValidator(context.getString(R.string.empty_start_date_error)),
            UsDateValidator(),
            TodayDateValidator()
        )
    )

    /**
     * validateAll checks this field only for non-ONCE frequencies when the destination is not an
     * RRSP.
     */
    val endDate: ValidatedField<Calendar?> = ValidatedField(
        initialValue = null,
        validators = listOf(
            Validator.RequiredValidator(context.getString(R.string.empty_end_date_error)),
            EndDateValidator()
        )
    )

    var isFromRrsp: Boolean
        get() = _fromRrspState.value
        set(value) { _fromRrspState.value = value }

    var isToRrsp: Boolean
        get() = _toRrspState.value
        set(value) { _toRrspState.value = value }

    var isStartDateEnabled: Boolean
        get() = _startDateEnabledState.value
        set(value) { _startDateEnabledState.value = value }

    // The names the transfer view model, the repository and the screens use for the form's parts.
    val fromAccount get() = fromAccounts
    val toAccount get() = toAccounts
    fun isRecurring() = endDateEnabled

    // The withdrawal's "deduct tax" switch: on, the amount is the gross one (not based on net).
    var taxEnabled by mutableStateOf(false)

    var taxResponse: FlowResult<TaxResponse?>?
        get() = _result.value
        set(value) { _result.value = value }

    /**
     * The to account is cleared and its options replaced first, and only then are the frequency
     * options and RRSP flags recomputed.
     */
    private fun onFromAccountSelected(account: Account) {
        updateToAccountOptions()
        updateFrequencyOptions()
        refreshAccountState()
    }

    /**
     * The RRSP flags are refreshed first because updateFrequencyOptions reads isToRrsp and
     * updateEndDateEnabled reads both flags.
     */
    private fun onToAccountSelected(account: Account?) {
        refreshAccountState()
        updateFrequencyOptions()
        updateEndDateEnabled()
    }

    /**
     * Switching to ONCE drops any chosen end date, so a stale date is not kept for a one-time
     * transfer.
     */
    private fun onFrequencyChanged(frequency: Frequency) {
        if (frequency == Frequency.ONCE) {
            endDate.value = null
        }
        updateEndDateEnabled()
    }

    fun updateResult(resource: FlowResult<TaxResponse>) {
        _result.update { resource }
    }

    /**
     * Matches if either side has this accountType. An unselected side (null) never matches.
     */
    fun isUsaAccount(): Boolean {
        return fromAccounts.value?.accountType == "USA" ||
                toAccounts.value?.accountType == "USA"
    }

    fun isExternal(): Boolean {
        return fromAccounts.value?.accountType == "EXTERNAL" ||
                toAccounts.value?.accountType == "EXTERNAL"
    }

    private fun isTfsaAccount(): Boolean {
        return fromAccounts.value?.accountType == "TFSA" ||
                toAccounts.value?.accountType == "TFSA"
    }

    /**
     * Every field in the list has its error reset and is marked touched, so errors show even on
     * fields the user never edited. all() stops at the first invalid field, so fields after it are
     * not validated in that pass. Example: WEEKLY to a chequing account checks six fields, and
     * WEEKLY to an RRSP checks five.
     */
    fun validateAll(): Boolean {
        val fields: MutableList<ValidatedField<*>> = mutableListOf(
            fromAccounts,
            toAccounts,
            amount,
            frequency,
            startDate
        )

        if (frequency.value != Frequency.ONCE && !isToRrsp) {
            fields.add(endDate)
        }

        fields.forEach {
            it.resetError()
            it.markTouched()
        }

        return fields.isEmpty() || fields.all { it.validate() }
    }

    /**
     * Clearing first means a to account that is not a target of the new from account cannot stay
     * selected. A null from account gives an empty option list.
     */
    private fun updateToAccountOptions() {
        toAccounts.value = null
        val options = fromAccounts.value?.possibleTargets ?: emptyList()
        toAccounts.updateOptions(options)
    }

    /**
     * contentEquals on a null String? against "RRSP" returns false, so an unselected account
     * counts as non-RRSP.
     */
    private fun refreshAccountState() {
        // Determine whether accounts are RRSP accounts.
        isFromRrsp = fromAccounts.value?.accountIdObj?.accountType.contentEquals("RRSP")
        isToRrsp = toAccounts.value?.accountIdObj?.accountType.contentEquals("RRSP")

        // RRSP transfers have no end date; transfers from an RRSP are once-only.
        if (isToRrsp || isFromRrsp) {
            endDate.value = null
            endDateEnabled.value = false

            if (isFromRrsp) {
                frequency.value = Frequency.ONCE
            }
        }
    }

    /**
     * A TFSA on either side, or an RRSP destination, removes ANNUALLY and END_OF_EVERY_MONTH.
     * Example: MONTHLY is kept, but ANNUALLY falls back to ONCE. The full list is restored
     * otherwise, and the current selection is left as it is.
     */
    private fun updateFrequencyOptions() {
        val shouldOnlyBePeriodic = isTfsaAccount() || isToRrsp

        if (shouldOnlyBePeriodic) {
            frequency.options = listOf(
                Frequency.ONCE,
                Frequency.WEEKLY,
                Frequency.BIWEEKLY,
                Frequency.MONTHLY
            )

            if (!frequency.options.contains(frequency.value)) {
                frequency.value = Frequency.ONCE
            }
        } else {
            frequency.options = listOf(
                Frequency.ONCE,
                Frequency.WEEKLY,
                Frequency.BIWEEKLY,
                Frequency.MONTHLY,
                Frequency.ANNUALLY,
                Frequency.END_OF_EVERY_MONTH
            )
        }
    }

    /**
     * Example: MONTHLY from chequing to a TFSA enables the end date, while MONTHLY to an RRSP or
     * ONCE anywhere disables it.
     */
    private fun updateEndDateEnabled() {
        endDateEnabled.value = (!isToRrsp) && (!isFromRrsp) && frequency.value != Frequency.ONCE
    }

    /**
     * The minimum starts at now and the maximum at app.ui.maxCalendar(). The account checks use
     * the model parameter rather than this instance. With an external account selected, a
     * non-external transfer moves the minimum to the day after the parsed startDate. An external
     * transfer with a non-empty endDate moves the maximum to the day before it.
     */
    fun dateRange(
        startDate: String,
        endDate: String,
        isExternalTransfer: Boolean,
        isExternalAccountSelected: Boolean,
        model: TransferFormViewModel,
    ): Pair<Calendar, Calendar?> {
        var minCalendar = Calendar.getInstance()
        var maxCalendar = app.ui.maxCalendar()

        when {
            // The USA branch comes first because a USA external account also satisfies the next
            // branch. The first matching branch wins, so its offset of 2 is used instead of 1.
            model.isUsaAccount() && model.isExternal() && isExternalTransfer -> {
                minCalendar.time = shift(Date(), 2)
            }

            model.isExternal() && isExternalTransfer -> {
                minCalendar.time = shift(Date(), 1)
            }
        }

        if (isExternalAccountSelected) {
            if (!isExternalTransfer) {
                minCalendar = parseDate(startDate)
                minCalendar.add(Calendar.DAY_OF_YEAR, 1)
            } else if (endDate.isNotEmpty()) {
                maxCalendar = parseDate(endDate)
                maxCalendar.add(Calendar.DAY_OF_YEAR, -1)
            }
        }

        return Pair(minCalendar, maxCalendar)
    }

    /**
     * A null frequency falls to else and returns without tracking, so frequency is non-null at the
     * trackAction call. ONCE is reported under the DAILY action name.
     */
    fun trackFrequency(frequency: Frequency?) {
        val action = when (frequency) {
            Frequency.ONCE -> AnalyticsHelper.ActionName.FUND_TRANSFER_FREQUENCY_DAILY
            Frequency.WEEKLY -> AnalyticsHelper.ActionName.FUND_TRANSFER_FREQUENCY_WEEKLY
            Frequency.BIWEEKLY -> AnalyticsHelper.ActionName.FUND_TRANSFER_FREQUENCY_BIWEEKLY
            Frequency.MONTHLY -> AnalyticsHelper.ActionName.FUND_TRANSFER_FREQUENCY_MONTHLY
            Frequency.ANNUALLY -> AnalyticsHelper.ActionName.FUND_TRANSFER_FREQUENCY_ANNUALLY
            Frequency.END_OF_EVERY_MONTH -> AnalyticsHelper.ActionName.FUND_TRANSFER_FREQUENCY_MONTH_END
            else -> return
        }

        AnalyticsHelper.trackAction(title = frequency!!.name, actionName = action.toString())
    }

    /**
     * Only accounts whose accountIdObj type is "RRSP" are tracked. Null and other accounts send
     * nothing.
     */
    fun trackAccountAction(account: Account?, action: AnalyticsHelper.ActionName, label: String = context.getString(R.string.please_select_an_account)) {
        val isRrsp = account?.accountIdObj?.accountType == "RRSP"

        if (isRrsp) {
            AnalyticsHelper.trackAction(title = label, actionName = action.toString())
        }
    }

    /**
     * Applies only when the accounts are both USA and external. The start date is formatted and
     * parsed back with a LONG DateFormat, then compared with shift(Date(), 2). Blank input or a
     * ParseException counts as valid.
     */
    inner class UsDateValidator : Validator {
        override fun validate(value: String?): ValidationResult {
            return if (isUsaAccount() && isExternal()) {
                try {
                    if (value.isNullOrBlank())
                        ValidationResult.VALID
                    else if (compareDates(DateFormat.getDateInstance(DateFormat.LONG).parse(formatDate(startDate.value)), shift(Date(), 2)) >= 0)
                        ValidationResult.VALID
                    else
                        ValidationResult.invalid(context.getString(R.string.transfers_us_date_error))
                } catch (e: ParseException) {
                    ValidationResult.VALID
                }
            } else {
                ValidationResult.VALID
            }
        }
    }

    /**
     * Returns the first failing rule. Example: an external transfer of 60,000 fails the 50,000 cap
     * before any balance rule runs. An internal transfer of 60,000 passes the 100,000 cap and then
     * goes to the balance rules, if they apply.
     */
    inner class AmountLimitValidator : Validator {
        override fun validate(value: String?): ValidationResult {
            if (value.isNullOrBlank() || fromAccounts.value == null)
                return ValidationResult.VALID

            val rules = mutableListOf<Validator>()

            if (isExternal())
                rules.add(Validator.MaxAmountValidator(BigDecimal.valueOf(50_000), context.getString(R.string.transfers_max_external_amount_error)))
            else
                rules.add(Validator.MaxAmountValidator(BigDecimal.valueOf(100_000), context.getString(R.string.transfers_max_internal_amount_error)))

            addBalanceRules(rules)

            for (rule in rules) {
                val result = rule.validate(value)
                if (!result.isValid)
                    return result
            }

            return ValidationResult.VALID
        }

        /**
         * Balance rules apply only to a one-time, non-external transfer whose start date formats
         * the same as today. An RRSP source also gets the tax gross-amount check. Then either the
         * available-balance rule or a cap at the account balance is added, depending on
         * EligibilityHelper.
         */
        private fun addBalanceRules(rules: MutableList<Validator>) {
            if (Frequency.ONCE != frequency.value)
                return

            val formattedCurrentDate = formatDate(Calendar.getInstance())
            val formattedStartDate = formatDate(startDate.value)

            if (formattedStartDate == formattedCurrentDate && !isExternal()) {
                if (isFromRrsp)
                    rules.add(BalanceValidator())

                if (fromAccounts.value != null && EligibilityHelper.hasDifferentAvailableBalance(fromAccounts.value!!))
                    rules.add(AvailableBalanceValidator(fromAccounts.value, context.getString(R.string.available_amount_insufficient)))
                else
                    rules.add(Validator.MaxAmountValidator(fromAccounts.value?.balance, context.getString(R.string.insufficient_amount_error)))
            }
        }
    }

    /**
     * Compares the source balance with the tax result's grossAmount, and only when the result is
     * Data. A missing balance or any other result state passes.
     */
    inner class BalanceValidator : Validator {
        override fun validate(value: String?): ValidationResult {
            val balance = fromAccounts.value?.balance
            if (balance != null) {
                val result = _result.value
                if (result is FlowResult.Data) {
                    val amount = result.value?.grossAmount
                    if (balance < amount!!)
                        return ValidationResult.invalid(context.getString(R.string.insufficient_amount_error))
                }
            }

            return ValidationResult.VALID
        }
    }

    /**
     * For recurring or external transfers, a start date that compareDates finds equal to today is
     * rejected. A one-time internal transfer may start today, and parse failures pass.
     */
    inner class TodayDateValidator : Validator {
        override fun validate(value: String?): ValidationResult {
            return if (frequency.value != Frequency.ONCE || isExternal()) {
                try {
                    val today = Date()
                    if (compareDates(DateFormat.getDateInstance(DateFormat.LONG).parse(formatDate(startDate.value)), today) == 0)
                        ValidationResult.invalid(context.getString(R.string.transfers_external_today_error))
                    else
                        ValidationResult.VALID
                } catch (e: ParseException) {
                    ValidationResult.VALID
                }
            } else {
                ValidationResult.VALID
            }
        }
    }

    /**
     * A missing end date is replaced by the current time. The start must be strictly earlier in
     * milliseconds, so equal instants are rejected.
     */
    inner class EndDateValidator : Validator {
        override fun validate(value: String?): ValidationResult {
            val endDate = this@TransferFormViewModel.endDate.value ?: Calendar.getInstance()
            return if (this@TransferFormViewModel.startDate.value!!.timeInMillis < endDate.timeInMillis)
                ValidationResult.VALID
            else
                ValidationResult.invalid(context.getString(R.string.transfers_end_after_start_error))
        }
    }
}
