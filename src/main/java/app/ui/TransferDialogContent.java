/*
 * Column-scoped composable body that draws a surface. The surface's content colour is the theme's
 * brand colour converted to a brush, and its inner content is the shared external-link lambda.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class TransferDialogContent implements Function3 {
    public static final TransferDialogContent instance = new TransferDialogContent();

    public void content(ColumnScope2 scope, Composer composer, int changed) {
        // The scope must be non-null, and this check runs before the skip test.
        Intrinsics.IconCompatParcelizer(scope, "");
        // For this three-argument body, the mask 0x51 with result 16 marks the unchanged case;
        // when it holds and the composer can skip, nothing is redrawn.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The colour is supplied through withValue on the content-colour provider, wrapping
            // the external-link content.
            ComposeSurface.surface(
                    BrushColors.contentColorProvider().withValue(
                            ColorValue.wrap(SnackbarDemoKt.toBrush(ThemeTokens.INSTANCE.brandColor(composer, ThemeTokens.themeKey)))
                    ),
                    app.ui.TransferScreenComposables.instance.externalLink(),
                    composer, ComposeFlags.flags | 0x30
            );
        }
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        content((ColumnScope2) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
