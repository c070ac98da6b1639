/*
 * Draws the envelope icon at size 24 when invoked as a composable body. invoke unboxes the flags
 * and passes them to render.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import ca.teldelor.MobileBanking.R;


final class EnvelopeIcon implements Function2 {
    public static final EnvelopeIcon INSTANCE = new EnvelopeIcon();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        render((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // When this passes, the group is skipped and no icon is drawn.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The size modifier starts from Modifier.Companion, so the icon has no other modifiers,
        // and the flags are 440 and 8, matching ManageCardsIcon.
        IconComposable.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_envelope, composer, 0), null, JavaCompose.size((Modifier) Modifier.Companion, 24), 0L, composer, 440, 8);
    }
}
