/*
 * Composes the pin-reset success screen, plus a pin-reset entry that shows a snackbar demo.
 * PinResetDoneScreen reports the page to analytics, then gives a Scaffold a top bar and a body.
 * The top bar has the approved title and a close button that calls onClose. The body is a
 * hand-built Column layout node holding a spacer and StatusContent, whose button passes requestId
 * to onViewRequest. Both public composables open a restart group, use the changed flags to decide
 * whether to skip, and register an update scope that calls them again through a private helper.
 */
package app.ui;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;

import android.text.Spanned;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.core.text.HtmlCompat;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

public final class PinResetScreens3 {
    public static final void PinResetDoneScreen(String requestId, Function0<Unit> onClose, Function1<? super String, Unit> onViewRequest, Composer composer, int changed) {
        int dirty = changed;
        // All three parameters must be non-null; checkNotNullParameter throws if one is null.
        Intrinsics.checkNotNullParameter(requestId, "");
        Intrinsics.checkNotNullParameter(onClose, "");
        Intrinsics.checkNotNullParameter(onViewRequest, "");
        Composer startRestartGroup = composer.startRestartGroup(-1874241859);
        // Each parameter has a 3-bit slot in the changed flags (requestId bits 1-3, onClose bits 4-6,
        // onViewRequest bits 7-9). A slot is compared here only when the caller left it at 0;
        // 2/16/128 mean "same" and 4/32/256 mean "changed".
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(requestId) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changedInstance(onClose) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changedInstance(onViewRequest) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 and bits 1, 3, 4, 6, 7 and 9. The result equals 146 (2+16+128) only
        // when all three slots read "same" and bit 0 is clear. Example: if onClose changed, dirty
        // is 2|32|128 = 162, which masks to 130, so the screen recomposes.
        if ((dirty & 731) != 146 || !startRestartGroup.getSkipping()) {
            // The success page is reported on every pass that is not skipped, before the scaffold
            // is built.
            PageTrackingKt.trackPage(AnalyticsHelper.PageName.PIN_RESET_SUCCESS, startRestartGroup, 6);
            // rememberComposableLambda keeps the lambda in the composition and swaps in the new
            // body, so captured values such as onClose stay current.
            Function2 topBar = (Function2) ComposableLambdaKt.rememberComposableLambda(-709065150, true, new Function2() {
                @Override
                public Object invoke(Object p0, Object p1) {
                    TopBarContent((Composer) p0, ((Number) p1).intValue());
                    return Unit.INSTANCE;
                }

                public final void TopBarContent(Composer composer2, int topBarChanged) {
                    if ((topBarChanged & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The top bar is titled with request_approved, and its action slot is a
                        // PinResetCloseButton wrapping onClose.
                        TopBars.TopBar((CharSequence) StringResources_androidKt.stringResource(R.string.request_approved, composer2, 0), 0L, 0L,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(588111641, true,
                                        new PinResetCloseButton(onClose), composer2, 54), null, composer2, 3072, 22);
                    }
                }
            }, startRestartGroup, 54);
            Function3 content = (Function3) ComposableLambdaKt.rememberComposableLambda(1798631419, true, new Function3() {
                @Override
                public Object invoke(Object p0, Object p1, Object p2) {
                    BodyContent((PaddingValues) p0, (Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void BodyContent(PaddingValues paddingValues, Composer composer2, int bodyChanged) {
                    Intrinsics.checkNotNullParameter(paddingValues, "");
                    // The padding slot is compared only if the caller left it at 0. After that,
                    // the flags masked by 91 must equal 18 for the body to skip.
                    if ((((bodyChanged & 14) == 0 ? bodyChanged | (composer2.changed(paddingValues) ? 4 : 2) : bodyChanged) & 91) == 18
                            && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The two body strings are joined with two HTML line breaks, then parsed
                        // by HtmlCompat so markup in the resources becomes spans.
                        Spanned spanned = HtmlCompat.fromHtml(StringResources_androidKt.stringResource(R.string.PINReset_requestPINResetStatus_body,
                                composer2, 0) + "<br/><br/>"
                                + StringResources_androidKt.stringResource(R.string.PINReset_requestPINResetStatus_infoBody,
                                composer2, 0), 63);
                        Intrinsics.checkNotNullExpressionValue(spanned, "");
                        // The spans are converted into an AnnotatedString for StatusContent to
                        // render.
                        AnnotatedString body = JavaCompose.annotatedString(spanned);
                        // Applies the scaffold's inner padding first, then vertical scrolling. The
                        // scroll state is remembered and starts at 0.
                        Modifier modifier = ScrollKt.verticalScroll(PaddingKt.padding((Modifier) Modifier.Companion, paddingValues),
                                ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false);
                        // These local copies are what the remembered button callback below
                        // captures.
                        Function1 viewRequest = onViewRequest;
                        String id = requestId;
                        // Opens the first of four nested source markers: column, layout, node, and
                        // column content. The ends at the bottom close them innermost first, with
                        // endNode between the first end and the other three, so the starts and
                        // ends must stay balanced.
                        ComposerKt.sourceInformationMarkerStart(composer2, -483455358,
                                "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
                        // The column stacks its children from the top and aligns them to the start
                        // edge.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), composer2, 0);
                        ComposerKt.sourceInformationMarkerStart(composer2, -1323940314,
                                "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                        // The key hash, composition locals and materialized modifier are read
                        // before the node starts, so they can be set on it.
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer2, -692256719,
                                "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                        // A node is emitted only when the composer's applier is an Applier;
                        // otherwise invalidApplier is called.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        // While inserting, a new node is created from the factory; on later passes
                        // the existing node is reused.
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater = composer2;
                        // The node receives its measure policy and resolved locals first, then the
                        // key hash and modifier.
                        JavaCompose.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaCompose.set(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is stored and applied only on insert or when it differs
                        // from the remembered value.
                        if (updater.getInserting()
                                || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(keyHash));
                            updater.apply(Integer.valueOf(keyHash), setKeyHash);
                        }
                        JavaCompose.set(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart(composer2, -384784025, "C88@4444L9:Column.kt#2w3rfo");
                        ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                        // A full-width spacer of height 48 pushes the status content down from the
                        // top.
                        SpacerKt.Spacer(SizeKt.fillMaxWidth(JavaCompose.height((Modifier) Modifier.Companion, 48), 1.0F), composer2, 6);
                        Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_pin_reset_lock, composer2, 0);
                        CharSequence heading = (CharSequence) StringResources_androidKt.stringResource(R.string.PINReset_requestPINReset_Success_bodyHeading,
                                composer2, 0);
                        CharSequence bodyText = (CharSequence) body;
                        TextAlign textAlignment = JavaCompose.textAlign();
                        CharSequence buttonText = (CharSequence) StringResources_androidKt.stringResource(R.string.PINReset_view_request,
                                composer2, 0);
                        // The replaceable group keeps the remembered click lambda at a fixed slot.
                        composer2.startReplaceableGroup(174897163);
                        boolean callbackChanged = composer2.changed(viewRequest);
                        boolean idChanged = composer2.changed(id);
                        Object remembered = composer2.rememberedValue();
                        // The click callback is rebuilt when viewRequest or id changed, or when
                        // nothing is stored yet. Otherwise StatusContent gets the same instance as
                        // before.
                        if (callbackChanged | idChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = (Function0<Unit>) () -> openRequest(viewRequest, id);
                            composer2.updateRememberedValue(remembered);
                        }
                        Function0 onButtonClick = (Function0) remembered;
                        composer2.endReplaceableGroup();
                        // StatusContent receives the lock painter, heading, HTML body, text
                        // alignment, button text and the remembered click callback.
                        StatusScreens.StatusContent(null, painter, heading, bodyText, textAlignment, buttonText, onButtonClick, null, null, composer2, 64, 385);
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                        // Closes the column node after its children have been emitted.
                        composer2.endNode();
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                    }
                }
            }, startRestartGroup, 54);
            // The Scaffold receives both lambdas and supplies the PaddingValues that content
            // applies.
            JavaCompose.Scaffold(topBar, content, startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope is re-run with the caller's original flags (changed), not the locally computed dirty.
            endRestartGroup.updateScope((composer2, ignored) -> PinResetDoneScreenUpdate(requestId, onClose, onViewRequest, changed, composer2, (int) ignored));
        }
    }

    /**
     * Checks the captured arguments again, then re-enters PinResetDoneScreen with bit 0 ORed into
     * the original flags.
     */
    private static final Unit PinResetDoneScreenUpdate(String requestId, Function0 onClose, Function1 onViewRequest, int changed, Composer composer, int ignored) {
        Intrinsics.checkNotNullParameter(requestId, "");
        Intrinsics.checkNotNullParameter(onClose, "");
        Intrinsics.checkNotNullParameter(onViewRequest, "");
        PinResetDoneScreen(requestId, onClose, onViewRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @RuntimeAnnotation
    public static final void PinResetScreen(Composer composer, int changed) {
        // Skips only when changed is exactly 0 and the composer allows skipping. Any set bit,
        // including bit 0 from PinResetScreenUpdate, runs the body again.
        Composer startRestartGroup = composer.startRestartGroup(-889339097);
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            // SnackbarDemo receives false and the help lambda from CardHelpScreenContent.
            SnackbarDemoKt.SnackbarDemo(false, CardHelpScreenContent.INSTANCE.getHelpLambda(), startRestartGroup, 48, 1);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, ignored) -> PinResetScreenUpdate(changed, composer2, (int) ignored));
        }
    }

    private static final Unit PinResetScreenUpdate(int changed, Composer composer, int ignored) {
        PinResetScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Click handler for the view-request button. It checks both arguments and passes id to
     * callback.
     */
    private static final Unit openRequest(Function1 callback, String id) {
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(id, "");
        callback.invoke(id);
        return Unit.INSTANCE;
    }
}
