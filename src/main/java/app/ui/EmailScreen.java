/*
 * Draws the email drawable as an image that fills the available width, centred and scaled to fit,
 * with an empty content description. ResultScreens wraps the singleton as its email composable,
 * and ErrorScreen passes that composable into its PageScreen.
 */
package app.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class EmailScreen implements Function2 {
    public static final EmailScreen INSTANCE = new EmailScreen();

    @Override
    public Object invoke(Object $composer, Object changed) {
        invoke((Composer) $composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The group is skipped only when the masked change flags equal 2 and the composer allows
        // skipping. Any other combination loads the painter again and emits the image.
        if ((($changed & 0xB) != 2) || !$composer.getSkipping()) {
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_email, $composer, 0);
            ImageKt.Image(painter, "", SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0f), Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 0.0f, null, $composer, 0x6DB8, 96);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
