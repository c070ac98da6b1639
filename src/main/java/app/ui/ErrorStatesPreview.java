package app.ui;

import ca.teldelor.MobileBanking.notifications.ui.ErrorState;

import java.math.BigDecimal;
import java.util.List;

/**
 * Preview with a "-10" amount that carries both EMPTY and NEGATIVE errors at once, so both appear
 * together.
 */
final class ErrorStatesPreview implements igK {
    public static final ErrorStatesPreview INSTANCE = new ErrorStatesPreview();

    ErrorStatesPreview() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Content((dsw) composer, ((Number) num).intValue());
        return ibY.INSTANCE;
    }

    public final void Content(dsw composer, int i) {
        // Skipped only when (i & 11) == 2 and the composer call returns true.
        if ((i & 11) != 2 || !composer.addOnConfigurationChangedListener()) {
            // Both error values go into one list. NegativeAmountPreview passes an empty list in
            // this position.
            List listOf = icA.RemoteActionCompatParcelizer(new ErrorState[]{ErrorState.EMPTY, ErrorState.NEGATIVE});
            PreferenceState psCtrMax = new PreferenceState("-10", true, listOf, false, 8, null);
            BigDecimal bigDecimal = BigDecimal.TEN;
            ihA.write(bigDecimal, "");
            List strings = icA.IconCompatParcelizer();
            AlertRule alertRule = new AlertRule(bigDecimal, strings, true, null, null, null, 56, null);
            NotificationPreferencesKt.PreferenceScreen(new PreferenceState(alertRule), psCtrMax, null, null, new igC() {
                @Override
                public final Object invoke(Object obj) {
                    // The change handlers ignore the new state, and nothing here stores it.
                    return ErrorStatesPreview.onFirstChange((PreferenceState) obj);
                }
            }, new igC() {
                @Override
                public final Object invoke(Object obj) {
                    return ErrorStatesPreview.onSecondChange((PreferenceState) obj);
                }
            }, new igC() {
                @Override
                public final Object invoke(Object obj) {
                    return ErrorStatesPreview.onThirdChange((PreferenceState) obj);
                }
            }, new igC() {
                @Override
                public final Object invoke(Object obj) {
                    return ErrorStatesPreview.onFourthChange((PreferenceState) obj);
                }
            }, false, false, () -> ErrorStatesPreview.onDismiss(), composer, 920346696, 6, 12);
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
