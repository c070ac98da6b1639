package app.ui

import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Text whose links can be tapped: the links of an annotated or spanned [text], and the http(s) and
 * www. addresses in plain text. A tap opens the link, or goes to [onUrlClick] when one is given.
 */
@Composable
fun TextWithUrls(
    text: CharSequence,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    onUrlClick: ((String) -> Unit)? = null,
) {
    val linked = remember(text, onUrlClick) { withLinks(text, onUrlClick) }
    Text(
        linked, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout = onTextLayout, style = style,
    )
}

/** The form the Java-compiled composables call: the Text parameters, links open in the browser. */
@Composable
@JvmName("TextWithUrls")
fun textWithUrlsNoHandler(
    text: CharSequence,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) = TextWithUrls(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, onTextLayout, style,
)

/** The same text under the name other Java-compiled composables call it by. */
@Composable
@JvmName("Text")
fun textWithUrlsAsText(
    text: CharSequence,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) = TextWithUrls(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, onTextLayout, style,
)

/**
 * A string resource with its styling (bold, italic, underline, links) kept; [formatArgs] are
 * filled in first, which drops the resource's own styling as [android.content.res.Resources.getString] does.
 */
@Composable
@ReadOnlyComposable
fun annotatedStringResource(@StringRes id: Int, vararg formatArgs: Any): AnnotatedString {
    val resources = LocalContext.current.resources
    val text = if (formatArgs.isEmpty()) resources.getText(id) else resources.getString(id, *formatArgs)
    return withLinks(text, null)
}

private val webAddress = Regex("""\b(?:https?://|www\.)[^\s<>"]+[^\s<>".,;:!?)\]]""")

private fun withLinks(text: CharSequence, onUrlClick: ((String) -> Unit)?): AnnotatedString {
    fun link(url: String) =
        if (onUrlClick == null) LinkAnnotation.Url(url) else LinkAnnotation.Url(url) { onUrlClick(url) }
    return when (text) {
        is AnnotatedString -> if (onUrlClick == null) text else buildAnnotatedString {
            append(text.text)
            text.spanStyles.forEach { addStyle(it.item, it.start, it.end) }
            text.paragraphStyles.forEach { addStyle(it.item, it.start, it.end) }
            text.getLinkAnnotations(0, text.length).forEach { range ->
                when (val annotation = range.item) {
                    is LinkAnnotation.Url -> addLink(link(annotation.url), range.start, range.end)
                    is LinkAnnotation.Clickable -> addLink(annotation, range.start, range.end)
                }
            }
        }
        is Spanned -> buildAnnotatedString {
            append(text.toString())
            text.getSpans(0, text.length, Any::class.java).forEach { span ->
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                when (span) {
                    is URLSpan -> addLink(link(span.url), start, end)
                    is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                    is StyleSpan -> addStyle(
                        SpanStyle(
                            fontWeight = if (span.style and android.graphics.Typeface.BOLD != 0) FontWeight.Bold else null,
                            fontStyle = if (span.style and android.graphics.Typeface.ITALIC != 0) FontStyle.Italic else null,
                        ),
                        start, end,
                    )
                }
            }
        }
        else -> buildAnnotatedString {
            val plain = text.toString()
            append(plain)
            webAddress.findAll(plain).forEach { match ->
                val url = if (match.value.startsWith("www.")) "https://${match.value}" else match.value
                addLink(link(url), match.range.first, match.range.last + 1)
            }
        }
    }
}
