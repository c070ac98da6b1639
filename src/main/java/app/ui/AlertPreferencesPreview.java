package app.ui;

import androidx.compose.runtime.Composer;
import java.math.BigDecimal;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Preview where both states given to the screen come from identical rules (amount 10, an empty
 * list, true flag), so they start out equal in content.
 */
final class AlertPreferencesPreview implements Function2 {
    public static final AlertPreferencesPreview INSTANCE = new AlertPreferencesPreview();

    AlertPreferencesPreview() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Content((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // Same render rule as the other previews: skipped only when (i & 11) == 2 and the composer
        // call returns true.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            BigDecimal bigDecimal = BigDecimal.TEN;
            Intrinsics.checkNotNullExpressionValue(bigDecimal, "");
            List strings = CollectionsKt.emptyList();
            AlertRule alertRule = new AlertRule(bigDecimal, strings, true, null, null, null);
            // state1 goes in the position where the other previews pass their "-10" state.
            PreferenceState state1 = new PreferenceState(alertRule);
            BigDecimal bigDecimal2 = BigDecimal.TEN;
            Intrinsics.checkNotNullExpressionValue(bigDecimal2, "");
            List strings2 = CollectionsKt.emptyList();
            // This is a second, separate AlertRule, so the two states never share one rule
            // instance.
            AlertRule alertRule2 = new AlertRule(bigDecimal2, strings2, true, null, null, null);
            NotificationPreferencesKt.PreferenceScreen(new PreferenceState(alertRule2), state1, null, null, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    // The change handlers ignore the new state, and nothing here stores it.
                    return AlertPreferencesPreview.onFirstChange((PreferenceState) obj);
                }
            }, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return AlertPreferencesPreview.onSecondChange((PreferenceState) obj);
                }
            }, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return AlertPreferencesPreview.onThirdChange((PreferenceState) obj);
                }
            }, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return AlertPreferencesPreview.onFourthChange((PreferenceState) obj);
                }
            }, true, false, () -> AlertPreferencesPreview.onDismiss(), composer, 920346696, 6, 12);
            return;
        }
        composer.skipToGroupEnd();
    }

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

    private static final Unit onDismiss() {
        return Unit.INSTANCE;
    }
}
