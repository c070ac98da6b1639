/*
 * Shows an image loaded from a source string through three slots: while the painter reports
 * loading it runs the loading slot, on success it hands the painter to content, and for any other
 * state it runs the error slot. showScreen opens a restart group, works out per-parameter change
 * bits, and skips when nothing changed. Otherwise it fills in default slots, reads the Android
 * Context from the composition and builds the load request. Finally it registers rerender so the
 * runtime can call showScreen again with the same arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenFrame {

    // Loads the image at source and shows the loading, image or error content for its current state.
    public static final void showScreen(
            String source,
            Function3<? super Painter, ? super Composer, ? super Integer, Unit> content,
            Function2<? super Composer, ? super Integer, Unit> loading,
            Function2<? super Composer, ? super Integer, Unit> errorInfo,
            Composer composer,
            int $changed,
            int $default) {

        // Only source and content are null-checked here; loading and errorInfo are not, because
        // their default bits can ask for replacements further down.
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(content, "");

        Composer $composer = composer.startRestartGroup(973102800);

        int realChanged$iv;
        // Each parameter owns a 3-bit slot in the changed mask, starting at bit 1 for source and
        // moving up 3 bits per parameter. A defaulted parameter gets 6 in its slot. Otherwise,
        // unless the caller already filled the slot, it gets 4 when the composer sees a change and
        // 2 when it does not.
        if (($default & 1) != 0) {
            realChanged$iv = $changed | 6;
        } else if (($changed & 14) == 0) {
            realChanged$iv = ($composer.changed(source) ? 4 : 2) | $changed;
        } else {
            realChanged$iv = $changed;
        }
        if (($default & 2) != 0) {
            realChanged$iv |= 48;
        } else if (($changed & 112) == 0) {
            realChanged$iv |= $composer.changedInstance(content) ? 32 : 16;
        }

        int realLoading$iv = $default & 4;
        if (realLoading$iv != 0) {
            realChanged$iv |= 384;
        } else if (($changed & 896) == 0) {
            realChanged$iv |= $composer.changedInstance(loading) ? 256 : 128;
        }
        int realErrorInfo$iv = $default & 8;
        if (realErrorInfo$iv != 0) {
            realChanged$iv |= 3072;
        } else if (($changed & 7168) == 0) {
            realChanged$iv |= $composer.changedInstance(errorInfo)
                    ? 2048
                    : 1024;
        }
        // Mask 5851 checks bit 0 plus the lowest and highest bit of every slot against 1170, so
        // skipping happens only when every slot reads 2 or 6. For example, four unchanged
        // parameters give 2+16+128+1024 = 1170 and skip, while a changed source puts 4 in the
        // first slot and the test fails.
        if (((realChanged$iv & 5851) == 1170) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (realLoading$iv != 0) {
                loading = ScreenFrameDefaults.INSTANCE.loading();
            }

            if (realErrorInfo$iv != 0) {
                errorInfo = ScreenFrameDefaults.INSTANCE.error();
            }

            CompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            ComposerKt.sourceInformationMarkerStart($composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            Object consumed = $composer.consume(localContext);
            ComposerKt.sourceInformationMarkerEnd($composer);
            Context ctx = (Context) consumed;

            UiState uiState = ImagePainters.rememberPainter(
                    new ImageLoadRequest.Builder(ctx).data(source).option(ImageLoadOption.PRESET).build(),
                    null, null, null, 0, $composer, 8, 30);

            UiState.State state = uiState.getState();

            if (state instanceof UiState.State.Loading) {
                $composer.startReplaceableGroup(527694615);
                // Shifting right by 6 moves loading's slot down to bits 1 to 3, so 256 (changed)
                // arrives as 4 in the slot the callee reads.
                loading.invoke($composer, (realChanged$iv >> 6) & 14);
                $composer.endReplaceableGroup();
            } else {
                if (state instanceof UiState.State.Success) {
                    $composer.startReplaceableGroup(527696448);
                    content.invoke(uiState, $composer, realChanged$iv & 112);
                    $composer.endReplaceableGroup();
                } else {
                    $composer.startReplaceableGroup(527697593);
                    errorInfo.invoke($composer, (realChanged$iv >> 9) & 14);
                    $composer.endReplaceableGroup();
                }
            }
        }

        // These are copied into effectively final locals so the restart lambda below can capture
        // them.
        final Function2 function2 = loading;
        final Function2 function22 = errorInfo;
        ScopeUpdateScope recomposeScope$iv = $composer.endRestartGroup();
        if (recomposeScope$iv != null) {
            recomposeScope$iv.updateScope((nextComposer, nextChanged) -> rerender(source, content, function2, function22, $changed, $default, nextComposer, (int) nextChanged));
        }
    }

    private static final Unit rerender(
            String str,
            Function3 function3,
            Function2 function2,
            Function2 function22,
            int $changed,
            int $default,
            Composer $composer,
            int $force) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(function3, "");
        showScreen(str, function3, function2, function22, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
