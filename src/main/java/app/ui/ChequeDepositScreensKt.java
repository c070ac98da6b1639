/*
 * Compose screens for the confirmation page shown after a cheque deposit. ChequeDepositScreen
 * pulls the form state and the deposit result from the view model and hands them to
 * DepositChequeSuccess. DepositChequeSuccess lays out a page scaffold with a toolbar, title,
 * message and button, and a body drawn by DepositDestination. DepositDestination shows the
 * selected account, the amount and both cheque images from the shared DepositFormState. Each
 * composable opens a restart group and closes it at the end, then registers a wrapper that calls
 * it again with the same captured arguments when its scope recomposes.
 */
package app.ui;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.ColumnScope;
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
import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

public final class ChequeDepositScreensKt {
    /**
     * The composer and i are supplied by Compose. i is also captured so that a later recomposition
     * can replay the call.
     */
    public static final void ChequeDepositScreen(final MdcViewModel mdcViewModel, final Function0<Unit> onDepositAnother, final Function0<Unit> onDone, Composer composer, final int i) {
        Composer composer2;
        FlowResult<DepositResponse> depositResult;
        DepositResponse response;
        DepositResponse.ConfirmationResult result;
        String intriaConfirmationNumber;
        Intrinsics.checkNotNullParameter(mdcViewModel, "");
        Intrinsics.checkNotNullParameter(onDepositAnother, "");
        Intrinsics.checkNotNullParameter(onDone, "");
        // Every startRestartGroup here is paired with the endRestartGroup below, so returning
        // early between the two would leave the group open.
        composer2 = composer.startRestartGroup(-1403189007);
        DepositFormState formState = mdcViewModel.getFormState();
        // Takes the deposit result's value at composition time; null means no result has arrived
        // yet.
        depositResult = (FlowResult) mdcViewModel.getDepositResult().getCurrentValue();
        // A null anywhere along the result, response, confirmation result or number chain falls
        // back to an empty string. DepositChequeSuccess rejects a null number, so it still gets a
        // value. For example, a result whose data is null shows an empty confirmation number.
        if (depositResult == null || (response = depositResult.getData()) == null || (result = response.getResult()) == null || (intriaConfirmationNumber = result.getIntriaConfirmationNumber()) == null) {
            intriaConfirmationNumber = "";
        }
        // The flags passed on are derived from i by shifting and masking, combined with a fixed
        // bit.
        DepositChequeSuccess(formState, intriaConfirmationNumber, onDepositAnother, onDone, composer2, (i << 3) & 7168 | 8 | ((i << 3) & 896));
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // A restart lambda is registered only when endRestartGroup returns a scope. It calls
            // back through ChequeDepositScreenWrapper with the captured arguments and the original
            // i.
            scope.updateScope((composer3, changed) -> ChequeDepositScreensKt.ChequeDepositScreenWrapper(mdcViewModel, onDepositAnother, onDone, i, composer3, changed));
        }
    }

    /**
     * The parameter named viewModel is the form state. All four object parameters are rejected
     * when null, before any composition work starts.
     */
    public static final void DepositChequeSuccess(final DepositFormState viewModel, final String intriaConfirmationNumber, final Function0<Unit> onDepositAnother, final Function0<Unit> onDone, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(intriaConfirmationNumber, "");
        Intrinsics.checkNotNullParameter(onDepositAnother, "");
        Intrinsics.checkNotNullParameter(onDone, "");
        Composer composer2 = composer.startRestartGroup(1578738155);
        AnalyticsHelper.PageName pageName = AnalyticsHelper.PageName.DEPOSIT_CHEQUE_SUCCESS;
        // Title, message and button label are resolved from resources inside composition, so they
        // follow the current configuration.
        String title = StringResources_androidKt.stringResource(R.string.your_cheque_submitted, composer2, 0);
        String message = StringResources_androidKt.stringResource(R.string.cheque_destroy, composer2, 0);
        String buttonText = StringResources_androidKt.stringResource(R.string.deposit_another_cheque, composer2, 0);
        // PageScaffold receives, in order: the analytics page name, the toolbar lambda, the
        // confirmation number, title, message, button text, onDone and the body lambda. The
        // remembered lambdas keep their identity across recompositions.
        PageScreenKt2.PageScaffold(pageName, ComposableLambdaKt.rememberComposableLambda(631995741, true, new Function2<Composer, Integer, Unit>() {
            public final void ToolbarContent(Composer composer, int i2) {
                // Skips drawing the toolbar when the composer allows skipping and the flags show
                // no change.
                if ((i2 & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // onDepositAnother is handed to the toolbar, while onDone goes to the scaffold
                    // together with the button label.
                    ToolbarKt.Toolbar(null, onDepositAnother, composer, 0, 1);
                }
            }

            @Override
            public Unit invoke(Composer composer, Integer num) {
                ToolbarContent(composer, num.intValue());
                return Unit.INSTANCE;
            }
        }, composer2, 54), intriaConfirmationNumber, title, message, buttonText, onDone, ComposableLambdaKt.rememberComposableLambda(595202695, true, new Function3<ColumnScope, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(ColumnScope scope, Composer composer, Integer num) {
                Content(scope, composer, num.intValue());
                return Unit.INSTANCE;
            }

            // Page body, run inside the scaffold's column scope; it shows the destination details
            // for the same form state.
            public final void Content(ColumnScope scope, Composer composer, int i2) {
                Intrinsics.checkNotNullParameter(scope, "");
                if ((i2 & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChequeDepositScreensKt.DepositDestination(viewModel, composer, 8);
                }
            }
        }, composer2, 54), composer2, (896 & (i << 3)) | 12582966 | ((3670016 & (i << 9)) & 3670016), 0);
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda replays the captured arguments and i through
            // DepositChequeSuccessWrapper.
            scope.updateScope((composer3, changed) -> ChequeDepositScreensKt.DepositChequeSuccessWrapper(viewModel, intriaConfirmationNumber, onDepositAnother, onDone, i, composer3, changed));
        }
    }

    /**
     * Draws from DepositFormState: a titled section holding the account name, a divider, the
     * amount, then the front and back cheque images.
     */
    public static final void DepositDestination(final DepositFormState viewModel, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        Composer composer2 = composer.startRestartGroup(62453463);
        TransferScreensKt.DetailSection(StringResources_androidKt.stringResource(R.string.deposits_destination, composer2, 0), ComposableLambdaKt.rememberComposableLambda(872041019, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer3, Integer num) {
                DestinationContent(composer3, num.intValue());
                return Unit.INSTANCE;
            }

            public final void DestinationContent(Composer composer3, int i2) {
                String displayName;
                if ((i2 & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                // Reads the account field's current value. When no account is selected, the
                // section body draws nothing instead of failing.
                Account account = (Account) viewModel.getAccount().getValue();
                if (account != null) {
                    displayName = account.getDisplayName();
                    // A selected account whose display name is null throws here.
                    Intrinsics.checkNotNullExpressionValue(displayName, "");
                    TextComposable.Text(displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
            }
        }, composer2, 54), composer2, 48, 0);
        TransferScreensKt.SectionDivider(null, composer2, 0, 1);
        // The amount goes through exactly as stored in the form field, such as the string 1001 set
        // in the preview.
        DepositChequeScreenKt.DepositAmount(null, viewModel.getAmount().getValue(), composer2, 0, 1);
        // Image fields hold raw byte arrays. The same ChequeImage composable draws both sides,
        // which differ only in label and bytes.
        DepositChequeScreenKt.ChequeImage(StringResources_androidKt.stringResource(R.string.deposits_front_of_cheque, composer2, 0), (byte[]) viewModel.getFrontImage().getValue(), composer2, 64);
        DepositChequeScreenKt.ChequeImage(StringResources_androidKt.stringResource(R.string.deposits_back_of_cheque, composer2, 0), (byte[]) viewModel.getBackImage().getValue(), composer2, 64);
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer3, changed) -> ChequeDepositScreensKt.DepositDestinationWrapper(viewModel, i, composer3, changed));
        }
    }

    /**
     * Shows the success page with sample data. It draws when i is nonzero or the composer cannot
     * skip; otherwise it skips to the group end.
     */
    @RuntimeAnnotation
    public static final void ChequePreview(Composer composer, final int i) {
        Composer composer2 = composer.startRestartGroup(1636287920);
        if (i != 0 || !composer2.getSkipping()) {
            CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
            ComposerKt.sourceInformationMarkerStart(composer2, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            // Reads the context from the composition's local context, between source information
            // markers that must open and close in pairs.
            Object consumed = composer2.consume(localContext);
            ComposerKt.sourceInformationMarkerEnd(composer2);
            // Loads the sample cheque drawable. The null check throws if the resource yields none,
            // and the cast below throws if it is not a BitmapDrawable.
            Drawable drawable = ResourceDrawableLoader.getDrawable((Context) consumed, R.drawable.external_account_cheque_info);
            Intrinsics.checkNotNull(drawable, "");
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Intrinsics.checkNotNullExpressionValue(bitmap, "");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Encodes the bitmap as JPEG at quality 100 into memory; the resulting bytes are used
            // for both cheque sides.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            final byte[] byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "");
            // The sample is wrapped in the preview theme. The form state is built inside the
            // lambda, so it uses the context seen there.
            SnackbarDemoKt.PreviewTheme(false, 0L, ComposableLambdaKt.rememberComposableLambda(1900603328, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    PreviewContent(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void PreviewContent(Composer composer3, int i2) {
                    if ((i2 & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        CompositionLocal<Context> previewLocalContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
                        ComposerKt.sourceInformationMarkerStart(composer3, 2023513938, "CC:CompositionLocal.kt#9igjgp");
                        Object previewConsumed = composer3.consume(previewLocalContext);
                        ComposerKt.sourceInformationMarkerEnd(composer3);
                        Context context = (Context) previewConsumed;
                        // Sample form data shown in the preview
                        DepositFormState formState = new DepositFormState(context);
                        // One byte array is shared by the front and back image fields.
                        byte[] image = byteArray;
                        FieldState<Account> accountState = formState.getAccount();
                        Account account = new Account();
                        account.setAccountNumber("1234567");
                        account.setDisplayName("ALEX SAMPLE");
                        account.setBalance(BigDecimal.TEN);
                        account.setAvailableBalance(BigDecimal.TEN);
                        // Setting the account lets DepositDestination show the display name set
                        // just above.
                        accountState.setValue(account);
                        formState.getAmount().setValue("1001");
                        formState.getFrontImage().setValue(image);
                        formState.getBackImage().setValue(image);
                        // Passes a fixed confirmation number and two no-op callbacks: onConfirm in
                        // the onDepositAnother slot and onCancel in the onDone slot.
                        ChequeDepositScreensKt.DepositChequeSuccess(formState, "intria123", () -> onConfirm(), () -> onCancel(), composer3, 3512);
                    }
                }
            }, composer2, 54), composer2, 384, 3);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer3, changed) -> ChequeDepositScreensKt.ChequePreviewWrapper(i, composer3, changed));
        }
    }

    /**
     * No-op callback for the preview; returning Unit satisfies Function0<Unit>.
     */
    private static final Unit onConfirm() {
        return Unit.INSTANCE;
    }

    private static final Unit onCancel() {
        return Unit.INSTANCE;
    }

    /**
     * Re-entry point for recomposition. It checks the captured arguments again, then calls
     * ChequeDepositScreen with i's lowest bit set and passed through updateChangedFlags. The flags
     * supplied by the recomposer are ignored.
     */
    private static final Unit ChequeDepositScreenWrapper(MdcViewModel mdcViewModel, Function0 onDepositAnother, Function0 onDone, int i, Composer composer, int unusedFlags) {
        Intrinsics.checkNotNullParameter(mdcViewModel, "");
        Intrinsics.checkNotNullParameter(onDepositAnother, "");
        Intrinsics.checkNotNullParameter(onDone, "");
        ChequeDepositScreen(mdcViewModel, onDepositAnother, onDone, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same re-entry pattern, replaying DepositChequeSuccess with its captured form state, number
     * and callbacks.
     */
    private static final Unit DepositChequeSuccessWrapper(DepositFormState depositFormState, String intriaConfirmationNumber, Function0 onDepositAnother, Function0 onDone, int i, Composer composer, int unusedFlags) {
        Intrinsics.checkNotNullParameter(depositFormState, "");
        Intrinsics.checkNotNullParameter(intriaConfirmationNumber, "");
        Intrinsics.checkNotNullParameter(onDepositAnother, "");
        Intrinsics.checkNotNullParameter(onDone, "");
        DepositChequeSuccess(depositFormState, intriaConfirmationNumber, onDepositAnother, onDone, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same re-entry pattern for the preview, which captures only i.
     */
    private static final Unit ChequePreviewWrapper(int i, Composer composer, int unusedFlags) {
        ChequePreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same re-entry pattern, replaying DepositDestination with its captured form state.
     */
    private static final Unit DepositDestinationWrapper(DepositFormState depositFormState, int i, Composer composer, int unusedFlags) {
        Intrinsics.checkNotNullParameter(depositFormState, "");
        DepositDestination(depositFormState, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
