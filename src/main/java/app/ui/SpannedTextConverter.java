/*
 * Converts Android rich text into Compose AnnotatedString inside composition. Three entry points
 * turn a string resource, a raw HTML string or a formatted string resource into a Spanned and hand
 * it to toAnnotatedString, which copies the plain text and maps each supported span type to a
 * SpanStyle over the same range, adding a string annotation for links. Every step runs inside
 * replaceable groups, so callers must be composables passing their own Composer.
 */
package app.ui;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material.TextKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.core.text.HtmlCompat;

import ca.teldelor.MobileBanking.helpers.CustomViewUtils;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SpannedTextConverter {
    /**
     * Style applied to URL spans: the theme's primary colour, every other SpanStyle field at its
     * default.
     */
    public static final SpanStyle defaultSpanStyle(Composer $composer, int $changed) {
        // Opening and closing a replaceable group around the theme read keeps this call's slots
        // separate from the caller's when it runs inside a branch of toAnnotatedString.
        $composer.startReplaceableGroup(-1168545753);
        SpanStyle pv = JavaCompose.spanStyle(JavaCompose.primaryColor($composer, 0));
        $composer.endReplaceableGroup();
        return pv;
    }

    // Maps the spans of an Android Spanned onto AnnotatedString styles and URL annotations.
    public static final AnnotatedString toAnnotatedString(Spanned spanned, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(spanned, "");
        $composer.startReplaceableGroup(-701907589);
        String text = spanned.toString();
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        // The builder starts with the full plain text and spans are then applied as ranges over
        // it, so start and end offsets from the Spanned line up with the AnnotatedString without
        // adjustment.
        builder.append(text);
        $composer.startReplaceableGroup(-347521298);
        // Asking for Object spans across the whole length returns every span of any type; types
        // not matched below fall to the last branch and add nothing.
        for (Object span : spanned.getSpans(0, spanned.length(), Object.class)) {
            int spanStart = spanned.getSpanStart(span);
            int spanEnd = spanned.getSpanEnd(span);
            SpanStyle style;
            if (span instanceof ForegroundColorSpan) {
                // Each branch opens and closes a group with its own key, even when it reads
                // nothing from composition, so a change of span type between recompositions is
                // seen as a different group rather than reusing slots.
                $composer.startReplaceableGroup(1950556555);
                $composer.endReplaceableGroup();
                style = JavaCompose.spanStyle(ColorKt.Color(((ForegroundColorSpan) span).getForegroundColor()));
            } else if (span instanceof RelativeSizeSpan) {
                $composer.startReplaceableGroup(1950559465);
                CompositionLocal<TextStyle> localTextStyle = (CompositionLocal) TextKt.getLocalTextStyle();
                ComposerKt.sourceInformationMarkerStart($composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
                // The current LocalTextStyle is read inside this branch's group, so the scaled
                // size is relative to whatever text style encloses the call.
                Object current = $composer.consume(localTextStyle);
                ComposerKt.sourceInformationMarkerEnd($composer);
                float sizeChange = ((RelativeSizeSpan) span).getSizeChange();
                // Scale the current font size by the span's relative size
                // For example, a base size of 16 with a sizeChange of 1.5 gives 24.
                style = JavaCompose.scaledFontStyle((TextStyle) current, sizeChange);
                $composer.endReplaceableGroup();
            } else if (span instanceof StrikethroughSpan) {
                $composer.startReplaceableGroup(1950563315);
                $composer.endReplaceableGroup();
                style = JavaCompose.spanStyle(TextDecoration.Companion.getLineThrough());
            } else if (span instanceof StyleSpan) {
                $composer.startReplaceableGroup(1950566344);
                $composer.endReplaceableGroup();
                style = styleSpanToSpanStyle((StyleSpan) span);
            } else if (span instanceof SuperscriptSpan) {
                $composer.startReplaceableGroup(1950568113);
                $composer.endReplaceableGroup();
                style = JavaCompose.baselineStyle(true);
            } else if (span instanceof SubscriptSpan) {
                $composer.startReplaceableGroup(1950571087);
                $composer.endReplaceableGroup();
                style = JavaCompose.baselineStyle(false);
            } else if (span instanceof UnderlineSpan) {
                $composer.startReplaceableGroup(1950574001);
                $composer.endReplaceableGroup();
                style = JavaCompose.spanStyle(TextDecoration.Companion.getUnderline());
            } else if (span instanceof URLSpan) {
                $composer.startReplaceableGroup(1950577535);
                // A link gets both the theme-coloured style and a string annotation tagged
                // javaClass that carries its URL, both over the same start and end offsets, so the
                // URL can be looked up by that tag and an offset.
                style = defaultSpanStyle($composer, 0);
                String url = ((URLSpan) span).getURL();
                Intrinsics.checkNotNullExpressionValue(url, "");
                builder.addStringAnnotation("javaClass", url, spanStart, spanEnd);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(338671505);
                $composer.endReplaceableGroup();
                style = null;
            }
            if (style != null) {
                builder.addStyle(style, spanStart, spanEnd);
            }
        }
        $composer.endReplaceableGroup();
        AnnotatedString result = builder.toAnnotatedString();
        $composer.endReplaceableGroup();
        return result;
    }

    /**
     * Maps a StyleSpan to a weight and italic flag: bold only, italic only with a null weight, or
     * both; any other style value, including normal, returns null and the span adds no style.
     */
    private static final SpanStyle styleSpanToSpanStyle(StyleSpan span) {
        int style = span.getStyle();
        // 1 = bold, 2 = italic, 3 = bold italic
        if (style == 1) {
            return JavaCompose.spanStyle(FontWeight.Companion.getBold(), false);
        }
        if (style == 2) {
            return JavaCompose.spanStyle(null, true);
        }
        if (style == 3) {
            return JavaCompose.spanStyle(FontWeight.Companion.getBold(), true);
        }
        return null;
    }

    public static final AnnotatedString stringResourceToAnnotatedString(int id, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1937714917);
        // The resource is resolved with part of this call's change flags forwarded, then parsed by
        // HtmlCompat.fromHtml into a Spanned.
        Spanned $this$toSpanned$iv = HtmlCompat.fromHtml(StringResources_androidKt.stringResource(id, $composer, $changed & 14), 63);
        Intrinsics.checkNotNullExpressionValue($this$toSpanned$iv, "");
        AnnotatedString it = toAnnotatedString($this$toSpanned$iv, $composer, 8);
        $composer.endReplaceableGroup();
        return it;
    }

    public static final AnnotatedString stringToAnnotatedString(String $this$stringToAnnotatedString, Composer $composer, int $changed) {
        // A null string throws before any group opens; an empty string gives an empty
        // AnnotatedString with no styles.
        Intrinsics.checkNotNullParameter($this$stringToAnnotatedString, "");
        $composer.startReplaceableGroup(1506268865);
        Spanned $this$toSpanned$iv = HtmlCompat.fromHtml($this$stringToAnnotatedString, 63);
        Intrinsics.checkNotNullExpressionValue($this$toSpanned$iv, "");
        AnnotatedString it = toAnnotatedString($this$toSpanned$iv, $composer, 8);
        $composer.endReplaceableGroup();
        return it;
    }

    public static final AnnotatedString formattedStringToAnnotatedString(int id, Object[] args, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(args, "");
        $composer.startReplaceableGroup(2135429218);
        // The arguments are copied into a new array before formatting, and the formatted text goes
        // through CustomViewUtils.htmlToSpanned rather than HtmlCompat, unlike the two functions
        // above.
        Spanned $this$toSpanned$iv = CustomViewUtils.htmlToSpanned(StringResources_androidKt.stringResource(id, Arrays.copyOf(args, args.length), $composer, ($changed & 14) | 64));
        Intrinsics.checkNotNullExpressionValue($this$toSpanned$iv, "");
        AnnotatedString it = toAnnotatedString($this$toSpanned$iv, $composer, 8);
        $composer.endReplaceableGroup();
        return it;
    }

    public static final void Preview(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(491933703);
        if ($changed != 0 || !$composer2.getSkipping()) {
            JavaCompose.Snackbar(false, 0L, HtmlTextSample.INSTANCE.getLambda(), $composer2, 384, 3);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // When the composer returns a scope for this group, a lambda is registered that reruns
        // Preview through PreviewHelper with the original flags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> PreviewHelper($changed, composer, (int) changed));
        }
    }

    /**
     * The captured flags i, not the $changed received at restart, are used: they are ORed with 1
     * and passed through updateChangedFlags before Preview is called again.
     */
    private static final Unit PreviewHelper(int i, Composer $composer, int $changed) {
        Preview($composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
