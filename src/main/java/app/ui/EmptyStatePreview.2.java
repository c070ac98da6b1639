package app.ui;

import java.math.BigDecimal;
import java.util.List;

/**
 * Preview where both states given to the screen come from identical rules (amount 10, the icA
 * list, true flag), so they start out equal in content.
 */
final class EmptyStatePreview implements igK {
    public static final EmptyStatePreview INSTANCE = new EmptyStatePreview();

    EmptyStatePreview() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Content((dsw) composer, ((Number) num).intValue());
        return ibY.INSTANCE;
    }

    public final void Content(dsw composer, int i) {
        // Same render rule as the other previews: skipped only when (i & 11) == 2 and the composer
        // call returns true.
        if ((i & 11) != 2 || !composer.addOnConfigurationChangedListener()) {
            BigDecimal bigDecimal = BigDecimal.TEN;
            ihA.write(bigDecimal, "");
            List strings = icA.IconCompatParcelizer();
            AlertRule alertRule = new AlertRule(bigDecimal, strings, true, null, null, null, 56, null);
            // state1 goes in the position where the other previews pass their "-10" state.
            PreferenceState state1 = new PreferenceState(alertRule);
            BigDecimal bigDecimal2 = BigDecimal.TEN;
            ihA.write(bigDecimal2, "");
            List strings2 = icA.IconCompatParcelizer();
            // This is a second, separate AlertRule, so the two states never share one rule
            // instance.
            AlertRule alertRule2 = new AlertRule(bigDecimal2, strings2, true, null, null, null, 56, null);
            NotificationPreferencesKt.PreferenceScreen(new PreferenceState(alertRule2), state1, null, null, new igC() {
                @Override
                public final Object invoke(Object obj) {
                    // The change handlers ignore the new state, and nothing here stores it.
                    return EmptyStatePreview.onFirstChange((PreferenceState) obj);
                }
            }, new igC() {
                @Override
                public final Object invoke(Object obj) {
                    return EmptyStatePreview.onSecondChange((PreferenceState) obj);
                }
            }, new igC() {
                @Override
                public final Object invoke(Object obj) {
                    return EmptyStatePreview.onThirdChange((PreferenceState) obj);
                }
            }, new igC() {
                @Override
                public final Object invoke(Object obj) {
                    return EmptyStatePreview.onFourthChange((PreferenceState) obj);
                }
            }, true, false, () -> EmptyStatePreview.onDismiss(), composer, 920346696, 6, 12);
            return;
        }
        composer.ensureViewModelStore();
    }

    private static final ibY onFirstChange(PreferenceState it) {
        ihA.IconCompatParcelizer(it, "");
        return ibY.INSTANCE;
    }

    private static final ibY onSecondChange(PreferenceState it) {
        ihA.IconCompatParcelizer(it, "");
        return ibY.INSTANCE;
    }

    private static final ibY onThirdChange(PreferenceState it) {
        ihA.IconCompatParcelizer(it, "");
        return ibY.INSTANCE;
    }

    private static final ibY onFourthChange(PreferenceState it) {
        ihA.IconCompatParcelizer(it, "");
        return ibY.INSTANCE;
    }

    private static final ibY onDismiss() {
        return ibY.INSTANCE;
    }
}
