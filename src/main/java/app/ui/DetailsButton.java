package app.ui;

import ca.teldelor.MobileBanking.R;

import java.util.Locale;

final class DetailsButton implements igO {
    public static final DetailsButton INSTANCE = new DetailsButton();

    DetailsButton() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object num) {
        Content((u248u458) scope, (dsw) composer, ((Number) num).intValue());
        return ibY.INSTANCE;
    }

    public final void Content(u248u458 OutageCard, dsw composer, int i) {
        ihA.IconCompatParcelizer(OutageCard, "");
        // Uses mask 81 and value 16, not 11 and 2 as the previews do. For example, i = 18 gives 18
        // & 81 = 16, so rendering then depends on the composer call.
        if ((i & 81) != 16 || !composer.addOnConfigurationChangedListener()) {
            // Locale.ROOT keeps the uppercase label the same on every device locale, avoiding
            // rules such as the Turkish dotted i.
            String strToUpperCase = dNX.write(R.string.details, composer, 0).toUpperCase(Locale.ROOT);
            ihA.write(strToUpperCase, "");
            u51fu279.IconCompatParcelizer(strToUpperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return;
        }
        composer.ensureViewModelStore();
    }
}
