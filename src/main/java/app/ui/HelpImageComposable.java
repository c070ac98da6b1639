/*
 * Draws one fixed drawable image inside a Row, centred vertically, with 24 passed as the third of
 * four values to JavaCompose.padding. The single INSTANCE is what PageComposables wraps into its
 * helpImage lambda.
 */
package app.ui;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;

final class HelpImageComposable implements Function3<RowScope, Composer, Integer, Unit> {
    public static final HelpImageComposable INSTANCE = new HelpImageComposable();

    HelpImageComposable() {
    }

    @Override
    public Unit invoke(RowScope $this$null, Composer composer, Integer num) {
        // Unboxes the change flags and delegates to HelpImage; the Unit return meets the Function3
        // contract.
        HelpImage($this$null, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void HelpImage(RowScope $this$null, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$null, "");
        // If the low three flag bits (mask 14) are clear, ORs in 4 when the composer reports the
        // RowScope changed, else 2. The image is skipped only when that result masked with 91
        // equals 18 and the composer allows skipping.
        if (((($changed & 14) == 0 ? ($composer.changed($this$null) ? 4 : 2) | $changed : $changed) & 91) != 18 || !$composer.getSkipping()) {
            Modifier modifierAlign = $this$null.align(Modifier.Companion, Alignment.Companion.getCenterVertically());
            ImageKt.Image(PainterResources_androidKt.painterResource(ca.teldelor.MobileBanking.R.drawable.ic_help_page_image_icon, $composer, 0), null, JavaCompose.padding(modifierAlign, 0.0f, 0.0f, 24.0f, 0.0f), null, null, 0.0f, null, $composer, 56, 120);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
