/*
 * Composable success screen. It records the ADD_RECIPIENT_SUCCESS page view, then builds a
 * Scaffold with a toolbar titled with the success string and a close action. Its body is a centred
 * PageScreen whose button sends the added recipient id to onPayRecipient. The screen and its
 * preview each open a restart group and build a change bitmask so the body can be skipped. After
 * running, each registers a restart lambda that calls it again with the force bit set. The preview
 * wraps a prebuilt content lambda in SnackbarDemo.
 */
package app.ui;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

public final class ETransferSuccessScreen {
    /**
     * Adapts the id callback to the Unit-returning click lambda. recipientId can be null when the
     * screen's id argument was left at its default.
     */
    private static final Unit invokeOnSelect(Function1<? super String, Unit> onSelect, String recipientId) {
        Intrinsics.checkNotNullParameter(onSelect, "");
        onSelect.invoke(recipientId);
        return Unit.INSTANCE;
    }

    /**
     * addedRecipientId is the recipient id given to onPayRecipient on button click. onClose goes to
     * the toolbar. changedFlags holds the caller's change state, three bits per parameter after a
     * force bit in bit 0. defaultFlags has one bit per defaulted parameter, and only its bit 1 changes
     * behaviour: addedRecipientId becomes null.
     */
    public static final void ETransferSuccessScreen(String addedRecipientId, Function0<Unit> onClose, Function1<? super String, Unit> onPayRecipient, Composer composer, int changedFlags, int defaultFlags) {
        // Change bitmask: bit 0 is force, then three bits for each of the three parameters in
        // order.
        int dirty;
        String resolvedRecipientId = addedRecipientId;
        Intrinsics.checkNotNullParameter(onClose, "");
        Intrinsics.checkNotNullParameter(onPayRecipient, "");
        // Every path must reach endRestartGroup at the bottom, or the composer's group structure
        // breaks.
        Composer startRestartGroup = composer.startRestartGroup(2092078371);
        // A defaulted addedRecipientId is marked static (6), so it is never compared.
        int recipientIdDefaulted = defaultFlags & 1;
        if (recipientIdDefaulted != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 14) == 0) {
            dirty = (startRestartGroup.changed(resolvedRecipientId) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // onClose uses bits 4 to 6: 48 means static, 32 changed and 16 same. changedInstance
        // compares the lambda by instance, not by contents.
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 112) == 0) {
            dirty |= startRestartGroup.changedInstance(onClose) ? 32 : 16;
        }
        // onPayRecipient uses bits 7 to 9, with 384, 256 and 128 playing the same roles as for
        // onClose.
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((896 & changedFlags) == 0) {
            dirty |= startRestartGroup.changedInstance(onPayRecipient) ? 256 : 128;
        }
        // Mask 731 keeps the force bit plus the low and high bit of each slot, and 146 is 2 | 16 |
        // 128, meaning all three are "same". Trace: changedFlags = 0 with nothing changed gives
        // dirty = 146, so the body is skipped if the composer is skipping. A defaulted id gives 6,
        // and 6 & 731 = 2, so a static value also counts as unchanged.
        if ((dirty & 731) != 146 || !startRestartGroup.getSkipping()) {
            // Defaults are applied only when the body runs; a skipped run never reads resolvedRecipientId.
            if (recipientIdDefaulted != 0) {
                resolvedRecipientId = null;
            }
            // Runs on every executed pass of the body, not just the first one.
            PageTrackingKt.TrackPage(AnalyticsHelper.PageName.ADD_RECIPIENT_SUCCESS, startRestartGroup, 6);
            // Captured copy of the id after defaulting, so the content lambda sees null when addedRecipientId
            // was defaulted.
            final String selectedRecipientId = resolvedRecipientId;
            // Both slot lambdas are remembered under fixed keys, so the same instances survive
            // recomposition.
            JavaCompose.Scaffold((Function2) ComposableLambdaKt.rememberComposableLambda(-94534210, true, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    titleContent((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void titleContent(Composer composer, int titleChanged) {
                    // Mask 11 keeps force plus the low and high bit. A result of 2 means "same",
                    // and the title is skipped only if the composer is also skipping.
                    if ((titleChanged & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ToolbarKt.AppToolbar((CharSequence) StringResources_androidKt.stringResource(R.string.success, composer, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(-2025881017, true, new Function2() {
                            @Override
                            public Object invoke(Object composerArg, Object changedArg) {
                                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Composer composer, int closeChanged) {
                                // The toolbar's close action is the screen's onClose, captured
                                // from the enclosing call.
                                if ((closeChanged & 11) != 2 || !composer.getSkipping()) {
                                    ToolbarKt.Toolbar(null, onClose, composer, 0, 1);
                                } else {
                                    composer.skipToGroupEnd();
                                }
                            }
                        }, composer, 54), composer, 0, 0);
                    }
                }
            }, startRestartGroup, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(954101925, true, new Function3() {
                @Override
                public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    content((PaddingValues) paddingArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(PaddingValues contentPadding, Composer composer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(contentPadding, "");
                    // If the caller did not report the padding's state, the composer compares the
                    // padding itself. The body then runs unless the resulting flags say unchanged
                    // and the composer is skipping.
                    if ((((contentChanged & 14) == 0 ? contentChanged | (composer.changed(contentPadding) ? 4 : 2) : contentChanged) & 91) != 18 || !composer.getSkipping()) {
                        // Applying the scaffold's padding keeps the content clear of the toolbar
                        // area.
                        Modifier columnAlign = PaddingKt.padding(Modifier.Companion, contentPadding);
                        final Function1<? super String, Unit> onAddPaymentClick = onPayRecipient;
                        final String recipientId = selectedRecipientId;
                        // Inlined Box layout: measure policy, node creation and node updates
                        ComposerKt.sourceInformationMarkerStart(composer, 733328855, "CC(Box)P(2,1,3)72@3384L130:Box.kt#2w3rfo");
                        // Box content is centred, and propagateMinConstraints is false, so
                        // children are not forced to the Box's minimum size.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        ComposerKt.sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnAlign);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                        // The node must be built by a matching applier; otherwise invalidApplier
                        // reports the error.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // Creates the layout node on first insertion and reuses the existing one
                        // on later passes. It must be closed by endNode further down.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Composer updater = composer;
                        JavaCompose.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaCompose.set(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is pushed to the node only when inserting or when it
                        // differs from the remembered value, which avoids redundant node updates.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        JavaCompose.set(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart(composer, -2146769399, "C73@3429L9:Box.kt#2w3rfo");
                        BoxScope boxScope = BoxScopeInstance.INSTANCE;
                        String title = StringResources_androidKt.stringResource(R.string.success, composer, 0);
                        // Each "Interac" in the message is set in the brand's style (italic).
                        CharSequence successMessage = (CharSequence) StringSplitKt.split$default(StringResources_androidKt.stringResource(R.string.recipient_success_message, composer, 0), "Interac", null, false, 6, null);
                        String buttonText = StringResources_androidKt.stringResource(R.string.pay_recipient, composer, 0);
                        // Both changed calls use a non-short-circuit OR so each call always uses
                        // its slot. Skipping one would shift the remembered slots on the next
                        // pass. The click lambda is rebuilt only when the callback or id changes,
                        // so PageScreen otherwise receives the same onClick instance.
                        composer.startReplaceableGroup(-1795419044);
                        boolean callbackChanged = composer.changed(onAddPaymentClick);
                        boolean inputsChanged = callbackChanged | composer.changed(recipientId);
                        Object rememberedValue = composer.rememberedValue();
                        if (inputsChanged || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = (Function0<Unit>) () -> invokeOnSelect(onAddPaymentClick, recipientId);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer.endReplaceableGroup();
                        PageScreenKt.PageScreen(null, null, title, successMessage, null, buttonText, onClick, null, null, composer, 0, 403);
                        // Closes, in reverse order, the four source markers opened above. endNode
                        // sits between them and closes the Box node.
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        composer.endNode();
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        ComposerKt.sourceInformationMarkerEnd(composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                }
            }, startRestartGroup, 54), startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A null result means no restart scope was recorded, so nothing is registered for later
        // recomposition.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            String restartRecipientId = resolvedRecipientId;
            // Restarts with the id after defaulting and the unchanged defaultFlags, so the same defaults
            // apply again.
            endRestartGroup.updateScope((composer2, changed) -> restartScreen(restartRecipientId, onClose, onPayRecipient, changedFlags, defaultFlags, composer2, (int) changed));
        }
    }

    @RuntimeAnnotation
    public static final void ETransferSuccessScreenPreview(Composer composer, int changedFlags) {
        // The same restart-group pattern as the screen, with no parameter slots.
        Composer startRestartGroup = composer.startRestartGroup(-1514208995);
        // With no parameters, any set bit in changedFlags, including force, means the preview must run.
        if (changedFlags != 0 || !startRestartGroup.getSkipping()) {
            // The first argument is false and the content comes from the singleton lambda holder,
            // so no per-call lambda is created.
            SnackbarDemoKt.SnackbarDemo(false, ComposableSingletons$ETransferSuccessScreenKt.INSTANCE.getLambda1(), startRestartGroup, 48, 1);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed) -> restartPreview(changedFlags, composer2, (int) changed));
        }
    }

    private static final Unit restartPreview(int changedFlags, Composer composer, int ignoredChanged) {
        // Sets the force bit so the restarted call runs its body instead of skipping on the
        // captured flags.
        ETransferSuccessScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Re-enters the screen with the force bit added to the original changedFlags and the original
     * defaultFlags.
     */
    private static final Unit restartScreen(String recipientId, Function0 onClose, Function1 onPayRecipient, int changedFlags, int defaultFlags, Composer composer, int ignoredChanged) {
        Intrinsics.checkNotNullParameter(onClose, "");
        Intrinsics.checkNotNullParameter(onPayRecipient, "");
        ETransferSuccessScreen(recipientId, onClose, onPayRecipient, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
