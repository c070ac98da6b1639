/*
 * Builds a preview of the preference screen in an error state: a fixed base rule plus a second
 * state holding the text "-10" and two error kinds, with every callback doing nothing. Content is
 * the composable body that OutagePreviews wraps as errorStatesPreview. The static handlers only
 * reject a null state.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ca.teldelor.MobileBanking.notifications.ui.ErrorState;

import java.math.BigDecimal;
import java.util.List;

final class ErrorStatesPreview implements Function2 {
    public static final ErrorStatesPreview INSTANCE = new ErrorStatesPreview();

    ErrorStatesPreview() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Content((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // Skipped only when (changed & 11) == 2 and the composer call returns true.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // EMPTY and NEGATIVE are both listed, so the screen receives two error kinds for one
            // state.
            List errorStates = CollectionsKt.listOf(new ErrorState[]{ErrorState.EMPTY, ErrorState.NEGATIVE});
            // The second state holds the text "-10", the flags true and false, and the error list
            // above. It goes into the second slot of PreferenceScreen.
            PreferenceState psCtrMax = new PreferenceState("-10", true, errorStates, false);
            BigDecimal bigDecimal = BigDecimal.TEN;
            // BigDecimal.TEN is a non-null constant, so this check always passes.
            Intrinsics.checkNotNullExpressionValue(bigDecimal, "");
            List strings = CollectionsKt.emptyList();
            AlertRule alertRule = new AlertRule(bigDecimal, strings, true, null, null, null);
            // The first argument wraps the base rule in its own state. The next two slots get
            // null, followed by the four change callbacks.
            NotificationPreferencesKt.PreferenceScreen(new PreferenceState(alertRule), psCtrMax, null, null, new Function1() {
                @Override
                public final Object invoke(Object state) {
                    return ErrorStatesPreview.onFirstChange((PreferenceState) state);
                }
            }, new Function1() {
                @Override
                public final Object invoke(Object state) {
                    return ErrorStatesPreview.onSecondChange((PreferenceState) state);
                }
            }, new Function1() {
                @Override
                public final Object invoke(Object state) {
                    return ErrorStatesPreview.onThirdChange((PreferenceState) state);
                }
            }, new Function1() {
                @Override
                public final Object invoke(Object state) {
                    return ErrorStatesPreview.onFourthChange((PreferenceState) state);
                }
            }, false, false, () -> ErrorStatesPreview.onDismiss(), composer, 920346696, 6, 12);
            // Returning here keeps skipToGroupEnd from running after the screen was drawn.
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Each change handler ignores its argument, but a null state still throws from the null check.
     */
    private static final Unit onFirstChange(PreferenceState it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }

    private static final Unit onSecondChange(PreferenceState it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }

    private static final Unit onThirdChange(PreferenceState it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }

    private static final Unit onFourthChange(PreferenceState it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }

    /**
     * Dismiss does nothing, so the preview stays as built.
     */
    private static final Unit onDismiss() {
        return Unit.INSTANCE;
    }
}
