/*
 * Renders, with Jetpack Compose, the confirmation screen shown after a funds transfer, along with
 * four preview entry points for it. FundsTransferSuccess pulls the confirmation number from the
 * transfer result and collects the tax response flow. It passes both, with the form view model, to
 * TransferSuccessContent. That function wires the back action into a back handler and a toolbar,
 * then builds a page scaffold whose body is TransferDetailsContent. TransferDetailsContent emits
 * one DetailRow per transfer field. Each composable ends its restart group by registering a
 * matching update* helper, which re-invokes it with the same arguments when Compose restarts only
 * that scope.
 */
package app.ui;

import android.content.Context;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.payments.Frequency;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.Utility;

import java.math.BigDecimal;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stateless holder of static composable functions. All shared data travels through parameters and
 * the view models passed in.
 */
public final class TransferSuccessPreviews {
    /**
     * Passes every argument, including the flag word n, straight to TransferSuccessContent, so
     * callers must lay out n the way that function reads it.
     */
    public static final void TransferSuccess(final CharSequence charSequence, final TransferFormViewModel transferFormViewModel, final TaxResponse taxResponse, final Function0 function0, final Function0 function02, Composer composer, final int n) {
        TransferSuccessPreviews.TransferSuccessContent(charSequence, transferFormViewModel, taxResponse, function0, function02, composer, n);
    }

    /**
     * Thin public wrapper over TransferDetailsContent, with n forwarded as is.
     */
    public static final void TransferDetails(final TransferFormViewModel transferFormViewModel, final TaxResponse taxResponse, Composer composer, final int n) {
        TransferSuccessPreviews.TransferDetailsContent(transferFormViewModel, taxResponse, composer, n);
    }

