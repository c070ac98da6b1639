/*
 * Renders a Compose success page for a CCLI result. It chooses title and body strings by status,
 * formats callerName into the title, and passes them to PageScreen with a checkmark icon and a
 * close button that calls onCloseClick. show compares the incoming changed flags with its
 * parameters to decide whether it may skip, and it registers a restart lambda that calls it again
 * with the same arguments. A preview composable draws a Snackbar with a shared lambda for tooling.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.tooling.preview.Preview;

import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Success screen shown after a CCLI request; status "202" selects the delayed title and body.
public final class CcliSuccessContent {

    /**
     * changed packs three bits per parameter, starting at bit 1 with status, then callerName and
     * onCloseClick. A set bit 0 prevents the skip test below from passing.
     */
    public static final void show(
            String status,
            String callerName,
            Function0<Unit> onCloseClick,
            Composer composer,
            int changed
    ) {
        int dirty;
        Intrinsics.checkNotNullParameter(status, "");
        Intrinsics.checkNotNullParameter(callerName, "");
        Intrinsics.checkNotNullParameter(onCloseClick, "");
        Composer startRestartGroup = composer.startRestartGroup(-1193111167);
        // When the caller's three bits for a parameter are zero, the composer is asked whether it
        // changed: 4 or 2 for status, 32 or 16 for callerName, 256 or 128 for onCloseClick. The
        // larger value means the parameter differs.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(callerName) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changedInstance(onCloseClick) ? 256 : 128;
        }
        // 731 keeps bit 0 and two bits of each slot, and 146 means every slot reads as unchanged.
        // Example: changed 0 with nothing new gives dirty 2|16|128 = 146, so the body is skipped
        // if the composer allows it. A new status gives 4|16|128 = 148, and 148 & 731 = 144, so it
        // recomposes.
        if ((dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            String resolvedTitle;
            // Each branch sits in its own replace group with a distinct key, so switching status
            // between "202" and another value replaces that group's slots instead of reusing them.
            if (Intrinsics.areEqual((Object) status, (Object) "202")) {
                startRestartGroup.startReplaceGroup(-1198248565);
                resolvedTitle = StringResources_androidKt.stringResource(R.string.ccli_success_delay_title, new Object[]{callerName}, startRestartGroup, 64);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1198246267);
                resolvedTitle = StringResources_androidKt.stringResource(R.string.ccli_success_title, new Object[]{callerName}, startRestartGroup, 64);
                startRestartGroup.endReplaceGroup();
            }
            String title = resolvedTitle;
            String secondaryButtonText = null;
            String body;
            // Tests status again for the body in separate groups from the title; unlike the title,
            // the body strings take no format arguments.
            if (Intrinsics.areEqual((Object) status, (Object) "202")) {
                startRestartGroup.startReplaceGroup(-1198242140);
                body = StringResources_androidKt.stringResource(R.string.ccli_success_delay_body, startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1198240066);
                body = StringResources_androidKt.stringResource(R.string.ccli_success_body, startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            }
            // Shifting dirty by 12 and masking with 3670016 (7 << 19) moves onCloseClick's bits from
            // 7–9 up to 19–21, in line with PageScreen's seventh argument, which is onCloseClick.
            // 64 is then ORed in. 401 leaves the page name, text alignment and second button at
            // their defaults.
            PageScreenKt.PageScreen(null, PainterResources_androidKt.painterResource(R.drawable.ic_checkmark_outlined, startRestartGroup, 0), (CharSequence) title, (CharSequence) body, null, (CharSequence) StringResources_androidKt.stringResource(R.string.close, startRestartGroup, 0), onCloseClick, secondaryButtonText, null, startRestartGroup, (dirty << 12) & 3670016 | 64, 401);
        }
        // endRestartGroup returns null when nothing in the body needs a restart scope; otherwise
        // the registered lambda keeps the original arguments for the next run.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this content when its scope is recomposed.
            endRestartGroup.updateScope((composer1, changed1) -> ccliSuccessContent$lambda$10(status, callerName, onCloseClick, changed, composer1, (int) changed1));
        }
    }

    @Preview
    private static final void CcliSuccessContentPreview(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(98499895);
        // Draws unless changed is 0 and the composer reports it is skipping.
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            JavaCompose.Snackbar(false, 0L, ComposableSingletons3.INSTANCE.getLambda1(), startRestartGroup, 384, 3);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer1, changed1) -> CcliSuccessContentPreview$lambda$11(changed, composer1, (int) changed1));
        }
    }

    /**
     * Restart callback for the preview; it ignores the incoming $changed and passes changed | 1
     * instead.
     */
    private static final Unit CcliSuccessContentPreview$lambda$11(int changed, Composer composer, int $changed) {
        CcliSuccessContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This re-enters with the original changed, not the computed dirty, ORed with 1 before
     * conversion.
     */
    private static final Unit ccliSuccessContent$lambda$10(String status, String callerName, Function0<Unit> onCloseClick, int changed, Composer composer, int $changed) {
        // The arguments are checked for null again on every restart, as on the first entry.
        Intrinsics.checkNotNullParameter(status, "");
        Intrinsics.checkNotNullParameter(callerName, "");
        Intrinsics.checkNotNullParameter(onCloseClick, "");
        show(status, callerName, onCloseClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
