package app.ui;

import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.icA;
import app.ui.igK;

/**
 * Renders one fixed OPEN card. Only the composer and i come from the caller.
 */
final class OpenCardPreview implements igK {
    public static final OpenCardPreview INSTANCE = new OpenCardPreview();

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((dsw) obj, ((Number) obj2).intValue());
        return ibY.INSTANCE;
    }

    public final void render(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
            return;
        }
        // Sample values; the masked number and the second string end in the same four digits.
        AccessCard2 accessCard = new AccessCard2("****1234", "1234", CardStatus.OPEN, null, icA.IconCompatParcelizer(), null, 32, null);
        // The callback only returns ibY.INSTANCE.
        AccessCardItemKt.AccessCardItem(accessCard, () -> render$lambda$0(), composer, 56);
    }

    private static final ibY render$lambda$0() {
        return ibY.INSTANCE;
    }
}
