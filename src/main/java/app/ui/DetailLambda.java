/*
 * Holds every argument of one detail-text call and replays it. The constructor stores each value
 * once in a final field, and invoke forwards them in constructor order, followed by the Composer
 * and int it receives, to TextWithUrlsKt.rerenderDetail and returns whatever that call returns.
 * Because the class implements Function2, the Compose runtime can keep an instance as a restart
 * callback and call it again on recomposition without the original caller.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailLambda implements Function2 {
    public final long background;
    public final long color;
    public final int extraFlags;
    public final TextFontWeight fontWeight;
    public final TextFontStyle fontStyle;
    public final FontFamilyResolverHolder fontFamilyResolver;
    public final long letterSpacing;
    public final int flags;
    public final Modifier modifier;
    public final TextDecorationValue textDecoration;
    public final TextAlignKt textAlign;
    public final long lineHeight;
    public final int maxLines;
    public final boolean softWrap;
    public final Function1 onTextLayout;
    public final TextStyle2 style;
    public final CharSequence text;
    public final int overflow;
    public final int minLines;

    /**
     * Parameter order differs from field declaration order, and invoke follows this constructor
     * order, so adding or reordering an argument means changing this signature and the
     * rerenderDetail call together.
     */
    public DetailLambda(CharSequence text, Modifier modifier, long color, long background, TextFontWeight fontWeight, TextFontStyle fontStyle, FontFamilyResolverHolder fontFamilyResolver, long letterSpacing, TextDecorationValue textDecoration, TextAlignKt textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, Function1 onTextLayout, TextStyle2 style, int minLines, int flags, int extraFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.background = background;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamilyResolver = fontFamilyResolver;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.minLines = minLines;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer. Any other type throws
        // ClassCastException, and a null second argument throws NullPointerException on unboxing.
        return TextWithUrlsKt.rerenderDetail(this.text, this.modifier, this.color, this.background, this.fontWeight, this.fontStyle, this.fontFamilyResolver, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.style, this.minLines, this.flags, this.extraFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
