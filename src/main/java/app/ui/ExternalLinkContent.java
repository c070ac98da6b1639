package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class ExternalLinkContent implements Function2 {
    public static final ExternalLinkContent instance = new ExternalLinkContent();

    public void content(Composer composer, int changed) {
        // When no input has changed and the composer allows skipping, the previous output is kept.
        // Otherwise the label is drawn in the theme text color, followed by the external-link
        // icon.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposable.text(
                    StringResources.string(ca.teldelor.MobileBanking.R.string.get_more_info, composer, 0),
                    null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    ColorHelper.colorOf(ThemeTokens.INSTANCE.textColor(composer, ThemeTokens.themeKey)),
                    composer, 0, 0, 65534
            );

            CardKt.icon(
                    PainterResources.painter(ca.teldelor.MobileBanking.R.drawable.ic_external_link_active, composer, 0),
                    null, null, 0L, composer, 56, 12
            );
        }
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
