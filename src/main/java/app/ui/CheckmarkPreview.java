/*
 * Previews the outlined checkmark drawable as a full-width icon drawn with
 * JavaCompose.primaryColor, for use through ComposableSingletons2.
 */
package app.ui;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

import ca.teldelor.MobileBanking.R;

final class CheckmarkPreview implements Function2 {
    public static final CheckmarkPreview INSTANCE = new CheckmarkPreview();

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The painter and the primary color are both read through the current composer, so this
        // must run inside composition.
        IconComposable.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_checkmark_outlined, composer, 0), null, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), JavaCompose.primaryColor(composer, 0), composer, 440, 0);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        content((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
