/*
 * Draws a section header whose text is the receive_notifications string resource, used as a
 * lazy-list item body. invoke unboxes the arguments, and Content decides between drawing and
 * skipping.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ca.teldelor.MobileBanking.R;

final class ComposableSingletons5$3 implements Function3 {
    public static final ComposableSingletons5$3 INSTANCE = new ComposableSingletons5$3();

    ComposableSingletons5$3() {
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        Content((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(LazyItemScope itemScope, Composer composer, int i) {
        // Skip when the change flags allow it.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppTextKt.SectionHeader(StringResources_androidKt.stringResource(R.string.receive_notifications, composer, 0), composer, 0);
        }
    }
}
