/*
 * Renders a mortgage details screen in Jetpack Compose from an account held in an
 * AccountViewState. MortgageDetails reads the current account, and if one is present it calls
 * MortgageDetailsContent with that account's incoming transfer maximum and the view state's
 * minimum amount; otherwise it shows a general error dialog. MortgageDetailsContent picks the
 * texts from whether the account is fixed rate and from its type, then builds a Scaffold with a
 * top bar, a scrollable column of texts and an amounts card, and a bottom button. The same onGotIt
 * callback serves the toolbar icon, the error dialog and the bottom button. Each composable
 * registers a recompose lambda that calls it again with the caller's arguments.
 */
package app.ui;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.tooling.preview.Preview;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountID;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.ErrorCode;

import java.math.BigDecimal;

/**
 * Holds only static composables and their recompose helpers, with no state of its own; any state
 * comes from the AccountViewState and the Compose runtime.
 */
public final class MortgageDetailsScreen {

    /**
     * Takes the account from the view state on each composition, so a change to that state's value
     * switches between the details and the error dialog. Parameter i carries the caller's changed
     * flags.
     */
    public static final void MortgageDetails(AccountViewState accountViewState, Function0<Unit> onGotIt, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(accountViewState, "");
        Intrinsics.checkNotNullParameter(onGotIt, "");
        // Opens a restart group so that this function can be rerun alone when the state it read
        // changes; it must be closed by the endRestartGroup call further down.
        Composer startRestartGroup = composer.startRestartGroup(-464492325);
        // A null value here means no account is loaded and selects the error path below.
        Account fromAccount = (Account) accountViewState.getAccountState().getValue();
        // replaceable group around the account branch
        startRestartGroup.startReplaceableGroup(-1718876502);
        Unit unit;
        if (fromAccount == null) {
            unit = null;
        } else {
            BigDecimal incomingTransferMaximum = fromAccount.getIncomingTransferMaximum();
            // A missing incoming transfer maximum becomes zero, so the card shows a formatted zero
            // rather than passing null on; the non-null check after it cannot fail.
            BigDecimal bigDecimal = incomingTransferMaximum == null ? BigDecimal.ZERO : incomingTransferMaximum;
            Intrinsics.checkNotNull(bigDecimal);
            // The changed flags passed on are derived from the caller's flags i, and the default
            // bits are ORed in.
            MortgageDetailsContent(fromAccount, bigDecimal, accountViewState.getMinimumAmount(), onGotIt, startRestartGroup, (i << 6) & 7168 | 584);
            // Marks that content was shown, so the error dialog below is not composed in the same
            // pass.
            unit = Unit.INSTANCE;
        }
        startRestartGroup.endReplaceableGroup();
        // Runs only when the account was null; the dialog text comes from GENERAL_ERROR and needs
        // an Android Context.
        if (unit == null) {
            ErrorCode errorCode = ErrorCode.GENERAL_ERROR;
            CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            // Reads LocalContext through the composer, which also makes this scope depend on that
            // local.
            Object context = startRestartGroup.consume(localContext);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // Dismissing the dialog calls the same onGotIt that leaves the details screen.
            AccessCardPartsKt.ErrorDialog(errorCode.getDisplayError((Context) context), onGotIt, startRestartGroup, i & 112);
        }
        // endRestartGroup returns null when nothing read in this scope can trigger a rerun, in
        // which case no recompose lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the original arguments and flags so the runtime can rerun this
            // function later with the same inputs.
            endRestartGroup.updateScope((composer2, changed) -> MortgageDetailsRecompose(accountViewState, onGotIt, i, composer2, (int) changed));
        }
    }

    /**
     * Recompose entry for MortgageDetails; the runtime's own flags argument i2 is not used, and
     * the call is rebuilt from the captured flags i.
     */
    private static final Unit MortgageDetailsRecompose(AccountViewState accountViewState, Function0 onGotIt, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(accountViewState, "");
        Intrinsics.checkNotNullParameter(onGotIt, "");
        // ORs in the lowest flag bit, which Compose's updateChangedFlags treats as a forced rerun,
        // so the body is not skipped.
        MortgageDetails(accountViewState, onGotIt, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * maximumAmount is shown as the maximum and minimumAmount as the minimum. Every account that
     * is not fixed rate counts as open.
     */
    public static final void MortgageDetailsContent(Account account, BigDecimal maximumAmount, BigDecimal minimumAmount, Function0<Unit> onGotIt, Composer composer, int changedFlags) {
        // Both values are fixed before the Scaffold lambdas are built, and those lambdas capture
        // them.
        boolean isOneMortgage;
        int prepaymentMessageId;
        Intrinsics.checkNotNullParameter(account, "");
        Intrinsics.checkNotNullParameter(maximumAmount, "");
        Intrinsics.checkNotNullParameter(minimumAmount, "");
        Intrinsics.checkNotNullParameter(onGotIt, "");
        Composer startRestartGroup = composer.startRestartGroup(-669763161);
        // Open means not fixed rate, with no other check, so for example an account with
        // setFixedRate(false) takes the open texts.
        boolean isOpenMortgage = !account.isFixedRate();
        // The account type is compared as a string, so a null type makes isOneMortgage false.
        if (Intrinsics.areEqual((Object) account.getAccountType(), (Object) "ONE")) {
            isOneMortgage = true;
        } else {
            isOneMortgage = false;
        }
        // The select case depends only on the result of EligibilityHelper.isCode400Or401 for this
        // account.
        boolean isSelectMortgage = EligibilityHelper.INSTANCE.isCode400Or401(account);
        // The checks go in order, so select wins over ONE when both hold. For example, an open
        // account of type ONE that is not select gets the mone_open text, while a fixed-rate
        // select account gets select_close.
        if (isOpenMortgage && isSelectMortgage) {
            prepaymentMessageId = ca.teldelor.MobileBanking.R.string.prepayment_message_select_open;
        } else if (isOpenMortgage && isOneMortgage) {
            prepaymentMessageId = ca.teldelor.MobileBanking.R.string.prepayment_message_mone_open;
        } else if (!isOpenMortgage && isSelectMortgage) {
            prepaymentMessageId = ca.teldelor.MobileBanking.R.string.prepayment_message_select_close;
        } else {
            // Catches every other combination, including fixed-rate accounts that are not select
            // and open accounts that are neither select nor ONE.
            prepaymentMessageId = ca.teldelor.MobileBanking.R.string.prepayment_message_mone_close;
        }
        // The top bar and the content are remembered composable lambdas, so the Scaffold can
        // recompose them apart from this function.
        JavaCompose.Scaffold((Function2) ComposableLambdaKt.rememberComposableLambda(-287028884, true, new Function2() {
            public final void topBar(Composer composer2, int changed) {
                // When the flags report no change and the composer allows skipping, the top bar
                // keeps its last output and is not rebuilt.
                if ((changed & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The title comes from the mortgage_details string, and the navigation icon is
                    // another remembered lambda nested inside the top bar.
                    ToolbarKt.TopBar((CharSequence) StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.mortgage_details, composer2, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(46607619, true, new Function2() {
                        @Override
                        public Object invoke(Object o1, Object o2) {
                            navigationIcon((Composer) o1, ((Number) o2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void navigationIcon(Composer composer3, int changed2) {
                            if ((changed2 & 11) == 2 && composer3.getSkipping()) {
                                composer3.skipToGroupEnd();
                            } else {
                                // The toolbar icon button is wired to onGotIt, so it closes the
                                // screen in the same way as the bottom button.
                                ToolbarKt.ToolbarIconButton(onGotIt, composer3, 0);
                            }
                        }
                    }, composer2, 54), null, composer2, 0, 4);
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                // Adapts the generic Function2 call to the typed topBar method by unboxing the
                // flags.
                topBar((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }, startRestartGroup, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(-512328603, true, new Function3() {
            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                content((PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }

            // Receives the Scaffold's inner padding, which is applied to the scrollable column so
            // that the content clears the top bar.
            public final void content(PaddingValues paddingValues, Composer composer2, int changed) {
                Intrinsics.checkNotNullParameter(paddingValues, "");
                int flags = changed;
                // If the caller gave no change information for paddingValues, the composer
                // compares it with the last value and records it as changed or unchanged.
                if ((flags & 14) == 0) {
                    flags |= composer2.changed((Object) paddingValues) ? 4 : 2;
                }
                // Skips the whole body only when the padding is known to be unchanged and skipping
                // is allowed.
                if ((flags & 91) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The outer column fills the screen, and space-between puts the scrollable
                    // details at the top and the button at the bottom.
                    Modifier outerModifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0f);
                    Arrangement.Vertical outerArrangement = (Arrangement.Vertical) Arrangement.INSTANCE.getSpaceBetween();
                    // outer Column holding the scrollable details and the button
                    ComposerKt.sourceInformationMarkerStart(composer2, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
                    // A column layout is emitted inline here: a measure policy, a node that is
                    // created or reused, then its properties set on that node.
                    MeasurePolicy outerMeasurePolicy = ColumnKt.columnMeasurePolicy(outerArrangement, Alignment.Companion.getStart(), composer2, 6);
                    ComposerKt.sourceInformationMarkerStart(composer2, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                    // The composite key hash is saved on the node so that saved state can be tied
                    // to this place in the tree.
                    int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap outerLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer2, outerModifier);
                    Function0<ComposeUiNode> outerFactory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer2, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                    // The node can only be added under a Compose UI applier, and invalidApplier is
                    // called in any other case.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // A new node is created on the first composition, and later passes reuse the
                    // existing one.
                    if (composer2.getInserting()) {
                        composer2.createNode(outerFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer outerUpdater = composer2;
                    JavaCompose.set(outerUpdater, outerMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaCompose.set(outerUpdater, outerLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 outerSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is only written again when inserting or when it differs from
                    // the remembered value, which avoids needless updates to the node.
                    if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerKeyHash))) {
                        outerUpdater.updateRememberedValue(Integer.valueOf(outerKeyHash));
                        outerUpdater.apply(Integer.valueOf(outerKeyHash), outerSetKeyHash);
                    }
                    // The modifier is set after the other properties; the materialized form
                    // resolves any composed modifiers against this composer.
                    JavaCompose.set(outerUpdater, outerMaterialized, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer2, -384784025, "C88@4444L9:Column.kt#2w3rfo");
                    ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                    // Scaffold padding comes first, then a fixed 16 padding, then vertical
                    // scrolling, so the scroll area sits inside both paddings.
                    Modifier paddedModifier = PaddingKt.padding((Modifier) Modifier.Companion, paddingValues);
                    float f = 16;
                    // The scroll state is remembered in the composition, so the scroll position
                    // survives recomposition.
                    Modifier scrollModifier = ScrollKt.verticalScroll(JavaCompose.padding(paddedModifier, f), ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false);
                    // inner scrollable Column with the mortgage details
                    ComposerKt.sourceInformationMarkerStart(composer2, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
                    // The inner column stacks its children from the top with no spacing of its
                    // own; the gaps come from the TransferSpacer calls.
                    MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    ComposerKt.sourceInformationMarkerStart(composer2, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                    int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap innerLocalMap = composer2.getCurrentCompositionLocalMap();
                    // The inner node takes the padded scroll modifier built above, not the plain
                    // one.
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer2, scrollModifier);
                    Function0<ComposeUiNode> innerFactory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer2, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(innerFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer innerUpdater = composer2;
                    JavaCompose.set(innerUpdater, innerMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaCompose.set(innerUpdater, innerLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 innerSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                        innerUpdater.updateRememberedValue(Integer.valueOf(innerKeyHash));
                        innerUpdater.apply(Integer.valueOf(innerKeyHash), innerSetKeyHash);
                    }
                    JavaCompose.set(innerUpdater, innerMaterialized, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer2, -384784025, "C88@4444L9:Column.kt#2w3rfo");
                    ColumnScope columnScope2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
                    // The first paragraph depends only on isOpenMortgage, and textResource is used
                    // here, while the later texts use stringResource.
                    JavaCompose.TextWithUrls((CharSequence) TextResources.textResource(isOpenMortgage ? ca.teldelor.MobileBanking.R.string.about_your_open_mortgage : ca.teldelor.MobileBanking.R.string.about_your_close_mortgage, composer2, 0), (Modifier) Modifier.Companion, null, ThemeTextStyles.colorOf(ThemeTokens.INSTANCE.getColors(composer2, ThemeTokens.$stable)), composer2, 0);
                    TransferScreensKt.TransferSpacer(10, composer2, 6);
                    // This paragraph is the same for every account and is drawn in the theme's
                    // secondary color.
                    JavaCompose.TextWithUrls((CharSequence) StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.prepayment_privilage_limit, composer2, 0), (Modifier) Modifier.Companion, null, ThemeTextStyles.secondaryColorOf(ThemeTokens.INSTANCE.getColors(composer2, ThemeTokens.$stable)), composer2, 0);
                    TransferScreensKt.TransferSpacer(8, composer2, 6);
                    // The prepayment message was chosen from the rate and the account type
                    // above.
                    JavaCompose.TextWithUrls((CharSequence) StringResources_androidKt.stringResource(prepaymentMessageId, composer2, 0), (Modifier) Modifier.Companion, null, ThemeTextStyles.textStyleOf(ThemeTokens.INSTANCE.getColors(composer2, ThemeTokens.$stable)), composer2, 0);
                    TransferScreensKt.TransferSpacer(10, composer2, 6);
                    // The card's content is a remembered lambda that captures maximumAmount,
                    // minimumAmount and isOpenMortgage from the enclosing call.
                    InfoCardKt.InfoCardContainer((Modifier) Modifier.Companion, (Function2) ComposableLambdaKt.rememberComposableLambda(-691228675, true, new Function2() {
                        @Override
                        public Object invoke(Object o1, Object o2) {
                            card((Composer) o1, ((Number) o2).intValue());
                            return Unit.INSTANCE;
                        }

                        // Skips the card body on the same unchanged-and-skipping test used by the
                        // other lambdas.
                        public final void card(Composer composer3, int changed2) {
                            if ((changed2 & 11) == 2 && composer3.getSkipping()) {
                                composer3.skipToGroupEnd();
                            } else {
                                // Column with the maximum and minimum amounts
                                ComposerKt.sourceInformationMarkerStart(composer3, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
                                // The card column has no modifier of its own, so its size and
                                // padding come from InfoCardContainer.
                                Modifier cardModifier = (Modifier) Modifier.Companion;
                                MeasurePolicy cardMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                                ComposerKt.sourceInformationMarkerStart(composer3, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                                int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                                CompositionLocalMap cardLocalMap = composer3.getCurrentCompositionLocalMap();
                                Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer3, cardModifier);
                                Function0<ComposeUiNode> cardFactory = ComposeUiNode.Companion.getConstructor();
                                ComposerKt.sourceInformationMarkerStart(composer3, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                                if (!(composer3.getApplier() instanceof Applier)) {
                                    ComposablesKt.invalidApplier();
                                }
                                composer3.startReusableNode();
                                if (composer3.getInserting()) {
                                    composer3.createNode(cardFactory);
                                } else {
                                    composer3.useNode();
                                }
                                Composer cardUpdater = composer3;
                                JavaCompose.set(cardUpdater, cardMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                JavaCompose.set(cardUpdater, cardLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                Function2 cardSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), Integer.valueOf(cardKeyHash))) {
                                    cardUpdater.updateRememberedValue(Integer.valueOf(cardKeyHash));
                                    cardUpdater.apply(Integer.valueOf(cardKeyHash), cardSetKeyHash);
                                }
                                JavaCompose.set(cardUpdater, cardMaterialized, ComposeUiNode.Companion.getSetModifier());
                                ComposerKt.sourceInformationMarkerStart(composer3, -384784025, "C88@4444L9:Column.kt#2w3rfo");
                                ColumnScope cardScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                                String maximumLabel = StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.maximum, composer3, 0);
                                // The amount is formatted by Utility.formatAmount, and the
                                // non-null check after it throws if that call returns null.
                                String maximumValue = Utility.formatAmount(maximumAmount, true);
                                Intrinsics.checkNotNullExpressionValue(maximumValue, "");
                                TransferScreensKt.TransferDisplay(maximumLabel, maximumValue, composer3, 0);
                                float f2 = 16;
                                // The subtitle and the divider below share the same 16 horizontal
                                // inset, so their edges line up.
                                Modifier subtitleModifier = JavaCompose.padding((Modifier) Modifier.Companion, f2, 0.0f);
                                // The subtitle under the maximum changes between the open and
                                // closed wording.
                                String subtitle = StringResources_androidKt.stringResource(isOpenMortgage ? ca.teldelor.MobileBanking.R.string.maximum_subtitle_open : ca.teldelor.MobileBanking.R.string.maximum_subtitle_close, composer3, 0);
                                TextStyle subtitleStyle = ThemeTextStyles.textStyleOf(ThemeTokens.INSTANCE.getColors(composer3, ThemeTokens.$stable));
                                JavaCompose.TextWithUrls((CharSequence) subtitle, subtitleModifier, null, subtitleStyle, composer3, 0);
                                TransferScreensKt.TransferSpacer(8, composer3, 6);
                                JavaCompose.Divider(JavaCompose.padding((Modifier) Modifier.Companion, f2, 0.0f), composer3, 0);
                                String minimumLabel = StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.minimum, composer3, 0);
                                // The minimum is formatted and checked in the same way as the
                                // maximum above.
                                String minimumValue = Utility.formatAmount(minimumAmount, true);
                                Intrinsics.checkNotNullExpressionValue(minimumValue, "");
                                TransferScreensKt.TransferDisplay(minimumLabel, minimumValue, composer3, 0);
                                // The closing calls mirror the starts in reverse order; removing
                                // one or reordering them leaves the composer's groups unbalanced.
                                ComposerKt.sourceInformationMarkerEnd(composer3);
                                composer3.endNode();
                                ComposerKt.sourceInformationMarkerEnd(composer3);
                                ComposerKt.sourceInformationMarkerEnd(composer3);
                                ComposerKt.sourceInformationMarkerEnd(composer3);
                            }
                        }
                    }, composer2, 54), composer2, 54, 0);
                    // Adds bottom space inside the scroll area after the card.
                    TransferScreensKt.TransferSpacer(10, composer2, 6);
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    // Closes the inner scrollable column's node before the button, so the button
                    // becomes a child of the outer column.
                    composer2.endNode();
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    // The button fills the width minus the 16 padding and calls onGotIt when
                    // pressed.
                    Buttons.PrimaryButton(onGotIt, StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.got_it, composer2, 0), JavaCompose.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0f), f), false, composer2, 0, 8);
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    // Closes the outer column's node and the markers opened for it.
                    composer2.endNode();
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                }
            }
        }, startRestartGroup, 54), startRestartGroup, 0);
        // As in MortgageDetails, a null result means no rerun lambda is needed.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The recompose lambda captures the computed amounts as they were passed, not the view
            // state, so a rerun shows the same values.
            endRestartGroup.updateScope((composer2, changed) -> MortgageDetailsContentRecompose(account, maximumAmount, minimumAmount, onGotIt, changedFlags, composer2, (int) changed));
        }
    }

    /**
     * Design-time preview that draws the content with a fixed sample account and fixed amounts,
     * outside any view state.
     */
    @Preview
    public static final void MortgageDetailsPreview(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(324168025);
        // The body is skipped only when the flags are zero and the composer allows skipping.
        if (i != 0 || !startRestartGroup.getSkipping()) {
            // The sample account has an id, a display name, a balance and a fixed-rate flag; its
            // account type is not set, so the ONE test is false.
            Account account = new Account();
            account.setAccountIdObj(new AccountID("1", "0053", "401", "148036"));
            account.setDisplayName("Select Mortgage 400");
            account.setBalance(new BigDecimal(50000));
            // Not fixed rate, so the preview takes the open branch for every text that depends on
            // it.
            account.setFixedRate(false);
            BigDecimal bigDecimal = new BigDecimal(100);
            BigDecimal bigDecimal2 = new BigDecimal(100000);
            // The content is wrapped in a JavaCompose.Snackbar call, with the preview lambda as
            // its content.
            JavaCompose.Snackbar(false, 0L, (Function2) ComposableLambdaKt.rememberComposableLambda(1232384873, true, new Function2() {
                @Override
                public Object invoke(Object o1, Object o2) {
                    preview((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                // Empty callback used as onGotIt, so pressing the buttons in the preview does
                // nothing.
                private static final Unit noOp() {
                    return Unit.INSTANCE;
                }

                public final void preview(Composer composer2, int changed) {
                    if ((changed & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Passes 100000 as the maximum and 100 as the minimum, together with fixed
                        // changed flags.
                        MortgageDetailsContent(account, bigDecimal2, bigDecimal, () -> noOp(), composer2, 3656);
                    }
                }
            }, startRestartGroup, 54), startRestartGroup, 384, 3);
        } else {
            // Keeps the last preview output when the composer says nothing changed.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Reruns the preview with the captured flags when the runtime asks for it.
            endRestartGroup.updateScope((composer2, changed) -> previewAt(i, composer2, (int) changed));
        }
    }

    /**
     * Recompose entry for the preview; i2 is not used, and the forced-rerun bit is ORed into the
     * captured flags.
     */
    private static final Unit previewAt(int i, Composer composer, int i2) {
        MortgageDetailsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Recompose entry for MortgageDetailsContent; it checks the arguments for null again before
     * calling the content with the same amounts it was first given.
     */
    private static final Unit MortgageDetailsContentRecompose(Account account, BigDecimal bigDecimal, BigDecimal bigDecimal2, Function0 onGotIt, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(account, "");
        Intrinsics.checkNotNullParameter(bigDecimal, "");
        Intrinsics.checkNotNullParameter(bigDecimal2, "");
        Intrinsics.checkNotNullParameter(onGotIt, "");
        // Uses the captured changedFlags, not the runtime's i2, with the force bit added so the
        // content body runs again.
        MortgageDetailsContent(account, bigDecimal, bigDecimal2, onGotIt, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
