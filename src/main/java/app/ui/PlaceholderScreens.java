package app.ui;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class PlaceholderScreens {


    public static final void PlaceholderScreen(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1616707033);
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            // The default mask 63 sets bits 0-5, so the six leading placeholder arguments are
            // replaced by defaults. 1572864 (3 << 19) marks the seventh argument, the lambda, as
            // static.
            PlaceholderCard.Content(null, null, 0L, 0L, null, 0.0F, NoEligibleAccountsComposables.INSTANCE.getLambda1(), startRestartGroup, 1572864, 63);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition re-enters with the original flags plus bit 0.
            endRestartGroup.updateScope((composer1, it) -> screenFlags(changed, composer1, (int) it));
        }

    }

    private static Unit screenFlags(int i, Composer composer, int it) {
        PlaceholderScreen(composer, BitMaskHelper.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }


    @RuntimeAnnotation
    public static final void PlaceholderScreenPreview(Composer composer, int changed) {
        Composer restartGroup = composer.startRestartGroup(-482541499);
        if (changed != 0 || !restartGroup.getSkipping()) {
            Boolean bool = false;
            long j = 0;
            // 384 (3 << 7) marks the third argument as static. Default mask 3 replaces the first
            // two arguments.
            SnackbarDemoKt.SnackbarDemoWithColor(bool, j, NoEligibleAccountsComposables.INSTANCE.getLambda2(), restartGroup, 384, 3);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer1, it) -> previewFlags(changed, composer1, (int) it));
        }

    }

    private static Unit previewFlags(int i, Composer composer, int it) {
        PlaceholderScreenPreview(composer, BitMaskHelper.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
