/*
 * Two composables, ReNotifyButton and StopButton, each show a confirmation dialog that a boolean
 * MutableState controls, with a confirm and dismiss button row inside it. Each one builds a
 * remembered composable lambda. The lambda reads the confirm label from a string resource,
 * remembers click handlers keyed on q and onConfirm, and passes them to ButtonsKt.ButtonRow. That
 * lambda and a fixed alert content go to AlertDialogs.ShowConfirmDialog together with q. Both
 * handlers set q to false, and confirm then runs onConfirm. After its restart group closes, each
 * composable registers a function that calls it again when Compose restarts that scope.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationButtonsKt {
    /**
     * q is shared by the dialog and both handlers, and onConfirm runs only after q has been
     * cleared. The call must happen inside composition on the given composer, and changed carries
     * the caller's knowledge of which arguments changed.
     */
    public static final void ReNotifyButton(final MutableState<Boolean> q, final Function0<Unit> onConfirm, Composer composer, final int changed) {
        int dirty;
        final MutableState mutableState = q;
        Function0 function0 = onConfirm;
        Intrinsics.checkNotNullParameter(mutableState, "");
        Intrinsics.checkNotNullParameter(function0, "");
        // Opens a restart group so this call can be recomposed on its own. Both the skip path and
        // the draw path fall through to endRestartGroup below, which closes it.
        Composer currentComposer = composer.startRestartGroup(1438169287);
        // When the caller's flags say nothing about q, the composer is asked. 4 marks q as changed
        // since the last composition and 2 marks it as unchanged, and the caller's other flag bits
        // are kept.
        if ((changed & 14) == 0) {
            dirty = ((currentComposer.changed((Object) mutableState) ? 4 : 2) | changed);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // The same check for onConfirm compares by instance: 32 when a different function
            // object was passed, 16 when it is the same one.
            dirty |= currentComposer.changedInstance(function0) ? 32 : 16;
        }
        // Skip recomposition when neither parameter changed
        if ((dirty & 91) == 18 && currentComposer.getSkipping()) {
            // The previously emitted dialog is reused, and no lambda or handler is rebuilt.
            currentComposer.skipToGroupEnd();
        } else {
            // i keeps dirty so that the dialog call below can forward q's change bits through (i &
            // 14).
            int i = dirty;
            // rememberComposableLambda keeps one lambda instance across recompositions of this
            // group, so ShowConfirmDialog receives a stable content argument. The anonymous class
            // reads q and onConfirm directly from the enclosing parameters.
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-1319663131, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    content(innerComposer, innerChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer innerComposer, int innerChanged) {
                    // Skips the button row when the flags passed in by the dialog report no change
                    // and the composer allows skipping.
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // The confirm label is looked up on each composition of the row.
                        String text = StringResources_androidKt.stringResource(R.string.re_notify, innerComposer, 0);
                        // Each handler has its own replace group, so the following rememberedValue
                        // call reads the confirm handler's slot and never the dismiss handler's
                        // slot.
                        innerComposer.startReplaceGroup(1648946607);
                        boolean stateChanged = innerComposer.changed(q);
                        boolean confirmChanged = innerComposer.changed((Object) onConfirm);
                        MutableState state = q;
                        Function0 confirmAction = onConfirm;
                        Object remembered = innerComposer.rememberedValue();
                        // A new handler is built when q or onConfirm differs from the last
                        // composition, or on first composition when the slot is still empty.
                        // Otherwise the stored instance is reused, so ButtonRow receives the same
                        // object.
                        if (stateChanged | confirmChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = (Function0<Unit>) () -> confirm(state, confirmAction);
                            innerComposer.updateRememberedValue(remembered);
                        }
                        Function0 onConfirmClick = (Function0) remembered;
                        innerComposer.endReplaceGroup();
                        // The dismiss handler is keyed only on q because it never calls onConfirm.
                        innerComposer.startReplaceGroup(1648950070);
                        boolean dismissStateChanged = innerComposer.changed(q);
                        MutableState dismissState = q;
                        Object rememberedDismiss = innerComposer.rememberedValue();
                        if (dismissStateChanged || rememberedDismiss == Composer.Companion.getEmpty()) {
                            rememberedDismiss = (Function0<Unit>) () -> dismiss(dismissState);
                            innerComposer.updateRememberedValue(rememberedDismiss);
                        }
                        Function0 onDismissClick = (Function0) rememberedDismiss;
                        innerComposer.endReplaceGroup();
                        ButtonsKt.ButtonRow(onConfirmClick, onDismissClick, text, null, innerComposer, 0, 8);
                    }
                }

                // q is cleared before action runs, so the dialog is already marked closed while
                // the action executes, even if the action throws.
                private static final Unit confirm(MutableState state, Function0 action) {
                    Intrinsics.checkNotNullParameter(state, "");
                    Intrinsics.checkNotNullParameter(action, "");
                    state.setValue(false);
                    action.invoke();
                    return Unit.INSTANCE;
                }

                // Closes the dialog without running the caller's action.
                private static final Unit dismiss(MutableState state) {
                    Intrinsics.checkNotNullParameter(state, "");
                    state.setValue(false);
                    return Unit.INSTANCE;
                }
            }, currentComposer, 54);
            // (i & 14) forwards q's change bits so the dialog can skip work when q is unchanged.
            // The lambda supplies the buttons, and getRenotifyAlertContent supplies the body.
            AlertDialogs.ShowConfirmDialog(mutableState, null, null, null, EtransferHistoryComposables.INSTANCE.getRenotifyAlertContent(), (Function2) composableLambda, currentComposer, (i & 14) | 221568, 10);
        }
        // A null scope means Compose will not restart this group, so no restart function is
        // registered.
        ScopeUpdateScope scopeUpdateScope = currentComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // On restart the call is repeated with the captured arguments and the caller's
            // original changed flags, not with dirty.
            scopeUpdateScope.updateScope((updatedComposer, force) -> restartReNotifyButton(mutableState, function0, changed, updatedComposer, (int) force));
        }
    }

    /**
     * Follows the same flow as ReNotifyButton. Only the group keys, the stop label resource and
     * the stop alert content differ.
     */
    public static final void StopButton(final MutableState<Boolean> q, final Function0<Unit> onConfirm, Composer composer, final int changed) {
        int dirty;
        final MutableState mutableState = q;
        Function0 function0 = onConfirm;
        Intrinsics.checkNotNullParameter(mutableState, "");
        Intrinsics.checkNotNullParameter(function0, "");
        Composer currentComposer = composer.startRestartGroup(-1208910920);
        if ((changed & 14) == 0) {
            dirty = ((currentComposer.changed((Object) mutableState) ? 4 : 2) | changed);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= currentComposer.changedInstance(function0) ? 32 : 16;
        }
        // Skip recomposition when neither parameter changed
        if ((dirty & 91) == 18 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            int i = dirty;
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-1754886698, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    content(innerComposer, innerChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        String text = StringResources_androidKt.stringResource(R.string.stop, innerComposer, 0);
                        innerComposer.startReplaceGroup(778579132);
                        boolean stateChanged = innerComposer.changed(q);
                        boolean confirmChanged = innerComposer.changed((Object) onConfirm);
                        MutableState state = q;
                        Function0 confirmAction = onConfirm;
                        Object remembered = innerComposer.rememberedValue();
                        if (stateChanged | confirmChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = (Function0<Unit>) () -> confirm(state, confirmAction);
                            innerComposer.updateRememberedValue(remembered);
                        }
                        Function0 onConfirmClick = (Function0) remembered;
                        innerComposer.endReplaceGroup();
                        innerComposer.startReplaceGroup(778582471);
                        boolean dismissStateChanged = innerComposer.changed(q);
                        MutableState dismissState = q;
                        Object rememberedDismiss = innerComposer.rememberedValue();
                        if (dismissStateChanged || rememberedDismiss == Composer.Companion.getEmpty()) {
                            rememberedDismiss = (Function0<Unit>) () -> dismiss(dismissState);
                            innerComposer.updateRememberedValue(rememberedDismiss);
                        }
                        Function0 onDismissClick = (Function0) rememberedDismiss;
                        innerComposer.endReplaceGroup();
                        ButtonsKt.ButtonRow(onConfirmClick, onDismissClick, text, null, innerComposer, 0, 8);
                    }
                }

                private static final Unit confirm(MutableState state, Function0 action) {
                    Intrinsics.checkNotNullParameter(state, "");
                    Intrinsics.checkNotNullParameter(action, "");
                    state.setValue(false);
                    action.invoke();
                    return Unit.INSTANCE;
                }

                private static final Unit dismiss(MutableState state) {
                    Intrinsics.checkNotNullParameter(state, "");
                    state.setValue(false);
                    return Unit.INSTANCE;
                }
            }, currentComposer, 54);
            // getStopAlertContent replaces the re-notify body, and the flag handling is the same
            // as in ReNotifyButton.
            AlertDialogs.ShowConfirmDialog(mutableState, null, null, null, EtransferHistoryComposables.INSTANCE.getStopAlertContent(), (Function2) composableLambda, currentComposer, (i & 14) | 221568, 10);
        }
        ScopeUpdateScope scopeUpdateScope = currentComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((updatedComposer, force) -> restartStopButton(mutableState, function0, changed, updatedComposer, (int) force));
        }
    }

    /**
     * Re-entry point when Compose restarts StopButton. It ORs 1 into the saved flags, passes them
     * through updateChangedFlags, and ignores force.
     */
    private static final Unit restartStopButton(MutableState q, Function0 onConfirm, int changed, Composer composer, int force) {
        Intrinsics.checkNotNullParameter(q, "");
        Intrinsics.checkNotNullParameter(onConfirm, "");
        StopButton(q, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Re-entry point when Compose restarts ReNotifyButton, using the same flag handling as
     * restartStopButton.
     */
    private static final Unit restartReNotifyButton(MutableState q, Function0 onConfirm, int changed, Composer composer, int force) {
        Intrinsics.checkNotNullParameter(q, "");
        Intrinsics.checkNotNullParameter(onConfirm, "");
        ReNotifyButton(q, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
