/*
 * Composable singleton that shows the insights string as text, styled with the title style from
 * the ThemeTokens of the current composer.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ca.teldelor.MobileBanking.R;

final class TopBarComposable
implements Function2 {
    public static final TopBarComposable INSTANCE = new TopBarComposable();

    TopBarComposable() {
    }

    public final void content(Composer composer, int changed) {
        // Skips the title when the change bits report nothing new and the composer allows
        // skipping.
        if ((changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The theme tokens are read through the composer, so the title style follows the current
        // theme wherever this lambda is used.
        TextComposable.Text(StringResources_androidKt.stringResource(R.string.insights, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeTokens.INSTANCE.getTokens(composer, ThemeTokens.$stable).getTitleStyle(), composer, 0, 0, 65534);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.content((Composer)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }
}
