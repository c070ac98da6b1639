/*
 * Preview of a success alert: Content loads the ic_email drawable, builds a message whose first
 * run carries a pushed SpanStyle and whose tail is plain, and passes both with fixed title and
 * button labels to AlertScreensKt.Alert.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontStyle;

import ca.teldelor.MobileBanking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class SuccessPreview implements Function2 {
    public static final SuccessPreview INSTANCE = new SuccessPreview();

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_email, $composer, 0);
            CharSequence title = (CharSequence) "Success!";
            // The builder is made through its default-argument constructor; both local names refer
            // to the same builder object.
            AnnotatedString.Builder $this$buildAnnotatedString$iv = new AnnotatedString.Builder(0, 1, null);
            AnnotatedString.Builder this_$iv = $this$buildAnnotatedString$iv;
            // Italic section of the message body
            int index$iv = this_$iv.pushStyle(new SpanStyle(0L, 0L, null, FontStyle.RemoteActionCompatParcelizer(FontStyle.Companion.MediaBrowserCompatCustomActionResultReceiver()), null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65527, null));
            // pop in the finally block closes the pushed style even if append throws, so the style
            // covers exactly the first run.
            try {
                this_$iv.append("Lorem ipsum dolor sit amet");
                Unit unit = Unit.INSTANCE;
            } finally {
                this_$iv.pop(index$iv);
            }
            // Appended after pop, this text lies outside the pushed style.
            this_$iv.append(" etc etc");
            Unit unit = Unit.INSTANCE;
            // The modifier and all three callback slots are null, so this preview supplies no
            // click handlers to Alert.
            AlertScreensKt.Alert((Modifier) null, icon, title, (CharSequence) this_$iv.toAnnotatedString(), (Function0) null, (CharSequence) "Success path #1", (Function0) null, (CharSequence) "Another option", (Function0) null, $composer, 12779968, 337);
        }
    }
}
