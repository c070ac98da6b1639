package app.ui;

import ca.teldelor.MobileBanking.R;

import app.ui.dNS;
import app.ui.dNX;
import app.ui.dWl;
import app.ui.dsw;
import app.ui.dzA;
import app.ui.ibY;
import app.ui.igO;
import app.ui.ihA;
import app.ui.u1a8u406;
import app.ui.u248u458;
import app.ui.u249u3f3;
import app.ui.u282u237;

final class CardActivationScreen implements igO {
    public static final CardActivationScreen INSTANCE = new CardActivationScreen();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((u248u458) obj, (dsw) obj2, ((Number) obj3).intValue());
        return ibY.INSTANCE;
    }

    public final void render(u248u458 columnScope, dsw composer, int changed) {
        // Runs before the skip check, so columnScope is null-checked even when
        // nothing is drawn.
        ihA.IconCompatParcelizer(columnScope, "");
        // Different mask from the two-argument renderers: needs bit 4 set and bits 0 and 6 clear,
        // e.g. 16 but not 17.
        if ((changed & 81) == 16 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
            return;
        }
        // Unlike the card icons, passes a size of 18 dp instead of 24 and a ThemeTokens tint instead
        // of 0L.
        u282u237.RemoteActionCompatParcelizer(dNS.IconCompatParcelizer(R.drawable.ic_manage_cards, composer, 0), null, u249u3f3.MediaBrowserCompatItemReceiver(dzA.if__3, dWl.read(18)), ThemeTokens.INSTANCE.colors(composer, ThemeTokens.$stable).getIconTint(), composer, 440, 0);
        // Throws ClassCastException if the string lookup returns something other than a CharSequence.
        CharSequence charSequence = (CharSequence) dNX.write(R.string.card_activation_activate_button, composer, 0);
        dzA modifier = u1a8u406.read(dzA.if__3, dWl.read(8), dWl.read(0));
        // Text style comes from the current ThemeTokens typography.
        TextWithUrlsKt.TextWithUrls(charSequence, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, TextStyles.fromTypography(ThemeTokens.INSTANCE.typography(composer, ThemeTokens.$stable)), composer, 48, 0, 32764);
    }
}
