/*
 * Embeds Android fragments in a Compose layout. FragmentHost keeps a generated view id in saveable
 * state and hands AndroidView a factory that builds a FragmentContainerView with that id. When the
 * context is a FragmentActivity, the factory lets the caller's function fill a fragment
 * transaction and then commits it. A DisposableEffect keyed on the current view and context
 * returns a FragmentRemover, which looks up the fragment by the same id and removes it. The id
 * state is the one value shared by the factory and the remover, read through readId and the public
 * getId.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentHostKt {
    /**
     * Public accessor so FragmentRemover can read the container id held in the state.
     */
    public static final int getId(MutableIntState mutableState) {
        return readId(mutableState);
    }

    /**
     * function2 gets an open transaction and the container id, and should add fragments to it; the
     * host commits. changedFlags and defaultFlags carry the argument-changed and default-argument
     * bits.
     */
    public static final void FragmentHost(Modifier modifier, final Function2<? super FragmentTransaction, ? super Integer, Unit> function2, Composer composer, final int changedFlags, final int defaultFlags) {
        int dirty;
        String sourceInfo;
        Intrinsics.checkNotNullParameter(function2, "");
        Composer startRestartGroup = composer.startRestartGroup(-1909920323);
        // Bit 1 of defaultFlags means modifier was left out; it becomes Modifier.Companion below.
        final int modifierDefaulted = defaultFlags & 1;
        // Each argument owns a three-bit slot in the flags: modifier's is masked by 14 and
        // function2's by 112. The checks below set 4 or 32 when the composer reports a change and
        // 2 or 16 when it does not.
        if (modifierDefaulted != 0) {
            // A defaulted modifier is marked with 6, and 6 & 91 = 2, so the skip test below treats
            // it like an unchanged one.
            dirty = changedFlags | 6;
        } else if ((changedFlags & 14) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 112) == 0) {
            dirty |= startRestartGroup.changedInstance(function2) ? 32 : 16;
        }
        // Skips only when bit 0 is clear and both slots read as unchanged. Modifier 2 plus
        // function2 16 gives 18; a changed function2 gives 2 | 32 = 34, and 34 & 91 = 2, so the
        // body runs.
        if ((dirty & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                modifier = Modifier.Companion;
            }
            // The lambda runs only when nothing is remembered or restored, so the generated id
            // stays the same across recompositions and saved-state restore, and the container and
            // the remover look up the same fragment.
            MutableIntState rememberSaveable = RememberSaveableKt.<MutableIntState>rememberSaveable(new Object[0], null, null, () -> createId(), startRestartGroup, 3080, 6);
            startRestartGroup.startReplaceableGroup(981710895);
            boolean idChanged = startRestartGroup.changed(rememberSaveable);
            boolean function2Changed = (dirty & 112) == 32;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The factory is rebuilt only on first composition or when the id state or function2
            // changed, so AndroidView is not handed a new factory on every pass.
            if (idChanged | function2Changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1<Context, FragmentContainerView>) ctx -> createFragmentContainer(rememberSaveable, function2, ctx);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // Shifting by 3 moves modifier's slot (14) into AndroidView's second-argument slot
            // (112); the 4 marks the third argument, passed as null, as defaulted.
            AndroidView_androidKt.AndroidView((Function1) rememberedValue, modifier, (Function1) null, startRestartGroup, (dirty << 3) & 112, 4);
            CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
            sourceInfo = "CC:CompositionLocal.kt#9igjgp";
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2023513938, sourceInfo);
            Object context = startRestartGroup.consume(localContext);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // When the context is not itself a FragmentActivity the manager is null, and the
            // remover then finds nothing to remove.
            FragmentActivity fragmentActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
            FragmentManager fragmentManager = fragmentActivity != null ? fragmentActivity.getSupportFragmentManager() : null;
            CompositionLocal<View> localView = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalView();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2023513938, sourceInfo);
            Object view = startRestartGroup.consume(localView);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            CompositionLocal<Context> effectLocalContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2023513938, sourceInfo);
            Object effectContext = startRestartGroup.consume(effectLocalContext);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // Removes the hosted fragment once the view or context changes or the composable leaves.
            EffectsKt.DisposableEffect(view, effectContext, scope -> createRemover(fragmentManager, rememberSaveable, scope), startRestartGroup, 72);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier;
            // Registers how to rerun this composable on restart: the same arguments and
            // defaultFlags, and changedFlags with bit 0 set, passed through updateChangedFlags.
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object composerArg, Object changedArg) {
                    FragmentHostKt.FragmentHost(restartModifier, function2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    private static final int readId(MutableIntState mutableState) {
        return ((IntState) mutableState).getIntValue();
    }

    private static final MutableIntState createId() {
        // View.generateViewId gives an id suitable for setId that does not clash with other
        // generated ids, so two hosts on one screen get different containers.
        return SnapshotIntStateKt.mutableIntStateOf(View.generateViewId());
    }

    private static final FragmentContainerView createFragmentContainer(MutableIntState mutableState, Function2<? super FragmentTransaction, ? super Integer, Unit> function2, Context context) {
        FragmentManager supportFragmentManager;
        Intrinsics.checkNotNullParameter(mutableState, "");
        Intrinsics.checkNotNullParameter(function2, "");
        Intrinsics.checkNotNullParameter(context, "");
        FragmentContainerView fragmentContainerView = new FragmentContainerView(context);
        // The id is set before the transaction runs, so fragments added with it target this
        // container.
        fragmentContainerView.setId(readId(mutableState));
        FragmentActivity fragmentActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
        if (fragmentActivity != null) {
            supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        } else {
            supportFragmentManager = null;
        }
        // Without a FragmentActivity context no transaction is opened and function2 is never
        // called; the empty container is still returned.
        if (supportFragmentManager != null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "");
            function2.invoke(transaction, Integer.valueOf(readId(mutableState)));
            // commit schedules the transaction to run later on the main thread rather than running
            // it immediately.
            transaction.commit();
        }
        return fragmentContainerView;
    }

    private static final DisposableEffectResult createRemover(FragmentManager fragmentManager, MutableIntState mutableState, DisposableEffectScope scope) {
        Intrinsics.checkNotNullParameter(mutableState, "");
        Intrinsics.checkNotNullParameter(scope, "");
        // The scope is unused; the remover gets the manager captured at composition time and the
        // shared id state.
        return new FragmentRemover(fragmentManager, mutableState);
    }
}
