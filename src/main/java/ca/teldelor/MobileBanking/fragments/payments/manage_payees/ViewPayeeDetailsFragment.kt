/*
 * Shows a payee's details in a frameless dialog as a list of form rows: the name and account
 * number are read-only, and the nickname can be edited. The payee arrives as a serialized
 * argument, and the fragment keeps it along with the nickname text being typed. When the nickname
 * field loses focus with a changed value, an update goes through the activity-scoped
 * PayeeViewModel and the rows are rebuilt from the result. The toolbar's first action asks for
 * confirmation, then deletes the payee and either notifies deleteListener and closes, or shows an
 * error dialog.
 */
package ca.teldelor.MobileBanking.fragments.payments.manage_payees

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.RegexPattern
import ca.teldelor.MobileBanking.models.api.Payee
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow
import ca.teldelor.MobileBanking.viewmodels.forms.TextInputLayoutViewHolder
import app.ui.AlertDialogBuilder
import app.ui.BaseFragment
import app.ui.DisplayableError
import app.ui.FlowResult
import app.ui.FormRowList
import app.ui.LoadingFragment
import app.ui.BankingApplication
import app.ui.PayeeViewModel
import app.ui.SimpleTextWatcher
import app.ui.Validator
import app.ui.ErrorDialogsKt.showErrorDialog

class ViewPayeeDetailsFragment : BaseFragment() {

    @BindView(R.id.recycler_view)
    internal lateinit var recyclerView: RecyclerView

    /**
     * Scoped to the activity, so this dialog shares one PayeeViewModel instance with the
     * activity's other fragments.
     */
    private val viewModel: PayeeViewModel by activityViewModels { BankingApplication.holder.factory }
    /**
     * One loading overlay instance is reused for every nickname update.
     */
    private val loadingFragment = LoadingFragment()

    private lateinit var payee: Payee
    /**
     * Holds the nickname field's current text. It is compared with payee.nickname to decide
     * whether a save is needed.
     */
    private var nickname: String? = null
    private lateinit var rows: FormRowList

    /**
     * Set by the caller and invoked after a successful delete. It is also invoked after a
     * successful nickname update.
     */
    var deleteListener: DeleteListener? = null

    init {
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
        pageName = AnalyticsHelper.PageName.PAYEE_DETAILS
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_view_details, container, false)
        ButterKnife.bind(this, rootView)
        setAnimation()

        // Requires arguments made by createArgs. requireArguments throws if none were set, and the
        // cast fails if the value is not a Payee.
        val payee = requireArguments().getSerializable(PAYEE_KEY) as Payee
        this.payee = payee
        this.nickname = payee.nickname

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Must come after payee and nickname are set, since buildRows reads both.
        rows = buildRows()
        rows.attachTo(recyclerView)

