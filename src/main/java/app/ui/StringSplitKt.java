/*
 * Produces an AnnotatedString in which every case-sensitive occurrence of a target substring
 * carries a given SpanStyle. The rest of the text stays unstyled. split$default fills in defaults
 * for the style and the HTML flag when mask bits are set before delegating to split.
 */
package app.ui;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.core.text.HtmlCompat;
import kotlin.text.StringsKt;

public final class StringSplitKt {
    public static AnnotatedString split$default(
            CharSequence receiver,
            String target,
            SpanStyle spanStyle,
            boolean dropUrlQueryParameters,
            int mask0,
            Object thiz) {
        // Bit 2 supplies the default span style (italic, as the brand name is set), and bit 4 makes
        // dropUrlQueryParameters default to true.
        if ((mask0 & 2) != 0) {
            spanStyle = JavaCompose.spanStyle((FontWeight) null, true);
        }
        if ((mask0 & 4) != 0) {
            dropUrlQueryParameters = true;
        }
        return split(receiver, target, spanStyle, dropUrlQueryParameters);
    }

    /**
     * Builds an annotated string in which every occurrence of target is wrapped in spanStyle.
     */
    public static final AnnotatedString split(CharSequence receiver, String target, SpanStyle spanStyle, boolean dropUrlQueryParameters) {
        CharSequence charSequence = receiver;
        if (dropUrlQueryParameters) {
            // When the flag is set, the text is parsed as HTML and only its plain text is kept, so
            // tags are stripped and all positions below refer to that parsed text.
            charSequence = JavaCompose.annotatedString(HtmlCompat.fromHtml(receiver.toString(), 63).toString());
        }
        int start = 0;
        // An empty target is treated as never found, since indexOf of "" would return the same
        // index forever. The whole text is then appended once, unstyled.
        int position = target.isEmpty() ? -1 : StringsKt.indexOf(charSequence, target, 0, false);
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        int position2 = position;
        // Trace for "a-b-c" with target "-": matches at 1 and 3 append "a", styled "-", "b",
        // styled "-", then the tail "c".
        while (position2 >= 0) {
            builder.append(charSequence.subSequence(start, position2).toString());
            builder.pushStyle(spanStyle);
            builder.append(target);
            builder.pop();
            // The search resumes after the match, so matches never overlap. With target "aa", the
            // text "aaa" styles only the first pair.
            int position3 = position2 + target.length();
            start = position3;
            position2 = StringsKt.indexOf(charSequence, target, position3, false);
        }
        builder.append(charSequence.subSequence(start, charSequence.length()).toString());
        return builder.toAnnotatedString();
    }
}
