/*
 * Singleton composable body that draws the filled search icon from Material icons through
 * JavaCompose.Icon, using R.string.search as its content description.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

final class AddressSearchLambda implements Function2 {
    public static final AddressSearchLambda INSTANCE = new AddressSearchLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Skips only when the masked flags equal 2 and the composer is skipping; i = 3 gives 3 &
        // 11 = 3, so the icon is drawn.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JavaCompose.Icon(SearchKt.getSearch(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.search, composer, 0), composer, 0);
        }
    }
}
