package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * The Compose members that the Java composables call but whose JVM names Kotlin mangles (they take or
 * give Dp, Color or TextAlign values), under plain names. Dp values are passed as their float, colours
 * as their packed long.
 */
object JavaCompose {
    @JvmStatic @JvmName("padding")
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic @JvmName("padding")
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic @JvmName("padding")
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic @JvmName("size")
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic @JvmName("spacedBy")
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic @JvmName("textAlign")
    fun textAlignCenter(): TextAlign? = TextAlign.Center

    /** What the runtime's Updater.set does: writes the value to the node when it is new. */
    @JvmStatic @JvmName("set")
    fun <N, T> set(composer: Composer, value: T, block: N.(T) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    @Composable @JvmStatic @JvmName("surfaceColor")
    fun surfaceColor(): Long = MaterialTheme.colors.surface.value.toLong()

    @Composable @JvmStatic @JvmName("primaryColor")
    fun primaryColor(): Long = MaterialTheme.colors.primary.value.toLong()

    @Composable @JvmStatic @JvmName("Surface")
    fun Surface(color: Long, content: @Composable () -> Unit) = androidx.compose.material.Surface(color = Color(color.toULong()), content = content)

    @Composable @JvmStatic @JvmName("Icon")
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) =
        androidx.compose.material.Icon(painter, contentDescription, modifier, Color(tint.toULong()))

    @Composable @JvmStatic @JvmName("Icon")
    fun Icon(imageVector: ImageVector, contentDescription: String?) = androidx.compose.material.Icon(imageVector, contentDescription)

    @Composable @JvmStatic @JvmName("TextWithUrls")
    fun TextWithUrls(text: CharSequence, modifier: Modifier, textAlign: TextAlign?, style: TextStyle) =
        app.ui.TextWithUrls(text, modifier, textAlign = textAlign, style = style)

    @Composable @JvmStatic @JvmName("TextWithUrls")
    fun TextWithUrls(text: CharSequence) = app.ui.TextWithUrls(text)

    /** Preview content on the app theme's surface (PreviewSurface); [color] 0 takes the theme's surface. */
    @Composable @JvmStatic @JvmName("Snackbar")
    fun Snackbar(darkTheme: Boolean = false, color: Long = 0L, content: @Composable () -> Unit) =
        PreviewSurface(darkTheme, if (color == 0L) Color.Unspecified else Color(color.toULong()), content)

    @JvmStatic @JvmName("spanStyle")
    fun spanStyle(color: Long): SpanStyle = SpanStyle(color = Color(color.toULong()))

    @JvmStatic @JvmName("spanStyle")
    fun spanStyle(decoration: TextDecoration): SpanStyle = SpanStyle(textDecoration = decoration)

    @JvmStatic @JvmName("spanStyle")
    fun spanStyle(fontWeight: FontWeight?, italic: Boolean): SpanStyle =
        SpanStyle(fontWeight = fontWeight, fontStyle = if (italic) FontStyle.Italic else null)

    @JvmStatic @JvmName("baselineStyle")
    fun baselineStyle(superscript: Boolean): SpanStyle =
        SpanStyle(baselineShift = if (superscript) BaselineShift.Superscript else BaselineShift.Subscript)

    /** The font size of [style] times [factor]; an unspecified size throws, as TextUnit arithmetic does. */
    @JvmStatic @JvmName("scaledFontStyle")
    fun scaledFontStyle(style: TextStyle, factor: Float): SpanStyle = SpanStyle(fontSize = style.fontSize * factor)

    @JvmStatic @JvmName("minHeight")
    fun minHeight(modifier: Modifier, minHeight: Float): Modifier = modifier.defaultMinSize(minHeight = minHeight.dp)

    @Composable @JvmStatic @JvmName("Card")
    fun Card(modifier: Modifier, shape: Shape, elevation: Float, content: @Composable () -> Unit) =
        androidx.compose.material.Card(modifier, shape, elevation = elevation.dp, content = content)

    @Composable @JvmStatic @JvmName("Text")
    fun Text(text: String, modifier: Modifier, fontSizeSp: Float, fontWeight: FontWeight?) =
        androidx.compose.material.Text(text, modifier, fontSize = fontSizeSp.sp, fontWeight = fontWeight)

    @Composable @JvmStatic @JvmName("Scaffold")
    fun Scaffold(topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) =
        androidx.compose.material.Scaffold(topBar = topBar, content = content)

