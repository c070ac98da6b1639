/*
 * Draws the edit icon: a painter loaded from the ic_edit drawable, with the edit string resource
 * as its content description, handed to IconComposable.Icon. ComposableSingletons7 holds it as
 * lambda4.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class EditIconLambda implements Function2<Composer, Integer, Unit> {
    public static final EditIconLambda INSTANCE = new EditIconLambda();

    EditIconLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxing num means a null flag throws here, before Content runs.
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // Drawing is skipped when the flags masked with 11 equal 2 and the composer allows
        // skipping. For example, i = 2 skips, while i = 0 or i = 3 draws.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Both resources are resolved through the composer, and only on runs that are not skipped.
        IconComposable.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_edit, composer, 0), StringResources_androidKt.stringResource(R.string.edit, composer, 0), null, 0L, composer, 8, 12);
    }
}
