/*
 * Shows a dialog where the user turns an automatic sweep on or off, sets a maximum balance, and
 * saves the choice through the shared AutoSweepViewModel. onCreate reads the current sweep, and
 * onViewCreated builds a form of an explanation, a switch and an amount row; the amount row is
 * present only while the switch is on. Toggling the switch adds or removes that row in the live
 * list. Saving validates the rows, looks up the "EBA" and "HSA" accounts and calls the view model.
 * Its callbacks hide the loading overlay, and on success they record the choice and close the
 * dialog once a confirmation snackbar times out.
 */
package ca.teldelor.MobileBanking.fragments.savings.sweeps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import app.ui.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.Utility
import ca.teldelor.MobileBanking.models.api.AutoSweep
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder
import ca.teldelor.MobileBanking.viewmodels.forms.switch_form.SwitchRowViewHolder
import com.google.android.material.snackbar.BaseTransientBottomBar
import java.math.BigDecimal
import app.ui.AccountsGroupLoader
import app.ui.AutoSweepViewModel
import app.ui.BaseFragment
import app.ui.ChefSnackbar
import app.ui.CurrencyTextWatcher
import app.ui.DisplayableError
import app.ui.DollarFormatFocusListener
import app.ui.ErrorCallback
import app.ui.FormRowAdapter
import app.ui.FormRowList
import app.ui.Validator.DecimalAmountValidator
import app.ui.Validator.MinAmountValidator
import app.ui.Validator.ValidationResult
import app.ui.LoadingFragment
import app.ui.SuccessCallback
import app.ui.SwitchFormRow
import app.ui.SwitchFormRow.SwitchFormRowBuilder

class AutoSweepsFragment : BaseFragment() {
    override var pageName: AnalyticsHelper.PageName? = AnalyticsHelper.PageName.AUTO_SWEEP

    /**
     * Both view models are scoped to the activity, so the sweep read in onCreate and the account
     * list read on save come from instances that outlive this dialog.
     */
    private val autoSweepViewModel by activityViewModels<AutoSweepViewModel>()
    private val accountsGroupLoader by activityViewModels<AccountsGroupLoader>()
    /**
     * One overlay instance is shown by onSaveClicked before each request and hidden by whichever
     * callback answers it.
     */
    private val loadingFragment = LoadingFragment()

    @BindView(R.id.recycler_view) internal lateinit var recyclerView: RecyclerView

    private lateinit var autoSweep: AutoSweep

    private lateinit var formRowList: FormRowList

    /**
     * Each callback forwards to a companion function and passes this fragment explicitly, so the
     * companion functions reach fragment state only through that parameter.
     */
    private val successCallback = SuccessCallback<AutoSweep> {
        onSweepSaved(this, it)
    }

    private val errorCallback = ErrorCallback {
        onSweepError(this, it)
    }

