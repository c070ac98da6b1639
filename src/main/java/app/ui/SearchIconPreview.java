/*
 * Draws the search drawable as an icon, with the search string as its content description. invoke
 * unboxes the composer and flags and calls render, and HistoryPreviews wraps the singleton as a
 * composable lambda.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import ca.teldelor.MobileBanking.R;

final class SearchIconPreview implements Function2 {
    public static final SearchIconPreview INSTANCE = new SearchIconPreview();

    SearchIconPreview() {
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        render((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // Drawing is skipped when the flags mark nothing changed and the composer allows it.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconComposable.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_search, composer, 0), StringResources_androidKt.stringResource(R.string.search, composer, 0), null, 0L, composer, 8, 12);
        }
    }
}
