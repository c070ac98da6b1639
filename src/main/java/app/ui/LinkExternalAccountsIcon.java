/*
 * Draws the active link-external-accounts drawable rotated by -45 degrees inside a restart group.
 * The body skips when the modifier is reported unchanged and the composer allows skipping. The
 * method then registers itself to run again when its scope recomposes.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import ca.teldelor.MobileBanking.R;

public final class LinkExternalAccountsIcon {
    public static final void Icon(Modifier modifier, Composer composer, int changed) {
        Modifier modifier2 = modifier;
        Intrinsics.checkNotNullParameter(modifier2, "");
        Composer startRestartGroup = composer.startRestartGroup(1151821689);
        int dirty = changed;
        // The modifier is compared only when the caller left bits 1-3 at 0. The result is 4 when
        // the modifier changed and 2 when it did not.
        if ((changed & 14) == 0) {
            dirty = (!startRestartGroup.changed(modifier2) ? 2 : 4) | changed;
        }
        // Masking with 11 keeps bits 0, 1 and 3. Only the value 2 (unchanged and not forced) lets
        // the body skip; for example, a changed modifier gives 4, which masks to 0, so the icon is
        // drawn.
        if ((dirty & 11) != 2 || !startRestartGroup.getSkipping()) {
            JavaCompose.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_link_external_accounts_active, startRestartGroup, 0), null, RotateKt.rotate(modifier2, -45.0f), startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback calls IconUpdate with the modifier and flags captured in this
            // call.
            endRestartGroup.updateScope((composer2, nextChanged) -> IconUpdate(modifier, changed, composer2, (int) nextChanged));
        }
    }

    private static final Unit IconUpdate(Modifier modifier, int changed, Composer composer, int nextChanged) {
        Intrinsics.checkNotNullParameter(modifier, "");
        // Bit 0 is ORed in before updateChangedFlags, which marks the re-run as forced.
        Icon(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
