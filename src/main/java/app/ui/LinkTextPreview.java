package app.ui;

import android.text.Spanned;
import androidx.core.text.HtmlCompat;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class LinkTextPreview implements Function2 {
    public static final LinkTextPreview INSTANCE = new LinkTextPreview();

    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The anchor's href is empty, so the preview needs no real link target.
            Spanned linkText = HtmlCompat.fromHtml("<a href=\"\">This</a> is a link", 63);
            // Fails at once if fromHtml returns null, rather than handing null to the converter.
            Intrinsics.checkNotNullExpressionValue(linkText, "");
            AlertDialogs.Text(SpannedTextConverter.toAnnotatedString(linkText, composer, 8), null, composer, 0, 2);
        }
    }
}
