/*
 * Preview of the terms-and-conditions screen: Content builds a long plain text, converts it with
 * SpannedTextConverter and passes it to TermsAndConditionsScreen.Content with a no-op click
 * handler and the link-account preview as button content.
 */
package app.ui;

import android.text.Spanned;
import android.text.SpannedString;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum;
import kotlin.sequences.SequencesKt;

final class SpannedTextPreview implements Function2 {
    public static final SpannedTextPreview INSTANCE = new SpannedTextPreview();

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }

        Modifier modifier = null;
        // The text is 100 words of LoremIpsum, joined with joinToString's defaults.
        String templateString = SequencesKt.joinToString(new LoremIpsum(100).getValues(), ", ", "", "", -1, "...", (Function1) null);
        // A SpannedString made from a plain String carries no spans, so the conversion yields the
        // text alone with no styles or annotations.
        Spanned $this$toSpanned$iv = new SpannedString((CharSequence) templateString);
        AnnotatedString fact = SpannedTextConverter.toAnnotatedString($this$toSpanned$iv, $composer, 8);
        Function0<Unit> onClick = () -> onClick();
        // Reading this through SpannedSamples nests the link-account preview lambda inside this
        // preview.
        Function2<Composer, Integer, Unit> buttonText = SpannedSamples.INSTANCE.getLinkAccountContent();
        TermsAndConditionsScreen.Content(modifier, fact, onClick, buttonText, $composer, 3456, 1);

    }

    private static final Unit onClick() {
        return Unit.INSTANCE;
    }
}