    @Composable @JvmStatic @JvmName("Divider")
    fun Divider(modifier: Modifier) = androidx.compose.material.Divider(modifier)

    // The PIN reset's success screen (PinResetScreens3).
    @JvmStatic @JvmName("height")
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic @JvmName("annotatedString")
    fun annotatedString(text: CharSequence): androidx.compose.ui.text.AnnotatedString =
        text as? androidx.compose.ui.text.AnnotatedString ?: androidx.compose.ui.text.AnnotatedString(text.toString())

    // composeA: the theme's icon tint, and an icon of an image vector with modifier and tint (the
    // access-card, inbox and statement composables in Java).
    @Composable @JvmStatic @JvmName("iconTint")
    fun iconTint(): Long = ThemeTokens.colors.iconTint.value.toLong()

    @Composable @JvmStatic @JvmName("Icon")
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) =
        androidx.compose.material.Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))

    @Composable @JvmStatic @JvmName("Text")
    fun Text(text: String) = androidx.compose.material.Text(text)

    @Composable @JvmStatic @JvmName("Text")
    fun Text(text: String, textAlign: TextAlign?) = androidx.compose.material.Text(text, textAlign = textAlign)

    // composeB
    @Composable @JvmStatic @JvmName("Icon")
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier) =
        androidx.compose.material.Icon(painter, contentDescription, modifier)

    @Composable @JvmStatic @JvmName("TransferRow")
    fun TransferRow(text: CharSequence) = app.ui.TransferRow(text)

    // ui: Surface with all its defaults (the access-card activation previews).
    @Composable @JvmStatic @JvmName("Surface")
    fun Surface(content: @Composable () -> Unit) = androidx.compose.material.Surface(content = content)

    // ui: a placeholder with a shimmer highlight (PlaceholderContent).
    @Composable @JvmStatic @JvmName("shimmerPlaceholder")
    fun shimmerPlaceholder(modifier: Modifier, visible: Boolean): Modifier =
        modifier.placeholder(visible = visible, highlight = PlaceholderHighlight.shimmer())

    // ui: the theme's primary text colour and a text style in a colour (ExternalLinkContent).
    @Composable @JvmStatic @JvmName("textColor")
    fun textColor(): Long = ThemeTokens.colors.textPrimary.value.toLong()

    @JvmStatic @JvmName("textStyle")
    fun textStyle(color: Long): TextStyle = TextStyle(color = Color(color.toULong()))

    // page4: a card with all its defaults (PlaceholderScreens).
    @Composable @JvmStatic @JvmName("Card")
    fun Card(content: @Composable () -> Unit) = androidx.compose.material.Card(content = content)

    // compose5: padding values of a horizontal and a vertical Dp (the link-external-account rows).
    @JvmStatic @JvmName("paddingValues")
    fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

    // composeA: a height of at most a Dp (the offer image).
    @JvmStatic @JvmName("maxHeight")
    fun maxHeight(modifier: Modifier, max: Float): Modifier = modifier.heightIn(max = max.dp)

    // composeB: the contact-us screen (ContactUsScreen): a scaffold with a top and a bottom bar, the
    // material top bar of a title and a navigation icon, a text in a colour and font size, a click.
    @Composable @JvmStatic @JvmName("Scaffold")
    fun Scaffold(topBar: @Composable () -> Unit, bottomBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) =
        androidx.compose.material.Scaffold(topBar = topBar, bottomBar = bottomBar, content = content)

    @Composable @JvmStatic @JvmName("TopAppBar")
    fun TopAppBar(title: @Composable () -> Unit, navigationIcon: @Composable () -> Unit) =
        androidx.compose.material.TopAppBar(title = title, navigationIcon = navigationIcon)

    @Composable @JvmStatic @JvmName("Text")
    fun Text(text: String, modifier: Modifier, color: Long, fontSizeSp: Float) =
        androidx.compose.material.Text(text, modifier, color = Color(color.toULong()), fontSize = fontSizeSp.sp)

    @Composable @JvmStatic @JvmName("backgroundColor")
    fun backgroundColor(): Long = Theme.colors.background.value.toLong()

    @JvmStatic @JvmName("unspecifiedColor")
    fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

    @JvmStatic @JvmName("clickable")
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    // The account previews' column (LayoutPreview, MultiAccountPreview): a background in a colour.
    @JvmStatic @JvmName("background")
    fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))
}
