/*
 * Draws the ic_help drawable as an icon with an empty content description, tinted by
 * JavaCompose.iconTint, and backs the helpIcon lambda in DepositComposables. invoke adapts the
 * untyped Function2 call to content.
 */
package app.ui;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ca.teldelor.MobileBanking.R;

final class HelpIconComposable implements Function2 {
    public static final HelpIconComposable INSTANCE = new HelpIconComposable();

    public final void content(Composer $composer, int $changed) {
        // Skip when the composer reports nothing changed
        if (($changed & 0xB) != 2 || !$composer.getSkipping()) {
            IconComposable.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_help, $composer, 0), "", null, JavaCompose.iconTint($composer, 0), $composer, 3128, 4);
        } else {
            // When skipping, the composer still has to move to the end of this group so that its
            // position stays in step with the tree.
            $composer.skipToGroupEnd();
        }

    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.content((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
