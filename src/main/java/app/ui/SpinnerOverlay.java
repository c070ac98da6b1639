/*
 * Composables for a full-screen loading spinner and two snackbar previews, all following one
 * pattern. Each opens a restart group with its own key, skips when the runtime allows, and
 * otherwise emits content. It then registers a private helper that calls the composable again with
 * bit 0 of the original changed flags set.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import ca.teldelor.MobileBanking.R;

import kotlin.Unit;

public final class SpinnerOverlay {

    // Spinner overlay on a transparent backdrop, drawn only while visible is true.
    public static final void CircularSpinner(boolean visible, Composer composer, int $changed) {
        int $dirty$iv;

        Composer $composer = composer.startRestartGroup(-1205656328);
        $dirty$iv = $changed;
        // visible occupies bits 1 to 3. When the caller left them empty, 4 records a change and 2
        // records no change.
        if ((($changed & 14) == 0)) {
            $dirty$iv |= $composer.changed(visible) ? 4 : 2;
        }
        // Mask 11 tests bit 0 and the outer bits of visible's slot; equality with 2 means
        // unchanged and not forced, so the previous output is kept.
        if ((($dirty$iv & 11) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else if (visible) {
            Modifier modifier = Modifier.Companion;
            Modifier baseModifier = FillModifiers.fillMax(modifier, 0.0f, 1, null);
            // UI tests can match this tag string to locate the overlay.
            Modifier testTag = TestTagger.testTag(baseModifier, "CircularSpinner");

            Surfaces.surface(testTag, null, ColorResources.colorResource(R.color.overlay_transparent, $composer, 0), 0L, null, 0.0f, ContentComposables.INSTANCE.spinnerContent(), $composer, 1572870, 58);
        }
        ScopeUpdateScope scope$iv = $composer.endRestartGroup();
        if (scope$iv != null) {
            scope$iv.updateScope((nextComposer, nextChanged) -> updateCircularSpinner(visible, $changed, nextComposer, (int) nextChanged));
        }
    }

    public static final void SnackbarPreview(Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-80285800);
        // These previews take no arguments, so any nonzero changed value, or a composer that is
        // not skipping, forces the snackbar to be drawn again.
        if (($changed != 0) || !$composer.getSkipping()) {
            SnackbarDemoKt.Snackbar(false, 0L, ContentComposables.INSTANCE.snackbarContent(), $composer, 384, 3);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope$iv = $composer.endRestartGroup();
        if (scope$iv != null) {
            scope$iv.updateScope((nextComposer, nextChanged) -> updateSnackbarPreview($changed, nextComposer, (int) nextChanged));
        }
    }

    public static final void SnackbarPreviewAlt(Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-1392009284);
        if (($changed != 0) || !$composer.getSkipping()) {
            SnackbarDemoKt.Snackbar(false, 0L, ContentComposables.INSTANCE.snackbarAltContent(), $composer, 384, 3);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope$iv = $composer.endRestartGroup();
        if (scope$iv != null) {
            scope$iv.updateScope((nextComposer, nextChanged) -> updateSnackbarPreviewAlt($changed, nextComposer, (int) nextChanged));
        }
    }

    private static final Unit updateSnackbarPreview(int $changed, Composer $composer, int $force) {
        SnackbarPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit updateSnackbarPreviewAlt(int $changed, Composer $composer, int $force) {
        SnackbarPreviewAlt($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit updateCircularSpinner(boolean z, int $changed, Composer $composer, int $force) {
        CircularSpinner(z, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
