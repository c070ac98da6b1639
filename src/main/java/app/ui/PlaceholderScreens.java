/*
 * Two composables that draw placeholder content. PlaceholderScreen puts the no-eligible-accounts
 * content in a default card, and the preview shows a snackbar holding the eligibility screen. Each
 * one opens a restart group, draws unless no flag is set and the composer is skipping, then
 * registers a callback that re-invokes it with bit 0 set.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class PlaceholderScreens {


    public static final void PlaceholderScreen(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1616707033);
        // Draws when the caller passed any flag or the composer is not skipping; changed 0 with a
        // skipping composer keeps the previous output.
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            // A card with all its defaults (modifier, shape, colours, border, elevation); 6 (3 << 1)
            // marks the content lambda as static.
            JavaCompose.Card(NoEligibleAccountsComposables.INSTANCE.getNoEligibleAccounts(), startRestartGroup, 6);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer1, it) -> screenFlags(changed, composer1, (int) it));
        }

    }

    /**
     * Replays PlaceholderScreen with changed | 1, which is never 0, so the restarted call draws.
     */
    private static Unit screenFlags(int i, Composer composer, int it) {
        PlaceholderScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }


    @RuntimeAnnotation
    public static final void PlaceholderScreenPreview(Composer composer, int changed) {
        Composer restartGroup = composer.startRestartGroup(-482541499);
        if (changed != 0 || !restartGroup.getSkipping()) {
            Boolean bool = false;
            long j = 0;
            JavaCompose.Snackbar(bool, j, NoEligibleAccountsComposables.INSTANCE.getEligibilityScreen(), restartGroup, 384, 3);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer1, it) -> previewFlags(changed, composer1, (int) it));
        }

    }

    /**
     * Same replay for the preview: with bit 0 set, changed is never 0 and the snackbar is drawn.
     */
    private static Unit previewFlags(int i, Composer composer, int it) {
        PlaceholderScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
