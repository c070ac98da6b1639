/*
 * Fills the top bar's navigation slot with a back button that calls the onBack it was built with.
 * AccountContent passes its resolved onBack, which AutodepositScreen binds to navigating up.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class AutodepositTopBarNavigation implements Function2 {
    final Function0<Unit> onBack;

    @Override
    public Object invoke(Object o1, Object o2) {
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TopBars.BackButton(null, onBack, composer, 0, 1);
        }
    }

    AutodepositTopBarNavigation(Function0<Unit> onBack) {
        this.onBack = onBack;
    }
}
