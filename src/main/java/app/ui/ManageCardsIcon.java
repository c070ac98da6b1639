/*
 * Draws the manage-cards icon at size 24 when invoked as a composable body, unless the composer
 * lets it skip.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import ca.teldelor.MobileBanking.R;


final class ManageCardsIcon implements Function2 {
    public static final ManageCardsIcon INSTANCE = new ManageCardsIcon();

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // This uses the same drawable as the card activation screen, but here it is 24 in size
        // with a 0L tint argument.
        IconComposable.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_manage_cards, composer, 0), null, JavaCompose.size((Modifier) Modifier.Companion, 24), 0L, composer, 440, 8);
    }
}
