/*
 * Singleton composable lambda that draws the levers icon with the configure_insights string as its
 * description; InsightsComposables uses it as its emptyState entry.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import ca.teldelor.MobileBanking.R;

final class EmptyStateComposable
implements Function2 {
    public static final EmptyStateComposable INSTANCE = new EmptyStateComposable();

    EmptyStateComposable() {
    }

    public final void content(Composer composer, int changed) {
        // When the change bits in changed show nothing new and the composer allows skipping, the
        // group is skipped instead of being drawn again.
        if ((changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        IconComposable.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_levers, composer, 0), StringResources_androidKt.stringResource(R.string.configure_insights, composer, 0), null, 0L, composer, 8, 12);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Function2 bridge: it casts the composer, unboxes the change flags and returns Unit.
        this.content((Composer)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }
}
