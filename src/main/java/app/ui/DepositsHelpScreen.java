/*
 * Compose screens for deposit help. DepositsHelpContent records a page view, then shows an FAQ of
 * seven question strings and seven answer strings, with onBack as the back action. Each composable
 * opens a restart group, either draws or skips, and registers a callback that re-invokes it with
 * bit 0 set, so a restarted call draws. The preview draws a snackbar demo with placeholder content
 * rather than the help content.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

public final class DepositsHelpScreen {

    public static final void DepositsHelpContent(Function0<Unit> onBack, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "");
        Composer startRestartGroup = composer.startRestartGroup(-1555651675);
        // Works out whether onBack changed. When the caller left onBack's bits (mask 14) unset, 4
        // is added if the lambda instance changed, else 2; e.g. changed 0 and the same lambda give
        // dirty 2.
        int dirty = (changed & 14) == 0 ? ((startRestartGroup.changedInstance(onBack) ? 4 : 2) | changed) : changed;
        // With dirty 2 and a skipping composer the body is skipped; a set bit 0 or a changed
        // onBack (4) forces drawing.
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            PageTrackingKt.trackPage(AnalyticsHelper.PageName.DEPOSIT_CHEQUE_HELP, startRestartGroup, 6);
            // The questions and answers are listed in the same order, question one beside answer
            // one. The shift moves onBack's bits into the third argument's slot: e.g. dirty 4
            // becomes 256, which the 896 mask keeps.
            FaqScreen.FaqScreen(CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(R.string.deposits_help_question_one, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.deposits_help_question_two, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.deposits_help_question_three, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.deposits_help_question_four, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.deposits_help_question_five, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.deposits_help_question_six, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.deposits_help_question_seven, startRestartGroup, 0)}), CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(R.string.deposits_help_answer_one, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.deposits_help_answer_two, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.deposits_help_answer_three, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.deposits_help_answer_four, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.deposits_help_answer_five, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.deposits_help_answer_six, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.deposits_help_answer_seven, startRestartGroup, 0)}), onBack, startRestartGroup, (dirty << 6) & 896);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback captures the original onBack and changed, so recomposition can replay
            // this call without its caller.
            endRestartGroup.updateScope((composer1, it) -> {
                return contentFlags(onBack, changed, composer1, it);
            });
        }
    }

    /**
     * Replays DepositsHelpContent with bit 0 set by i | 1, so (dirty & 11) can no longer equal 2
     * and the body is drawn.
     */
    private static Unit contentFlags(Function0 onBack, int i, Composer composer, int it) {
        Intrinsics.checkNotNullParameter(onBack, "");
        DepositsHelpContent(onBack, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }


    @RuntimeAnnotation
    public static final void DepositsHelpScreenPreview(Composer composer, int changed) {
        Composer restartGroup = composer.startRestartGroup(-847357995);
        // Draws when any flag is set or the composer is not skipping. The restart path passes
        // changed | 1, so a restarted preview draws.
        if (changed != 0 || !restartGroup.getSkipping()) {
            Boolean bool = false;
            SnackbarDemoKt.SnackbarDemo(bool, PlaceholderComposables.INSTANCE.getPlaceholder(), restartGroup, 48, 1);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer1, it) -> previewFlags(changed, composer1, (int) it));
        }

    }

    private static Unit previewFlags(int i, Composer composer, int it) {
        DepositsHelpScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
