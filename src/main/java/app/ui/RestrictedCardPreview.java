/*
 * Previews the access card list screen with a single RESTRICTED card. invoke unboxes the flags
 * into render, which either returns early after the composer check or builds one sample card with
 * one linked account and hands it to AccessCardListScreen. Both callbacks passed in do nothing
 * beyond returning ibY.INSTANCE.
 */
package app.ui;

import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus;
import ca.teldelor.MobileBanking.accounts.data.models.AccountID;

import java.util.List;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.icA;
import app.ui.igK;
import app.ui.ihA;
import app.ui.u1a8u406;

final class RestrictedCardPreview implements igK {
    public static final RestrictedCardPreview INSTANCE = new RestrictedCardPreview();

    private static final ibY render$lambda$0() {
        return ibY.INSTANCE;
    }

    /**
     * Checks that the list is not null and otherwise ignores it.
     */
    private static final ibY render$lambda$1(List it) {
        ihA.IconCompatParcelizer(it, "");
        return ibY.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((dsw) obj, ((Number) obj2).intValue());
        return ibY.INSTANCE;
    }

    public final void render(dsw composer, int i) {
        // When (i & 11) == 2 and composer.addOnConfigurationChangedListener() returns true,
        // ensureViewModelStore is called and nothing is drawn. For example, i = 2 reaches the
        // check, while i = 0 always draws.
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
            return;
        }
        // The linked account is passed through icA.IconCompatParcelizer before reaching
        // AccessCard2, and the card itself goes through the same call before it reaches the list
        // screen.
        AccessCard2 accessCard2 = new AccessCard2("9990", "0001", CardStatus.RESTRICTED, null, icA.IconCompatParcelizer(new CardLinkedAccounts("CHEQUING", "A", new AccountID("1234567", "1500", "1", "EBA"))), null, 32, null);
        // Both callbacks only return Unit, so calling them changes no state.
        AccessCardScreenKt2.AccessCardListScreen(u1a8u406.IconCompatParcelizer(0.0f, 0.0f, 3, null), icA.IconCompatParcelizer(accessCard2), () -> render$lambda$0(), list -> render$lambda$1(list), composer, 3526, 0);
    }
}