    /**
     * Entry point that takes a FundsTransferViewModel. It extracts the confirmation number and
     * current tax response, then renders the shared success content.
     */
    public static final void FundsTransferSuccess(final FundsTransferViewModel fundsTransferViewModel, final Function0<Unit> function0, final Function0<Unit> function02, Composer composer, final int n) {
        // Stays at this initial value unless the transfer result, its data and its confirmation
        // number are all non-null.
        String confirmationId = "";
        composer = composer.startRestartGroup(-1562202815);
        final MutableStateFlow<FlowResult<TaxResponse>> taxFlow = fundsTransferViewModel.transferForm().taxResponse();
        // collectAsState subscribes to the tax flow, so each newly emitted FlowResult recomposes
        // this function and refreshes the tax rows.
        final State<FlowResult<TaxResponse>> taxState = SnapshotStateKt.collectAsState(taxFlow, null, composer, 8, 1);
        // Reports the success page name to page tracking whenever this group runs.
        PageTrackingKt.trackPage(AnalyticsHelper.PageName.FUND_TRANSFER_SUCCESS, composer, 6);
        // The result is read once per composition. The null checks below cover a missing result,
        // missing data, or a missing confirmation number.
        final FlowResult<TransferResponse> value = (FlowResult) fundsTransferViewModel.transferResult().getValue();
        if (value != null) {
            final TransferResponse response = value.getData();
            if (response != null) {
                final String id = response.confirmationNumber();
                if (id != null) {
                    confirmationId = id;
                }
            }
        }
        final CharSequence sequence = confirmationId;
        final TransferFormViewModel transferForm = fundsTransferViewModel.transferForm();
        final FlowResult<TaxResponse> taxResult = responseOf(taxState);
        // Null while no tax result or no data is present. TransferDetailsContent then shows the
        // placeholder string for each tax amount.
        final TaxResponse taxResponse = taxResult != null ? taxResult.getData() : null;
        // Shifting left by 6 moves bits 4-6 and 7-9 of n, the bits for function0 and function02
        // here, into bits 10-12 and 13-15.
        final int n2 = n << 6;
        // The two masks keep only those shifted bits, and 0x240 adds fixed bits in the ranges
        // belonging to the second and third arguments. Example: n = 0x120 becomes 0x4800 after the
        // shift, then 0x800 | 0x4000 | 0x240 = 0x4A40.
        TransferSuccessContent(sequence, transferForm, taxResponse, function0, function02, composer, (n2 & 0x1C00) | 0x240 | (n2 & 0xE000));
        // endRestartGroup returns a scope only when this group needs to be restartable. The lambda
        // then re-enters through updateFundsTransferSuccess with the original n.
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, changed) -> updateFundsTransferSuccess(fundsTransferViewModel, function0, function02, n, restartComposer, changed));
        }
    }

    /**
     * Builds the success screen: a back handler and a toolbar that both run function02, a scaffold
     * holding the confirmation text and labels, and a column body of transfer details.
     */
    private static final void TransferSuccessContent(final CharSequence charSequence, final TransferFormViewModel transferFormViewModel, final TaxResponse taxResponse, final Function0<Unit> function0, final Function0<Unit> function02, Composer composer, final int n) {
        composer = composer.startRestartGroup(-950973422);
        composer.startReplaceableGroup(-1927802931);
        // Recreate the remembered back callback only when the back action changed.
        final boolean invalid = (n & 0xE000 ^ 0x6000) > 16384 && composer.changed(function02) || (n & 0x6000) == 0x4000;
        Object remembered = composer.rememberedValue();
        // invalid is true if bits 13-14 of n equal 0x4000. It is also true if bits 13-15, XORed
        // with 0x6000, exceed 0x4000 and the composer reports that function02 changed. With n =
        // 0x4A40, the first test holds directly. With n = 0, 0x6000 > 0x4000, so composer.changed
        // decides. On first composition the slot holds Empty, so a callback is always stored.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            // The wrapper calls whichever function02 was captured when it was last rebuilt. That
            // is why invalid must detect changes to function02.
            remembered = (Function0<Unit>) () -> runAction(function02);
            composer.updateRememberedValue(remembered);
        }
        final Function0 onBackPressed = (Function0) remembered;
        composer.endReplaceableGroup();
        // Hands the remembered callback to BackHandler, so the system back gesture reaches the
        // same function02 the toolbar uses.
        BackHandlerKt.BackHandler(false, onBackPressed, composer, 0, 1);
        // The labels are resolved here because stringResource must run inside composition. They
        // are then passed into PageScaffold as plain strings.
        final String successText = StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.success, composer, 0);
        final String noteIdText = StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.make_anote_of_this_id, composer, 0);
        final String transferMoreLabel = StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.transfer_more_funds, composer, 0);
        // Argument order to PageScaffold: toolbar lambda, confirmation text, three labels,
        // function0, body lambda, composer, flags. The flag word copies bits 10-12 of n up into
        // 0x380000, giving PageScaffold the change state of function0.
        PageScreenKt2.PageScaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1432818272, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(final Composer innerComposer, final Integer changed) {
                this.content(innerComposer, changed);
                return Unit.INSTANCE;
            }

            public final void content(final Composer innerComposer, final int changed) {
                // Skips the toolbar when the flags report no change and the composer is in
                // skipping mode.
                if ((changed & 0xB) == 0x2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                }
                else {
                    // Gives the toolbar the same function02 used for system back, so both exits
                    // behave alike.
                    ToolbarKt.Toolbar(null, function02, innerComposer, 0, 1);
                }
            }
        }, composer, 54), charSequence, successText, noteIdText, transferMoreLabel, function0, (Function3) ComposableLambdaKt.rememberComposableLambda(-327637002, true, new Function3<ColumnScope, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(final ColumnScope scope, final Composer innerComposer, final Integer changed) {
                this.content(scope, innerComposer, changed);
                return Unit.INSTANCE;
            }

            public final void content(final ColumnScope scope, final Composer innerComposer, final int changed) {
                // Same skip rule for the body lambda, using mask 0x51 because this lambda also
                // receives a ColumnScope.
                if ((changed & 0x51) == 0x10 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                }
                else {
                    // The body is only the detail rows. It reads transferFormViewModel and
                    // taxResponse as captured when the lambda was created.
                    TransferSuccessPreviews.TransferDetails(transferFormViewModel, taxResponse, innerComposer, 72);
                }
            }
        }, composer, 54), composer, (n << 9 & 0x380000) | 0xC00230, 1);
        // Registers a restart through updateTransferSuccess with every original argument, so a
        // restart rebuilds the whole screen.
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, changed) -> updateTransferSuccess(charSequence, transferFormViewModel, taxResponse, function0, function02, n, restartComposer, changed));
        }
    }

    /**
     * Adapts a Function0 into a Unit-returning call for the remembered back callback. It runs the
     * action on every invocation.
     */
    private static final Unit runAction(final Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Emits the transfer detail rows in a fixed order: from, to, amount or tax amounts, frequency,
     * start date and end date. Each optional row sits in its own replaceable group, so the group
     * layout stays consistent whether or not the row appears.
     */
    private static final void TransferDetailsContent(final TransferFormViewModel transferFormViewModel, final TaxResponse taxResponse, Composer composer, final int n) {
        composer = composer.startRestartGroup(785105840);
        // The from row is emitted only when an account is selected. A null account leaves the
        // group empty.
        final Account account = (Account) transferFormViewModel.fromAccount().getValue();
        composer.startReplaceableGroup(-1177129225);
        final String empty = "";
        if (account != null) {
            final String label = StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.from, composer, 0);
            final String displayName = account.getDisplayName();
            DetailRow(label, displayName, composer, 0);
        }
        composer.endReplaceableGroup();
        // The to row follows the same rule as the from row.
        final Account account2 = (Account) transferFormViewModel.toAccount().getValue();
        composer.startReplaceableGroup(-1177125739);
        if (account2 != null) {
            // The label comes from a different resource class than the other labels in this
            // function.
            final String label = StringResources_androidKt.stringResource(ca.teldelor.principal.R.string.to, composer, 0);
            final String displayName = account2.getDisplayName();
            DetailRow(label, displayName, composer, 0);
        }
        composer.endReplaceableGroup();
        // Decides between two layouts. A tax withdrawal gets three rows built from taxResponse;
        // any other transfer gets one amount row from the form.
        final boolean taxWithdrawal = transferFormViewModel.isTaxWithdrawal();
        String frequencyText = null;
        if (taxWithdrawal) {
            // Each branch has its own group key, so when isTaxWithdrawal flips, the previous rows
            // are replaced rather than reused.
            composer.startReplaceableGroup(-2131052093);
            // formatAmount receives null for every amount when taxResponse is null, so all three
            // rows show the placeholder amount.
            DetailRow(StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.withdrawal_pre_tax, composer, 0), formatAmount(taxResponse != null ? taxResponse.getPreTaxAmount() : null, composer, 8), composer, 0);
            DetailRow(StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.withholding_tax_amount, composer, 0), formatAmount(taxResponse != null ? taxResponse.getWithholdingTax() : null, composer, 8), composer, 0);
            DetailRow(StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.deposit_amount, composer, 0), formatAmount(taxResponse != null ? taxResponse.getDepositAmount() : null, composer, 8), composer, 0);
            composer.endReplaceableGroup();
        }
        else {
            composer.startReplaceableGroup(-2130752261);
            final String label = StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.amount, composer, 0);
            // The amount comes from the form's entered value, not from taxResponse, and is
            // formatted as currency.
            final String amount = Utility.formatCurrency(transferFormViewModel.amount().getValue(), true);
            DetailRow(label, amount, composer, 0);
            composer.endReplaceableGroup();
        }
        composer.startReplaceableGroup(-1177108548);
        // isTaxWithdrawal is read again here, so the frequency row appears only for transfers that
        // are not tax withdrawals.
        if (!transferFormViewModel.isTaxWithdrawal()) {
            final String label = StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.frequency, composer, 0);
            final Frequency frequency = (Frequency) transferFormViewModel.frequency().getValue();
            composer.startReplaceableGroup(-1177103889);
            // If no frequency is selected, frequencyText stays null and the row prints an empty
            // value.
            if (frequency != null) {
                // Frequency.toString needs a Context, so the local Context is read from the
                // composition.
                final CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
                ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
                final Object consumed = composer.consume(localContext);
                ComposerKt.sourceInformationMarkerEnd(composer);
                frequencyText = frequency.toString((Context) consumed);
            }
            composer.endReplaceableGroup();
            DetailRow(label, frequencyText != null ? frequencyText : empty, composer, 0);
        }
        composer.endReplaceableGroup();
        // The label depends on the recurring flag, and the value is the formatted start date. This
        // row is emitted in every case.
        DetailRow(TransferScreensKt2.dateLabel(((Boolean) transferFormViewModel.recurring().getValue()).booleanValue(), composer, 0), TransferScreensKt2.formatDate((Calendar) transferFormViewModel.startDate().getValue()), composer, 0);
        final Calendar calendar = (Calendar) transferFormViewModel.endDate().getValue();
        // The end date row is added only when an end date has been set.
        if (calendar != null) {
            DetailRow(StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.end_date, composer, 0), TransferScreensKt2.formatDate(calendar), composer, 0);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, changed) -> updateTransferDetails(transferFormViewModel, taxResponse, n, restartComposer, changed));
        }
    }

    /**
     * Shows a label with its value as text, followed by a divider. It recomposes only when label
     * or value changed, unless the caller's flags force it.
     */
    public static final void DetailRow(final String label, final String value, Composer composer, final int n) {
        composer = composer.startRestartGroup(-113132464);
        int dirty;
        // When bits 1-3 of n are zero, the caller gave no change state for label. The composer
        // then compares it: 4 means changed, 2 means unchanged.
        if ((n & 0xE) == 0x0) {
            dirty = (composer.changed(label) ? 4 : 2) | n;
        }
        else {
            dirty = n;
        }
        // Same rule for value in bits 4-6: 32 means changed, 16 means unchanged.
        if ((n & 0x70) == 0x0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        // With n = 0 and neither value changed, dirty = 2 | 16 = 0x12 and the row is skipped. A
        // changed label gives 4 | 16 = 0x14, and 0x14 & 0x5B = 0x10, so the row is drawn. Bit 0,
        // set by a restart, also fails this test.
        if ((dirty & 0x5B) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // LabeledRow receives the label's change bits from dirty plus 0x30 for the content
            // lambda. The lambda captures value.
            TransferScreensKt.LabeledRow(label, (Function2) ComposableLambdaKt.rememberComposableLambda(-198955596, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(final Composer innerComposer, final Integer changed) {
                    this.content(innerComposer, changed);
                    return Unit.INSTANCE;
                }

                public final void content(final Composer innerComposer, final int changed) {
                    if ((changed & 0xB) == 0x2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    }
                    else {
                        // Draws only value. The last mask marks every other Text parameter as
                        // defaulted.
                        TextComposable.Text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 0, 0, 131070);
                    }
                }
            }, composer, 54), composer, dirty & 0xE | 0x30, 0);
            // Adds one divider after each row, so N rows produce N dividers.
            TransferScreensKt.RowDivider(null, composer, 0, 1);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, changed) -> updateDetailRow(label, value, n, restartComposer, changed));
        }
    }

    /**
     * Returns the decimal formatted by Utility.formatDecimal. If the amount or the formatted
     * result is null, it returns the placeholder amount string. Callers pass n but it is unused.
     */
    private static final String formatAmount(final BigDecimal bigDecimal, Composer composer, final int n) {
        composer.startReplaceableGroup(-585368695);
        String formatted;
        if (bigDecimal != null) {
            formatted = Utility.formatDecimal(bigDecimal, true);
        }
        else {
            formatted = null;
        }
        // The placeholder lookup sits inside this replaceable group, so the group contents differ
        // between the null and non-null cases without disturbing the caller's groups.
        final String result = formatted == null ? StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.placeholder_amount, composer, 0) : formatted;
        composer.endReplaceableGroup();
        return result;
    }

    /**
     * Preview: from an account typed "EBA" to one typed "HSA", monthly frequency, amount
     * "1203.45", and an end date one year from now. The tax response is null.
     */
    @RuntimeAnnotation
    public static final void TransferSuccessPreviewEba(Composer composer, final int n) {
        composer = composer.startRestartGroup(1958363953);
        // Skips only when n is zero and the composer is skipping. A restart sets bit 0, so a
        // restarted preview always redraws.
        if (n == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            final Object consumed = composer.consume(localContext);
            ComposerKt.sourceInformationMarkerEnd(composer);
            final Context context = (Context) consumed;
            // A new view model is built on every composition that reaches this branch, so values
            // set on it do not persist across recompositions.
            final TransferFormViewModel viewModel = new TransferFormViewModel(context);
            final FormField<Account> fromAccount = viewModel.fromAccount();
            final Account account = new Account("EBA", "1234", BigDecimal.TEN);
            account.setAccountType("EBA");
            fromAccount.setValue(account);
            final FormField<Account> toAccount = viewModel.toAccount();
            final Account account2 = new Account("HSA", "3333", BigDecimal.valueOf(1000L));
            account2.setAccountType("HSA");
            toAccount.setValue(account2);
            viewModel.frequency().setValue(Frequency.MONTHLY);
            viewModel.amount().setValue("1203.45");
            final FormValue<Calendar> endDate = viewModel.endDate();
            final Calendar instance = Calendar.getInstance();
            // The end date is today plus one calendar year. The start date is left as the view
            // model supplies it.
            instance.add(Calendar.YEAR, 1);
            endDate.setValue(instance);
            AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1230683495, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(final Composer innerComposer, final Integer changed) {
                    this.content(innerComposer, changed);
                    return Unit.INSTANCE;
                }

                public final void content(final Composer innerComposer, final int changed) {
                    if ((changed & 0xB) == 0x2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    }
                    else {
                        TransferSuccessPreviews.TransferSuccess("1234qwer", viewModel, null, () -> Unit.INSTANCE, () -> Unit.INSTANCE, innerComposer, 28102);
                    }
                }
            }, composer, 54), composer, 48, 1);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, changed) -> updatePreviewEba(n, restartComposer, changed));
        }
    }

    /**
     * Preview with a from account typed "RRSP", a to account with no type set, a one-time
     * frequency, today as the start date, and a TaxResponse filled with three amounts. That
     * TaxResponse is used when the form counts as a tax withdrawal.
     */
    @RuntimeAnnotation
    public static final void TransferSuccessPreviewDetails(Composer composer, final int n) {
        composer = composer.startRestartGroup(1711141997);
        if (n == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            final Object consumed = composer.consume(localContext);
            ComposerKt.sourceInformationMarkerEnd(composer);
            final Context context = (Context) consumed;
            final TransferFormViewModel viewModel = new TransferFormViewModel(context);
            final FormField<Account> fromAccount = viewModel.fromAccount();
            final Account account = new Account("RSP Advantage Account", "1234", BigDecimal.TEN);
            account.setAccountType("RRSP");
            fromAccount.setValue(account);
            viewModel.toAccount().setValue(new Account("Tax Free Savings Account", "3333", BigDecimal.valueOf(1000L)));
            viewModel.frequency().setValue(Frequency.ONCE);
            viewModel.amount().setValue("1203.45");
            viewModel.startDate().setValue(Calendar.getInstance());
            AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(365134883, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(final Composer innerComposer, final Integer changed) {
                    this.content(innerComposer, changed);
                    return Unit.INSTANCE;
                }

                public final void content(final Composer innerComposer, final int changed) {
                    if ((changed & 0xB) == 0x2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    }
                    else {
                        // The three values fill the pre-tax, withholding and deposit rows, each
                        // passed through formatAmount.
                        final BigDecimal preTax = BigDecimal.valueOf(65535.0);
                        final BigDecimal withholding = BigDecimal.valueOf(32767.0);
                        final BigDecimal deposit = BigDecimal.valueOf(16384.0);
                        TransferSuccessPreviews.TransferSuccess("1234qwer", viewModel, new TaxResponse(preTax, withholding, deposit, null, 8, null), () -> Unit.INSTANCE, () -> Unit.INSTANCE, innerComposer, 28230);
                    }
                }
            }, composer, 54), composer, 48, 1);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, changed) -> updatePreviewDetails(n, restartComposer, changed));
        }
    }

    /**
     * Same form as TransferSuccessPreviewDetails, but with a null tax response. In the
     * tax-withdrawal layout, every tax row therefore shows the placeholder amount.
     */
    @RuntimeAnnotation
    public static final void TransferSuccessPreviewRrsp(Composer composer, final int n) {
        composer = composer.startRestartGroup(-946414089);
        if (n == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            final Object consumed = composer.consume(localContext);
            ComposerKt.sourceInformationMarkerEnd(composer);
            final Context context = (Context) consumed;
            final TransferFormViewModel viewModel = new TransferFormViewModel(context);
            final FormField<Account> fromAccount = viewModel.fromAccount();
            final Account account = new Account("RSP Advantage Account", "1234", BigDecimal.TEN);
            account.setAccountType("RRSP");
            fromAccount.setValue(account);
            viewModel.toAccount().setValue(new Account("Tax Free Savings Account", "3333", BigDecimal.valueOf(1000L)));
            viewModel.frequency().setValue(Frequency.ONCE);
            viewModel.amount().setValue("1203.45");
            viewModel.startDate().setValue(Calendar.getInstance());
            AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1719971841, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(final Composer innerComposer, final Integer changed) {
                    this.content(innerComposer, changed);
                    return Unit.INSTANCE;
                }

                public final void content(final Composer innerComposer, final int changed) {
                    if ((changed & 0xB) == 0x2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    }
                    else {
                        TransferSuccessPreviews.TransferSuccess("1234qwer", viewModel, null, () -> Unit.INSTANCE, () -> Unit.INSTANCE, innerComposer, 28102);
                    }
                }
            }, composer, 54), composer, 48, 1);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, changed) -> updatePreviewRrsp(n, restartComposer, changed));
        }
    }

    /**
     * Preview with the accounts reversed relative to the "RRSP" preview: the typed account is the
     * destination. It uses a one-time frequency and a start date 33 days ahead.
     */
    @RuntimeAnnotation
    public static final void TransferSuccessPreviewDays(Composer composer, final int n) {
        composer = composer.startRestartGroup(2142007520);
        if (n == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            final Object consumed = composer.consume(localContext);
            ComposerKt.sourceInformationMarkerEnd(composer);
            final Context context = (Context) consumed;
            final TransferFormViewModel viewModel = new TransferFormViewModel(context);
            viewModel.fromAccount().setValue(new Account("Tax Free Savings Account", "3333", BigDecimal.valueOf(1000L)));
            final FormField<Account> toAccount = viewModel.toAccount();
            final Account account = new Account("RSP Advantage Account", "1234", BigDecimal.TEN);
            account.setAccountType("RRSP");
            toAccount.setValue(account);
            viewModel.frequency().setValue(Frequency.ONCE);
            viewModel.amount().setValue("1203.45");
            final FormValue<Calendar> startDate = viewModel.startDate();
            final Calendar instance = Calendar.getInstance();
            // Shifts the start date forward by 33 days from today. Calendar carries the change
            // into later months or years as needed.
            instance.add(Calendar.DAY_OF_YEAR, 33);
            startDate.setValue(instance);
            AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(297472618, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(final Composer innerComposer, final Integer changed) {
                    this.content(innerComposer, changed);
                    return Unit.INSTANCE;
                }

                public final void content(final Composer innerComposer, final int changed) {
                    if ((changed & 0xB) == 0x2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    }
                    else {
                        TransferSuccessPreviews.TransferSuccess("1234qwer", viewModel, null, () -> Unit.INSTANCE, () -> Unit.INSTANCE, innerComposer, 28102);
                    }
                }
            }, composer, 54), composer, 48, 1);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, changed) -> updatePreviewDays(n, restartComposer, changed));
        }
    }

    /**
     * Reads the collected tax state. Because the read happens during composition,
     * FundsTransferSuccess recomposes when the state changes.
     */
    private static final FlowResult<TaxResponse> responseOf(final State<? extends FlowResult<TaxResponse>> state) {
        return state.getValue();
    }

    /**
     * Restart hook for TransferSuccessPreviewDetails. n | 0x1 makes n non-zero, so the preview's
     * skip test fails. The composer's own flag word n2 is ignored.
     */
    private static final Unit updatePreviewDetails(final int n, final Composer composer, final int n2) {
        TransferSuccessPreviewDetails(composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * Restart hook for TransferSuccessPreviewRrsp, using the same n | 0x1 rule.
     */
    private static final Unit updatePreviewRrsp(final int n, final Composer composer, final int n2) {
        TransferSuccessPreviewRrsp(composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * Restart hook for TransferSuccessPreviewDays, using the same n | 0x1 rule.
     */
    private static final Unit updatePreviewDays(final int n, final Composer composer, final int n2) {
        TransferSuccessPreviewDays(composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * Restart hook for TransferSuccessPreviewEba, using the same n | 0x1 rule.
     */
    private static final Unit updatePreviewEba(final int n, final Composer composer, final int n2) {
        TransferSuccessPreviewEba(composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * Restarts TransferSuccessContent with its original arguments. Setting bit 0 lets
     * updateChangedFlags adjust the saved flags before reuse.
     */
    private static final Unit updateTransferSuccess(final CharSequence charSequence, final TransferFormViewModel transferFormViewModel, final TaxResponse taxResponse, final Function0 function0, final Function0 function2, final int n, final Composer composer, final int n2) {
        TransferSuccessContent(charSequence, transferFormViewModel, taxResponse, function0, function2, composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * Restarts FundsTransferSuccess, which reads the view model and tax state again and re-derives
     * the confirmation number.
     */
    private static final Unit updateFundsTransferSuccess(final FundsTransferViewModel fundsTransferViewModel, final Function0 function0, final Function0 function2, final int n, final Composer composer, final int n2) {
        FundsTransferSuccess(fundsTransferViewModel, function0, function2, composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * Restarts DetailRow. The added bit 0 survives into dirty, so the 0x5B test cannot match and
     * the row redraws.
     */
    private static final Unit updateDetailRow(final String s, final String s2, final int n, final Composer composer, final int n2) {
        DetailRow(s, s2, composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * Restarts TransferDetailsContent, which rereads every form field from the view model.
     */
    private static final Unit updateTransferDetails(final TransferFormViewModel transferFormViewModel, final TaxResponse taxResponse, final int n, final Composer composer, final int n2) {
        TransferDetailsContent(transferFormViewModel, taxResponse, composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
        return Unit.INSTANCE;
    }
}
