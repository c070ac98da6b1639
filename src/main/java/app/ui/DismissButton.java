package app.ui;

import ca.teldelor.MobileBanking.R;

import java.util.Locale;

final class DismissButton implements igO {
    public static final DismissButton INSTANCE = new DismissButton();

    DismissButton() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object num) {
        Content((u248u458) scope, (dsw) composer, ((Number) num).intValue());
        return ibY.INSTANCE;
    }

    public final void Content(u248u458 OutageCard, dsw composer, int i) {
        ihA.IconCompatParcelizer(OutageCard, "");
        // Same test as DetailsButton. Any i with i & 81 == 16, such as 16 or 18, can skip,
        // depending on the composer call.
        if ((i & 81) != 16 || !composer.addOnConfigurationChangedListener()) {
            // Locale.ROOT gives the same uppercase label regardless of the device locale.
            String strToUpperCase = dNX.write(R.string.dismiss, composer, 0).toUpperCase(Locale.ROOT);
            ihA.write(strToUpperCase, "");
            u51fu279.IconCompatParcelizer(strToUpperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return;
        }
        composer.ensureViewModelStore();
    }
}
