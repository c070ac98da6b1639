package app.ui;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Preview with a "-10" amount and an empty error list. ErrorStatesPreview uses the same amount
 * with EMPTY and NEGATIVE errors, so the two show the amount with and without errors.
 */
final class NegativeAmountPreview implements igK {
    public static final NegativeAmountPreview INSTANCE = new NegativeAmountPreview();

    NegativeAmountPreview() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Content((dsw) composer, ((Number) num).intValue());
        return ibY.INSTANCE;
    }

    public final void Content(dsw composer, int i) {
        // Renders unless (i & 11) == 2 and the composer call returns true. For i = 0 or 1 it
        // always renders; for i = 2 it depends on the composer.
        if ((i & 11) != 2 || !composer.addOnConfigurationChangedListener()) {
            List strings = new ArrayList();
            PreferenceState psCtrMax = new PreferenceState("-10", true, strings, false, 8, null);
            BigDecimal bigDecimal = BigDecimal.TEN;
            ihA.write(bigDecimal, "");
            List strings2 = icA.IconCompatParcelizer();
            // This is the same base rule every preview builds: amount 10, the list from icA and
            // the true flag.
            AlertRule alertRule = new AlertRule(bigDecimal, strings2, true, null, null, null, 56, null);
            NotificationPreferencesKt.PreferenceScreen(new PreferenceState(alertRule), psCtrMax, null, null, new igC() {
                @Override
                public final Object invoke(Object obj) {
                    // All four change handlers discard the new state, and nothing here stores it.
                    return NegativeAmountPreview.onFirstChange((PreferenceState) obj);
                }
            }, new igC() {
                @Override
                public final Object invoke(Object obj) {
                    return NegativeAmountPreview.onSecondChange((PreferenceState) obj);
                }
            }, new igC() {
                @Override
                public final Object invoke(Object obj) {
                    return NegativeAmountPreview.onThirdChange((PreferenceState) obj);
                }
            }, new igC() {
                @Override
                public final Object invoke(Object obj) {
                    return NegativeAmountPreview.onFourthChange((PreferenceState) obj);
                }
            }, false, true, () -> NegativeAmountPreview.onDismiss(), composer, 920346696, 6, 12);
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
