/*
 * Singleton composable body that draws the R.drawable.ic_locked_lock painter through
 * IconComposable.Icon, tinted with the colour from JavaCompose.iconTint.
 */
package app.ui;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ca.teldelor.MobileBanking.R;

final class PinChangeHeaderLambda implements Function2 {
    public static final PinChangeHeaderLambda INSTANCE = new PinChangeHeaderLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The tint is fetched only on the composing branch and passed to Icon as a long, along
            // with a null content description.
            long tint = JavaCompose.iconTint(composer, 0);
            IconComposable.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_locked_lock, composer, 0), null, null, tint, composer, 56, 4);
        }
    }
}
