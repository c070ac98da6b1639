/*
 * Builds the autodeposit registration detail screen with Jetpack Compose. AutodepositScreen gets a
 * ReferenceLookupViewModel from the current ViewModelStoreOwner, hands it the reference id and
 * observes its lookup LiveData. Once an AccountAssociation arrives, it passes that association and
 * the UI state to AccountContent. AccountContent wraps a Scaffold whose top bar offers edit and
 * delete actions and whose body shows contact and account rows, plus a status row when the status
 * is not ACTIVE. StateContent then stacks loading, error or success handling over that body,
 * followed by the delete confirmation dialog. A remembered showDeleteDialog flag is shared by the
 * top-bar delete button, the dialog and its buttons, and each composable re-registers itself
 * through a restart scope.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.tooling.preview.Preview;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavController;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType;
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.RegistrationStatus;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AutodepositDetails {
    /**
     * Default for onAccountAction when the caller omits it: it accepts the string and does
     * nothing, though a null string still fails the non-null check.
     */
    private static final Unit noOpString(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return Unit.INSTANCE;
    }

    /**
     * Entry point. Bit 4 of defaults marks the third argument as omitted, so onAccountAction becomes a no-op.
     * Nothing is drawn until the flow emits a result with non-null data.
     */
    public static final void AutodepositScreen(NavController navController, String referenceId, Function1<? super String, Unit> onAccountAction, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(referenceId, "");
        // The restart group opened here must be closed by endRestartGroup below on every path,
        // including the one where nothing is drawn.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1590344558);
        if ((defaults & 4) != 0) {
            onAccountAction = s -> noOpString(s);
        }
        composerStartRestartGroup.startReplaceGroup(1568527134);
        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, LocalViewModelStoreOwner.$stable);
        // Throws when composed where no ViewModelStoreOwner has been provided, so this screen must
        // sit under an activity, fragment or navigation entry that supplies one.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // A single factory from BankingApplication's holder creates the view model, so
        // construction goes through it rather than through the owner's own default factory.
        ViewModelProvider.Factory factory = BankingApplication.holder.getInstance().getFactory();
        composerStartRestartGroup.startReplaceableGroup(1729797275);
        ComposerKt.sourceInformation(composerStartRestartGroup, "CC(viewModel)P(3,2,1)*54@2502L7,64@2877L63:ViewModel.kt#3tja67");
        // Owners that offer default creation extras pass them on to the factory; all other owners
        // get the empty extras.
        CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // With a null key, viewModel returns the instance already stored in the owner for this
        // class. As a result, every recomposition, and every AutodepositScreen under the same
        // owner, shares one view model.
        ViewModel baseViewModelViewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ReferenceLookupViewModel.class), viewModelStoreOwner, null, factory, defaultViewModelCreationExtras, composerStartRestartGroup, 4160, 0);
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceGroup();
        ReferenceLookupViewModel autodepositViewModel = (ReferenceLookupViewModel) baseViewModelViewModel;
        // Runs on every composition, not just the first, so the view model receives the same id
        // again each time this screen recomposes.
        autodepositViewModel.setReferenceId(referenceId);
        // The state starts from the LiveData's current value, which may be null, and recomposes
        // this screen whenever the LiveData emits.
        State stateObserveAsState = LiveDataAdapterKt.observeAsState(autodepositViewModel.getLookupResult(), composerStartRestartGroup, 8);
        // The UI state is read here as a single value and passed down; AccountContent and
        // StateContent decide what to draw from it.
        LinkUiState autodepositUiState = (LinkUiState) autodepositViewModel.getUiState().getValue();
        FlowResult flowResult = (FlowResult) stateObserveAsState.getValue();
        if (flowResult != null) {
            AccountAssociation accountAssociation = (AccountAssociation) flowResult.getData();
            // The replace group wraps the conditional so the group structure stays the same
            // whether or not AccountContent is emitted.
            composerStartRestartGroup.startReplaceGroup(882420813);
            if (accountAssociation != null) {
                // The shift moves onAccountAction's changed bits from this function's third slot (mask
                // 896) to AccountContent's fourth slot: 896 << 3 = 7168. The text-changed callback
                // fills AccountContent's onDelete slot, and onAccountAction fills its account-action
                // slot.
                AccountContent(accountAssociation, autodepositUiState, s -> linkAccount(autodepositViewModel, s), onAccountAction, () -> navigateUp(navController), composerStartRestartGroup, ((changed << 3) & 7168) | 8, 0);
                Unit unit = Unit.INSTANCE;
            }
            composerStartRestartGroup.endReplaceGroup();
        }
        // On restart the lambda re-invokes with the same arguments. defaults still carries the default
        // bit, so an omitted callback is filled with a new no-op.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Copied into an effectively final local because onAccountAction may have been
            // reassigned above, and a Java lambda can only capture effectively final variables.
            Function1<? super String, Unit> resolvedOnAccountAction = onAccountAction;
            recomposeScopeEndRestartGroup.updateScope((composer2, force) -> AutodepositScreenWrapper(navController, referenceId, resolvedOnAccountAction, changed, defaults, composer2, (int) force));
        }
    }

    /**
     * Bound as AccountContent's onDelete, so the delete dialog's confirm button ends up here with
     * the registration's reference number, which is forwarded to the view model's linkAccount.
     */
    private static final Unit linkAccount(ReferenceLookupViewModel autodepositViewModel, String referenceNumber) {
        Intrinsics.checkNotNullParameter(autodepositViewModel, "");
        Intrinsics.checkNotNullParameter(referenceNumber, "");
        autodepositViewModel.linkAccount(referenceNumber);
        return Unit.INSTANCE;
    }

    /**
     * Serves as AccountContent's onBack. It therefore runs both from the top bar's back button and
     * from StateContent when the UI state reports success.
     */
    private static final Unit navigateUp(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "");
        // Navigation calls are routed through the New Relic instrumentation
        if (!(navController instanceof NavController)) {
            navController.navigateUp();
        } else {
            NavController navigationController = navController;
            NavigationController.navigateUp(navController);
        }
        return Unit.INSTANCE;
    }

    /**
     * Scaffold with a top bar and the detail body. Default-mask bits 4, 8 and 16 stand for
     * onDelete, onAccountAction and onBack. For example, defaults = 20 defaults onDelete and onBack and
     * keeps the passed onAccountAction.
     */
    public static final void AccountContent(AccountAssociation accountAssociation, LinkUiState autodepositUiState, Function1<? super String, Unit> givenOnDelete, Function1<? super String, Unit> givenOnAccountAction, Function0<Unit> givenOnBack, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(accountAssociation, "");
        Intrinsics.checkNotNullParameter(autodepositUiState, "");
        Composer composerStartRestartGroup = composer.startRestartGroup(-262657325);
        Function1<? super String, Unit> onDelete;
        // Each callback slot is resolved once at the top. These resolved values are what the
        // lambdas below capture and what the restart scope replays.
        if ((defaults & 4) != 0) {
            onDelete = s -> ignoreContact(s);
        } else {
            onDelete = givenOnDelete;
        }
        Function1<? super String, Unit> onAccountAction;
        if ((defaults & 8) != 0) {
            onAccountAction = s -> ignoreAccountName(s);
        } else {
            onAccountAction = givenOnAccountAction;
        }
        Function0<Unit> onBack;
        if ((defaults & 16) != 0) {
            onBack = () -> noOp();
        } else {
            onBack = givenOnBack;
        }
        // Remembered flag that controls the delete confirmation dialog
        composerStartRestartGroup.startReplaceGroup(1050003980);
        // The state is created only on the first composition, when the slot is empty; later
        // compositions get the same MutableState, so the dialog flag survives recomposition.
        // Structural equality means that writing an equal value triggers no recomposition.
        Object remembered = composerStartRestartGroup.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
            composerStartRestartGroup.updateRememberedValue(remembered);
        }
        // This one state object is shared three ways: the top-bar delete button sets it to true,
        // the dialog buttons' dismiss sets it to false, and ShowConfirmDialog receives it.
        MutableState<Boolean> showDeleteDialog = (MutableState<Boolean>) remembered;
        composerStartRestartGroup.endReplaceGroup();
        // rememberComposableLambda keeps one holder under this key and refreshes its block on each
        // composition, so the captured onBack, onAccountAction and showDeleteDialog stay current.
        Function2 topBar = (Function2) ComposableLambdaKt.rememberComposableLambda(-600130088, true, new Function2() {
            @Override
            public Object invoke(Object o1, Object o2) {
                content((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Composer composer2, int contentChanged) {
                // Skips only when bit 0 (force) is clear, the flags under mask 11 read 2, and the
                // composer allows skipping.
                if ((contentChanged & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The navigation slot gets an AutodepositTopBarNavigation built with onBack.
                    // The actions slot gets an AutodepositTopBarActions that holds the same
                    // showDeleteDialog state this function remembered.
                    TopBars.TopBar(StringResources_androidKt.stringResource(R.string.e_transfer_autodeposit_details, composer2, 0), 0L, 0L,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(205524271, true, new AutodepositTopBarNavigation(onBack), composer2, 54),
                            (Function3) ComposableLambdaKt.rememberComposableLambda(1032480422, true,
                                    new AutodepositTopBarActions(onAccountAction, accountAssociation, showDeleteDialog), composer2, 54),
                            composer2, 27648, 6);
                }
            }
        }, composerStartRestartGroup, 54);
        // Scaffold calls this body with the padding it reserves for the top bar. Apart from the
        // force bit, a change in that padding is the only argument change that makes the body run
        // again.
        Function3 content = (Function3) ComposableLambdaKt.rememberComposableLambda(678938897, true, new Function3() {
            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                content((PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }

            public final void content(PaddingValues paddingValues, Composer composer2, int contentChanged) {
                Intrinsics.checkNotNullParameter(paddingValues, "");
                // When the caller left the padding bits unset (mask 14 gives 0), they are filled
                // in: unchanged padding adds 2, changed padding adds 4. With contentChanged = 16
                // and unchanged padding the value is 18, and 18 & 91 = 18 allows a skip. Changed
                // padding gives 20, and 20 & 91 = 16 forces the body to run.
                if ((((contentChanged & 14) == 0 ? contentChanged | (composer2.changed(paddingValues) ? 4 : 2) : contentChanged) & 91) == 18
                        && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    PageTrackingKt.TrackPageView(AnalyticsHelper.PageName.AUTODEPOSIT_DETAILS, composer2, 6);
                    // The body fills the available space and is inset by the Scaffold padding, so
                    // it starts below the top bar.
                    Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), paddingValues);
                    // From here to the matching end markers, the Box layout is written out in
                    // place: one layout node with a top-start box measure policy that stacks its
                    // children, so later children draw over earlier ones.
                    ComposerKt.sourceInformationMarkerStart(composer2, 733328855, "CC(Box)P(2,1,3)72@3384L130:Box.kt#2w3rfo");
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    ComposerKt.sourceInformationMarkerStart(composer2, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                    // The key hash, composition locals and materialized modifier are read before
                    // the node is started, because the updates below write them into that node.
                    int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
                    Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer2, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // A node is constructed only while new content is being inserted; on
                    // recomposition the existing node is reused and only updated.
                    if (composer2.getInserting()) {
                        composer2.createNode(boxFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer boxUpdater = composer2;
                    JavaCompose.set(boxUpdater, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaCompose.set(boxUpdater, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 boxSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is applied only on insertion or when it differs from the
                    // remembered one. It is stored first so the next pass can compare; for
                    // example, an unchanged hash of 42 on recomposition skips the apply.
                    if (boxUpdater.getInserting()
                            || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                        boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
                    }
                    JavaCompose.set(boxUpdater, boxModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer2, -2146769399, "C73@3429L9:Box.kt#2w3rfo");
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    ContactType contactType = accountAssociation.getType();
                    AnnotatedString note;
                    // The note depends on the contact type: email and phone each format their own
                    // string with the contact value and highlight a fixed term in it. Any other
                    // type throws NoWhenBranchMatchedException, and a null type makes the switch
                    // throw NullPointerException before any case runs.
                    switch (contactType) {
                        case EMAIL:
                            composer2.startReplaceGroup(-1039601311);
                            note = TransferDesignKt.highlight(StringResources_androidKt.stringResource(R.string.e_transfer_autodeposit_detail_note_email,
                                    new Object[]{accountAssociation.getValue()}, composer2, 64), "Interac");
                            composer2.endReplaceGroup();
                            break;
                        case PHONE:
                            composer2.startReplaceGroup(-1039594527);
                            note = TransferDesignKt.highlight(StringResources_androidKt.stringResource(R.string.e_transfer_autodeposit_detail_note_phone,
                                    new Object[]{accountAssociation.getValue()}, composer2, 64), "Interac");
                            composer2.endReplaceGroup();
                            break;
                        default:
                            // The default branch still opens and closes its replace group before
                            // throwing, so the group calls stay paired.
                            composer2.startReplaceGroup(-1039607533);
                            composer2.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                    }
                    // The status label's resource id comes from RegistrationStatusLabels. Both the
                    // label and the note are computed on every composition, even though they are
                    // shown only when the status is not ACTIVE.
                    String statusLabel = StringResources_androidKt.stringResource(RegistrationStatusLabels.getLabel(accountAssociation.getStatus()),
                            composer2, 0);
                    // Upper-casing uses the device's default locale, so the shown status follows
                    // that locale's casing rules.
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "");
                    String upperStatusLabel = statusLabel.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperStatusLabel, "");
                    // A second layout is written out in place here: a Column with top arrangement
                    // and start alignment, nested inside the Box and built with the same
                    // create-or-reuse node steps.
                    ComposerKt.sourceInformationMarkerStart(composer2, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
                    Modifier columnModifierSource = Modifier.Companion;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), composer2, 0);
                    ComposerKt.sourceInformationMarkerStart(composer2, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, columnModifierSource);
                    Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer2, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(columnFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer columnUpdater = composer2;
                    JavaCompose.set(columnUpdater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaCompose.set(columnUpdater, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 columnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The column's key hash uses the same compare-before-apply step as the Box's.
                    if (columnUpdater.getInserting()
                            || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                        columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                    }
                    JavaCompose.set(columnUpdater, columnModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer2, -384784025, "C88@4444L9:Column.kt#2w3rfo");
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                    // Rows appear in this order: the contact type label with the contact value, a
                    // divider, the account card, a divider, then the optional status row.
                    DetailRows.LabelValueRow(StringResources_androidKt.stringResource(ContactTypeLabels.getLabel(accountAssociation.getType()), composer2, 0),
                            accountAssociation.getValue(), composer2, 0);
                    DetailRows.SectionDivider(null, composer2, 0, 1);
                    // A new Account is built on every composition, carrying only the display name,
                    // balance and account number copied from the association. Its other fields
                    // keep whatever the no-argument constructor sets.
                    Account account = new Account();
                    account.setDisplayName(accountAssociation.getAccountName());
                    account.setBalance(accountAssociation.getAccountBalance());
                    account.setAccountNumber(accountAssociation.getAccountNumber());
                    DetailRows.AccountCard(StringResources_androidKt.stringResource(R.string.e_transfer_autodeposit_create_account_title,
                            composer2, 0), account, composer2, 64);
                    DetailRows.SectionDivider(null, composer2, 0, 1);
                    // The replace group brackets the optional status row, keeping the group layout
                    // consistent when the status moves between ACTIVE and other values.
                    composer2.startReplaceGroup(552675692);
                    if (accountAssociation.getStatus() != RegistrationStatus.ACTIVE) {
                        // For a non-ACTIVE status, this row shows the upper-cased label and the
                        // note built above from the contact type.
                        DetailRows.LinkRow(StringResources_androidKt.stringResource(R.string.status, composer2, 0), upperStatusLabel, note, true, composer2,
                                3072, 0);
                        DetailRows.SectionDivider(null, composer2, 0, 1);
                    }
                    composer2.endReplaceGroup();
                    // These markers and endNode close the Column, and the set after StateContent
                    // and the dialog closes the Box. Their order must mirror the starts above.
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    composer2.endNode();
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    // StateContent is placed in the Box after the Column, so its spinner overlay
                    // and dialogs stack over the detail rows. It receives onBack as its success
                    // callback.
                    StateContent(autodepositUiState, onBack, composer2, 0);
                    // Visibility is driven by showDeleteDialog. The text slot gets an
                    // AutodepositDeleteDialogText, and the button slot gets an
                    // AutodepositDeleteDialogButtons whose confirm calls onDelete with the
                    // reference number.
                    AlertDialogs.ShowConfirmDialog(showDeleteDialog, null, AutoDepositScreens.INSTANCE.getDeleteTitle(), null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1654010312, true, new AutodepositDeleteDialogText(accountAssociation), composer2, 54),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-431407687, true, new AutodepositDeleteDialogButtons(onDelete, accountAssociation, showDeleteDialog), composer2,
                                    54), composer2, 221574, 10);
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    // Closes the Box node opened above; StateContent and the confirm dialog are
                    // its last children.
                    composer2.endNode();
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                }
            }
        }, composerStartRestartGroup, 54);
        // Scaffold receives the two remembered lambdas, and the body lambda gets the padding
        // derived from the top bar.
        JavaCompose.Scaffold(topBar, content, composerStartRestartGroup, 0);
        // Restart passes the resolved callbacks, not the raw arguments. defaults is unchanged, so
        // defaulted ones are resolved again.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope((composer2, force) -> AccountContentWrapper(accountAssociation, autodepositUiState, onDelete, onAccountAction, onBack, changed, defaults, composer2,
                    (int) force));
        }
    }

    /**
     * This and the next two methods are the defaults for onDelete, onAccountAction and onBack when
     * their defaults bits are set; each returns without effect.
     */
    private static final Unit ignoreContact(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return Unit.INSTANCE;
    }

    private static final Unit ignoreAccountName(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return Unit.INSTANCE;
    }

    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    public static final void StateContent(LinkUiState autodepositUiState, Function0<Unit> onSuccess, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(autodepositUiState, "");
        Intrinsics.checkNotNullParameter(onSuccess, "");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1836261966);
        // Flags for autodepositUiState (mask 14) and onSuccess (mask 112) are computed only when
        // the caller left them unset: 2 or 16 mean unchanged, 4 or 32 mean changed.
        if ((changed & 14) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(autodepositUiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onSuccess) ? 32 : 16;
        }
        // The branches run unless the combined flags equal 18 and the composer can skip. For
        // example, changed = 0 with both arguments unchanged gives 2 | 16 = 18 and skips, while a
        // changed UI state gives 4 | 16 = 20, and 20 & 91 = 16 runs the branches.
        if ((dirty & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
            // The order decides precedence: loading hides any error or success, an error hides
            // success, and a state with none of the three draws nothing.
            if (autodepositUiState.isLoading()) {
                composerStartRestartGroup.startReplaceGroup(-1809367372);
                LiveChatPartsKt.SpinnerOverlay(true, false, false, false, false, false, composerStartRestartGroup, 6, 62);
                composerStartRestartGroup.endReplaceGroup();
            } else if (autodepositUiState.getError() != null) {
                composerStartRestartGroup.startReplaceGroup(-255738600);
                DisplayableError error = autodepositUiState.getError();
                CompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2023513938, "CC:CompositionLocal.kt#9igjgp");
                // The current Android Context is consumed so the error can be turned into display
                // text.
                Object objConsume = composerStartRestartGroup.consume(localContext);
                ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
                // The dismiss handler does nothing, so this branch keeps composing the dialog for
                // as long as getError() stays non-null.
                AlertDialogs.ShowDialog(error.getDisplayError((Context) objConsume), new Function0() {
                    @Override
                    public final Object invoke() {
                        return AutodepositDetails.ignoreDismiss();
                    }
                }, composerStartRestartGroup, 48, 0);
                composerStartRestartGroup.endReplaceGroup();
            } else if (autodepositUiState.isSuccess()) {
                composerStartRestartGroup.startReplaceGroup(-1809358145);
                composerStartRestartGroup.endReplaceGroup();
                // onSuccess is called directly during composition, so it runs again on every
                // composition that still sees a success state. In AccountContent it is onBack,
                // which AutodepositScreen binds to navigateUp.
                onSuccess.invoke();
            } else {
                // The idle state keeps an empty replace group so its group layout matches the
                // other branches.
                composerStartRestartGroup.startReplaceGroup(-255510161);
                composerStartRestartGroup.endReplaceGroup();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // On restart, the same arguments are replayed with the force bit set.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope((composer2, force) -> StateContentWrapper(autodepositUiState, onSuccess, changed, composer2, (int) force));
        }
    }

    private static final Unit ignoreDismiss() {
        return Unit.INSTANCE;
    }

    @Preview
    public static final void AutodepositPreview(Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-20123479);
        // Any changed flag forces composition. It skips only when changed is 0 and the composer can
        // skip.
        if (changed != 0 || !composerStartRestartGroup.getSkipping()) {
            // The preview renders AutoDepositScreens' preview content inside SnackbarDemo instead
            // of calling AutodepositScreen.
            SnackbarDemoKt.SnackbarDemo(false, AutoDepositScreens.INSTANCE.getPreview(), composerStartRestartGroup, 48, 1);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope((composer2, force) -> AutodepositPreviewWrapper(changed, composer2, (int) force));
        }
    }

    private static final Unit StateContentWrapper(LinkUiState autodepositUiState, Function0 onSuccess, int changed, Composer composer, int force) {
        Intrinsics.checkNotNullParameter(autodepositUiState, "");
        Intrinsics.checkNotNullParameter(onSuccess, "");
        // The force value from the scope is unused. Instead, changed | 1 sets bit 0 so the
        // replayed call cannot skip: changed = 0 becomes 1, then 1 | 2 | 16 = 19, and 19 & 91 =
        // 19, which is not 18.
        StateContent(autodepositUiState, onSuccess, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit AutodepositPreviewWrapper(int changed, Composer composer, int force) {
        // Bit 0 makes changed non-zero, so the replayed preview always composes.
        AutodepositPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Keeps defaults as given, so omitted arguments get their defaults again.
     */
    private static final Unit AutodepositScreenWrapper(NavController navController, String referenceId, Function1 onAccountAction, int changed, int defaults, Composer composer, int force) {
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(referenceId, "");
        AutodepositScreen(navController, referenceId, onAccountAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit AccountContentWrapper(AccountAssociation accountAssociation, LinkUiState autodepositUiState, Function1 onDelete, Function1 onAccountAction, Function0 onBack, int changed, int defaults, Composer composer, int force) {
        Intrinsics.checkNotNullParameter(accountAssociation, "");
        Intrinsics.checkNotNullParameter(autodepositUiState, "");
        AccountContent(accountAssociation, autodepositUiState, onDelete, onAccountAction, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