        return rootView
    }

    interface DeleteListener {
        fun onDeleted()
    }

    override fun setUpToolbar() {
        mainToolbar?.setTitleRes(R.string.payee)
    }

    /**
     * Builds three rows in a fixed order: name, account number, nickname. It is called again after
     * each update so the fields show the latest saved values.
     */
    private fun buildRows(): FormRowList {
        val rows = FormRowList()

        val name = FormRow.FormRowBuilder()
            .build(
                TextInputLayoutViewHolder.Builder()
                    .isEditable(false)
                    .setIconOutsideRow(R.drawable.ic_person_dark)
                    .setHintText(getString(R.string.payee_name))
                    .setInputText(payee.name)
            )
        rows.add(name)

        val address = FormRow.FormRowBuilder()
            .build(
                TextInputLayoutViewHolder.Builder()
                    .isEditable(false)
                    .setIconOutsideRow(R.drawable.ic_hash)
                    .setHintText(getString(R.string.payee_account_number))
                    .setInputText(payee.accountNumber)
            )
        rows.add(address)

        val nicknameRow = EditableRow.EditableRowBuilder()
            .setKeyboardType(EditableRow.KeyboardType.NAME)
            .addTextWatcher(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    // Each keystroke overwrites the nickname, so it always matches the field text
                    // at the moment focus is lost.
                    this@ViewPayeeDetailsFragment.nickname = editable.toString()
                }
            })
            .setFocusListener { view, isFocused ->
                if (isFocused) {
                    // Gaining focus reports the nickname page, and losing focus reports this
                    // fragment's own page again.
                    AnalyticsHelper.trackPage(AnalyticsHelper.PageName.PAYEE_NICKNAME)
                } else {
                    analytics.trackPageName()
                }
                // Save the nickname once the field loses focus and the value has changed
                if (!isFocused && this@ViewPayeeDetailsFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // Text typed back to the saved nickname sends no request.
                    if (nickname != payee.nickname) {
                        // Focus loss while the fragment is below STARTED, for example during
                        // teardown, skips this branch and sends nothing.
                        updatePayee()
                    }
                }
            }
            .addValidator(Validator.RegexValidator(RegexPattern.PAYEE_NICKNAME, getString(R.string.payee_nickname_invalid)))
            .build(
                TextInputLayoutViewHolder.Builder()
                    .isEditable(true)
                    .setMaxTextLength(MAX_NICKNAME_LENGTH)
                    .setIconOutsideRow(R.drawable.ic_employment_status_dark)
                    .setHintText(getString(R.string.payee_nickname))
                    .setInputText(nickname)
            )
        // The nickname row is last and carries the 25-character limit and a regex validator.
        rows.add(nicknameRow)

        return rows
    }

    override fun toolbarAction() {
        dismiss()
    }

    override fun firstAction() {
        // Guards against a call after the fragment is detached, where requireContext would throw.
        if (context == null) {
            return
        }
        AlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_payee)
            .setMessage(getString(R.string.delete_payee_warning_message, payee.displayName))
            .setPositiveButton(R.string.delete) { _, _ -> deletePayee(payee) }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Result and error are delivered through the two callbacks rather than an observed stream.
     */
    private fun deletePayee(payee: Payee) {
        viewModel.delete(
            payee,
            this::onDeleteSuccess,
            this::showDeleteError
        )
    }

    private fun updatePayee() {
        // Only the nickname changes in the copy; every other payee field is sent as last loaded.
        val updated = this.payee.copy(nickname = this.nickname)
        // Observing with viewLifecycleOwner removes the observer when the dialog's view is
        // destroyed, so a late result cannot touch stale views.
        viewModel.update(updated).observe(viewLifecycleOwner) { nn: FlowResult<Payee> ->
            if (nn is FlowResult.Success) {
                this.loadingFragment.show(childFragmentManager, R.id.loading_container)
            } else {
                this.loadingFragment.hide(childFragmentManager)
            }

            when (nn) {
                is FlowResult.Data -> {
                    // The payee returned by the server replaces the local one, and rebuilding the
                    // rows puts its nickname back into the field.
                    this.payee = nn.value
                    this.nickname = this.payee.nickname
                    this.rows = buildRows()
                    this.rows.attachTo(recyclerView)

                    deleteListener?.onDeleted()

                    AnalyticsHelper.trackTransaction(
                        type = AnalyticsHelper.TransactionType.Complete,
                        categories = AnalyticsHelper.TransactionCategories.Payees,
                        transactionName = AnalyticsHelper.TransactionNames.NickNamePayee.value,
                        step = AnalyticsHelper.PageName.PAYEE_NICKNAME.toString(),
                    )
                }
                is FlowResult.Failure -> {
                    showErrorDialog(nn.error, requireContext(), null)
                    // Reverts the field to the last saved nickname. For example, if the saved
                    // nickname is "Hydro" and "Hydro!!" is rejected, the field shows "Hydro"
                    // again.
                    this.nickname = this.payee.nickname
                    this.rows = buildRows()
                    this.rows.attachTo(recyclerView)
                    AnalyticsHelper.trackTransaction(
                        type = AnalyticsHelper.TransactionType.Error,
                        categories = AnalyticsHelper.TransactionCategories.Payees,
                        transactionName = AnalyticsHelper.TransactionNames.NickNamePayee.value,
                        step = AnalyticsHelper.PageName.PAYEE_NICKNAME.toString(),
                        errorType = "backend",
                        errorDescription = nn.error.getDisplayError(requireContext())
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * The Boolean result is ignored; reaching this callback alone counts as success.
     */
    private fun onDeleteSuccess(result: Boolean?) {
        AnalyticsHelper.trackAction(actionName = getString(R.string.delete_payee))
        deleteListener?.onDeleted()
        dismiss()
    }

    private fun showDeleteError(error: DisplayableError) {
        // Skipped entirely if the fragment is detached. Inside the block, this is the Context used
        // for the error text and the dialog.
        context?.apply {
            AnalyticsHelper.trackError(
                errorCode = error.code.toString(),
                errorType = AnalyticsHelper.ErrorType.Backend,
                errorDescription = error.getDisplayError(this)
            )
            AlertDialogBuilder(this)
                .setMessage(error.getDisplayError(this))
                .setNegativeButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
        }
    }

    companion object {

        /**
         * The same key is used to write the payee in createArgs and to read it in onCreateView.
         */
        private const val PAYEE_KEY = "PAYEE_KEY"
        /**
         * Passed to the nickname field as its maximum text length.
         */
        private const val MAX_NICKNAME_LENGTH = 25

        @JvmStatic
        fun newInstance(payee: Payee): ViewPayeeDetailsFragment = ViewPayeeDetailsFragment().apply {
            // Arguments are set before the fragment is shown, so onCreateView can read the payee.
            arguments = createArgs(payee)
        }

        fun createArgs(payee: Payee): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(PAYEE_KEY, payee)
            return bundle
        }
    }
}
