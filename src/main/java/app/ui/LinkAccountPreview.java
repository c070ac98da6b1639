/*
 * Preview of a primary button labelled with the link_account string: Content resolves the label,
 * builds a full-width modifier and draws PrimaryButton with a click handler that does nothing.
 */
package app.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class LinkAccountPreview implements Function2 {
    public static final LinkAccountPreview INSTANCE = new LinkAccountPreview();

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // Skips to the group end when the flag test passes and the composer allows skipping;
        // otherwise the button is emitted.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }

        // The handler returns Unit and has no effect, so tapping the preview button changes
        // nothing.
        Function0<Unit> onClick = () -> onClick();
        CharSequence text = (CharSequence) StringResources_androidKt.stringResource(R.string.link_account, $composer, 0);
        // Full width with vertical padding only
        Modifier modifier = JavaCompose.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0f), 0.0f, 8.0f);
        PrimaryButtonKt.PrimaryButton(onClick, text, modifier, false, $composer, 390, 8);
    }

    private static final Unit onClick() {
        return Unit.INSTANCE;
    }
}
