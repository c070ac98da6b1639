/*
 * Draws a text label from the get_more_info string, followed by an external-link icon, in the
 * composer's current group; invoke() adapts the generic Function2 call to content().
 */
package app.ui;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class ExternalLinkContent implements Function2 {
    public static final ExternalLinkContent instance = new ExternalLinkContent();

    public void content(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the string and the text style are set explicitly here; the style's colour comes
            // from JavaCompose.textColor for this composer.
            TextComposable.text(
                    StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.get_more_info, composer, 0),
                    null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    JavaCompose.textStyle(JavaCompose.textColor(composer, 0)),
                    composer, 0, 0, 65534
            );

            // The icon has a null content description and no modifier beyond the empty
            // Modifier.Companion.
            JavaCompose.Icon(
                    PainterResources_androidKt.painterResource(ca.teldelor.MobileBanking.R.drawable.ic_external_link_active, composer, 0),
                    null, Modifier.Companion, composer, 56
            );
        }
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
