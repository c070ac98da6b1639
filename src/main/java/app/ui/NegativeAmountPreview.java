/*
 * Previews the preference screen with a "-10" entry that carries no error kinds, next to the same
 * base alert rule used by ErrorStatesPreview. Content builds both states and hands them to
 * PreferenceScreen with no-op callbacks. OutagePreviews wraps INSTANCE as negativeAmountPreview.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class NegativeAmountPreview implements Function2 {
    public static final NegativeAmountPreview INSTANCE = new NegativeAmountPreview();

    NegativeAmountPreview() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Content((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // Draws unless i & 11 is 2 and the composer is skipping; i = 2 may skip, while i = 0 gives
        // 0 & 11 = 0 and always draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // This is a fresh empty list, so unlike ErrorStatesPreview no error kind is attached
            // even though the text is negative.
            List errorStates = new ArrayList();
            PreferenceState negativeAmountState = new PreferenceState("-10", true, errorStates, false);
            BigDecimal bigDecimal = BigDecimal.TEN;
            Intrinsics.checkNotNullExpressionValue(bigDecimal, "");
            List deliveryChannels = CollectionsKt.emptyList();
            // This is the same base rule every preview builds: amount 10, the empty list and
            // the true flag.
            AlertRule alertRule = new AlertRule(bigDecimal, deliveryChannels, true, null, null, null);
            // The call has the same shape as in ErrorStatesPreview. The only other difference is
            // that the second flag after the callbacks is true here instead of false.
            NotificationPreferencesKt.PreferenceScreen(new PreferenceState(alertRule), negativeAmountState, null, null, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return NegativeAmountPreview.onFirstChange((PreferenceState) obj);
                }
            }, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return NegativeAmountPreview.onSecondChange((PreferenceState) obj);
                }
            }, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return NegativeAmountPreview.onThirdChange((PreferenceState) obj);
                }
            }, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return NegativeAmountPreview.onFourthChange((PreferenceState) obj);
                }
            }, false, true, () -> NegativeAmountPreview.onDismiss(), composer, 920346696, 6, 12);
            // Returning here keeps skipToGroupEnd from running after the screen was drawn.
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * All four change handlers only null-check the state and return Unit, so they store nothing
     * from edits made in the preview.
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
     * Dismiss is a no-op.
     */
    private static final Unit onDismiss() {
        return Unit.INSTANCE;
    }
}