    companion object {
        const val MAX_ROWS = 8

        private fun onSweepToggled(fragment: AutoSweepsFragment,
                                   button: CompoundButton,
                                   isChecked: Boolean) {
            // Unchecking removes the amount row. With the usual three rows, the amount row sits at
            // index 2, so the list drops to two rows and the adapter is told that item 2 was
            // removed.
            if (!isChecked) {
                val index = fragment.formRowList.indexOf(fragment.amountRow)
                fragment.formRowList.rows.removeAt(index)
                fragment.formRowList.adapter.notifyItemRemoved(index)
            } else {
                // The row is appended at the end. Because buildRows adds the amount row last
                // (while the sweep starts on), appending it puts it in that same position.
                fragment.formRowList.rows.add(fragment.amountRow)
                val index = fragment.formRowList.indexOf(fragment.amountRow)
                fragment.formRowList.adapter.notifyItemInserted(index)
            }
        }

        /**
         * This check rejects only null or empty text. The format and minimum checks added after it
         * in createAmountRow judge everything else.
         */
        private fun validateAmount(fragment: AutoSweepsFragment,
                                   input: String?): ValidationResult {
            return if (input.isNullOrEmpty()) {
                ValidationResult.invalid(fragment.getString(R.string.please_enter_amount))
            } else {
                ValidationResult.VALID
            }
        }

        /**
         * The ON/OFF label comes from the enabled flag of the sweep returned by the request, not
         * from the switch.
         */
        private fun onSweepSaved(fragment: AutoSweepsFragment, sweep: AutoSweep) {
            if (sweep.enabled) {
                AnalyticsHelper.trackAction(
                        title = "ON",
                        actionName = AnalyticsHelper.ActionName.AUTO_SWEEP_ON.toString()
                )
            } else {
                AnalyticsHelper.trackAction(
                        title = "OFF",
                        actionName = AnalyticsHelper.ActionName.AUTO_SWEEP_OFF.toString()
                )
            }
            fragment.loadingFragment.hide(fragment.childFragmentManager)
            val view = fragment.view
            // The view is null if it was destroyed before the response arrived. In that case no
            // snackbar is shown and nothing closes the dialog.
            if (view != null) {
                val snackbar = ChefSnackbar.make(view)

                // Close the dialog once the confirmation snackbar times out
                snackbar.addCallback(
                        object : BaseTransientBottomBar.BaseCallback<ChefSnackbar>() {
                            override fun onDismissed(transientBottomBar: ChefSnackbar?,
                                                     event: Int) {
                                // Only a timeout closes the dialog. A swipe or any other dismissal
                                // leaves it open.
                                if (event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT) {
                                    fragment.dismiss()
                                }
                            }
                        })

                snackbar.show()
            }
        }

        /**
         * Only the overlay is hidden, so the dialog stays open with the form as the user left it.
         */
        private fun onSweepError(fragment: AutoSweepsFragment, error: DisplayableError) {
            fragment.loadingFragment.hide(fragment.childFragmentManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
        setAnimation()
        // The !! throws unless autoSweepData already holds a value, so the dialog must be opened
        // only after the sweep has been loaded.
        autoSweep = autoSweepViewModel.autoSweepData.value!!.data
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding fills recyclerView and wires the @OnClick handlers, and it must happen before
        // recyclerView is used below.
        ButterKnife.bind(this, view)
        buildRows()
        // The adapter is set and the list is marked editable before it is attached to the
        // RecyclerView.
        formRowList.adapter = FormRowAdapter(formRowList)
        formRowList.setEditable(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        formRowList.attachTo(recyclerView)
    }

    fun buildRows() {
        formRowList = FormRowList()
        // Both rows are kept in fields because onSweepToggled and onSaveClicked reach them later.
        // The order explanation, switch, amount is what onSweepToggled relies on when
        // appending. The amount row is shown only while the switch is on, so it is added here
        // only when the sweep starts on; onSweepToggled adds and removes it afterwards.
        amountRow = createAmountRow()
        switchRow = createSwitchRow()
        formRowList.addRow(createExplanationRow())
        formRowList.addRow(switchRow)
        if (autoSweep.enabled) formRowList.addRow(amountRow)
    }

    /**
     * Assigned in buildRows. onSweepToggled and onSaveClicked read it, so neither may run before
     * onViewCreated.
     */
    private lateinit var amountRow: EditableRow

    private lateinit var switchRow: SwitchFormRow

    /**
     * The explanation string is rendered as HTML inside a static text row.
     */
    private fun createExplanationRow(): FormRow {
        val endHtmlContent =
                FormViewHolder.Builder(R.layout.row_static_text).setContent(getString(R.string.autosweeps_explanation))
        endHtmlContent.setHtmlContent(true)
        return FormRow.FormRowBuilder().build(endHtmlContent)
    }

    private fun createSwitchRow(): SwitchFormRow {
        val switchRowBuilder = SwitchFormRowBuilder()
        var builder: SwitchRowViewHolder.Builder = SwitchRowViewHolder.Builder(R.layout.row_toggle)
        builder =
                builder.setOnCheckedListener { button, isChecked -> onSweepToggled(this, button, isChecked) }

        // The switch starts in the sweep's saved state, which matches whether buildRows added the
        // amount row.
        val configuredBuilder = builder.setChecked(autoSweep.enabled)
                .setDrawableImage(resources.getDrawable(R.drawable.ic_sweeps, null))
                .setTitle(getString(R.string.autosweeps_button))

        return switchRowBuilder.buildRow(configuredBuilder)
    }

    /**
     * The validators run in the order added: empty check, decimal format, then a minimum of one.
     * For example, "0.50" passes the first two checks and fails the minimum with the hint message.
     * The field starts with the saved maxAmount formatted as currency.
     */
    private fun createAmountRow(): EditableRow {
        return EditableRow.EditableRowBuilder().setKeyboardType(
                EditableRow.KeyboardType.NUMBER_DECIMAL).addTextWatcher(
                CurrencyTextWatcher()).setFocusListener(DollarFormatFocusListener()).setEditable(
                !autoSweep.enabled).addValidator(
                { input -> validateAmount(this, input) }).addValidator(
                DecimalAmountValidator()).addValidator(
                MinAmountValidator(BigDecimal.ONE,
                        getString(R.string.autosweeps_max_account_min_amount_hint))
        ).build(
                FormViewHolder.Builder(R.layout.row_editable).setTitle(
                        getString(R.string.autosweeps_max_account_balance)).setHint(
                        getString(R.string.empty_currency_value)).setContent(
                        Utility.formatCurrency(autoSweep.maxAmount.toString(), true)).setImage(
                        R.drawable.ic_amount_dark)) as EditableRow
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_autosweeps, container, false)
    }

    override fun setUpToolbar() {
        mainToolbar?.setTitleAndIcon(getString(R.string.autosweeps_title), R.drawable.ic_close, null)
    }

    override fun toolbarAction() {
        dismiss()
    }


    /**
     * Closes the dialog without saving or calling the view model.
     */
    @OnClick(2131296477)
    @JvmName("onCancelClicked\$app_prodRelease")
    internal fun onCancelClicked() {
        dismiss()
    }

    @OnClick(2131297404)
    @JvmName("onSaveClicked\$app_prodRelease")
    internal fun onSaveClicked() {
        // Nothing is sent when checkRows reports a failure.
        if (!formRowList.checkRows(true)) {
            return
        }

        val accounts = this.accountsGroupLoader.accountList

        val switchChecked = switchRow.isChecked;
        // The amount text is read even when the switch is off, but only the paired request below
        // uses it.
        val input = amountRow.value

        // Each lookup takes the first account of that type. If either type is missing, save
        // returns silently before the overlay is shown.
        val eba = accounts.firstOrNull { it.accountType == "EBA" }
        val hsa = accounts.firstOrNull { it.accountType == "HSA" }

        if (eba == null || hsa == null) {
            return
        }

        // Switch off and sweep already off: nothing has changed, so no request is made and the
        // dialog stays open.
        if (switchChecked == false && autoSweep.enabled == false) {
            return
        }

        // Switch off but sweep on: only the EBA account is passed, through loadByAccount.
        if (switchChecked == false && autoSweep.enabled == true) {
            loadingFragment.show(childFragmentManager, R.id.loading_container)
            autoSweepViewModel.loadByAccount(eba, this, successCallback, errorCallback)
            return
        }

        // Switch on: both accounts, the amount text (empty when null) and the previous enabled
        // flag are passed. For example, a sweep that was off and is now switched on with "$500.00"
        // sends that text with enabled=false.
        loadingFragment.show(childFragmentManager, R.id.loading_container)
        autoSweepViewModel.loadByAccountPair(eba,
                hsa,
                input ?: "",
                autoSweep.enabled,
                this,
                successCallback,
                errorCallback)
    }
}
