package app.ui

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import ca.teldelor.MobileBanking.R

// App colour tokens read through MaterialTheme.colors; light mode takes the colour resources,
// dark mode derives them from the material palette.

val Colors.iconTint: Color
    @Composable @ReadOnlyComposable get() = if (isLight) colorResource(R.color.icon_dark) else onSurface

val Colors.textSecondary: Color
    @Composable @ReadOnlyComposable get() =
        if (isLight) colorResource(R.color.color_on_surface_variant) else onSurface.copy(alpha = 0.7f)

val Colors.secondaryText: Color
    @Composable @ReadOnlyComposable get() = textSecondary

val Colors.textColorSecondary: Color
    @Composable @ReadOnlyComposable get() = textSecondary

val Colors.secondaryContent: Color
    @Composable @ReadOnlyComposable get() = textSecondary

val Colors.titleText: Color
    @Composable @ReadOnlyComposable get() = onSurface

val Colors.headerBackground: Color
    @Composable @ReadOnlyComposable get() =
        if (isLight) colorResource(R.color.grey_light_darker_transparent) else surface

val Colors.toolbarBackground: Color
    @Composable @ReadOnlyComposable get() = if (isLight) primary else surface

val Colors.toolbarContentColor: Color
    @Composable @ReadOnlyComposable get() = if (isLight) onPrimary else onSurface

val Colors.link: Color
    @Composable @ReadOnlyComposable get() = if (isLight) colorResource(R.color.text_highlight) else primary

val Colors.border: Color
    @Composable @ReadOnlyComposable get() = colorResource(R.color.disable_color)

val Colors.cardBorder: Color
    @Composable @ReadOnlyComposable get() = border

// App text styles read through MaterialTheme.typography, built on the material type scale.

val Typography.body3: TextStyle get() = caption
val Typography.labelText: TextStyle get() = subtitle2
val Typography.secondaryText: TextStyle get() = body2
val Typography.subtitleStyle: TextStyle get() = subtitle1
val Typography.listTitle: TextStyle get() = subtitle1
val Typography.listSubtitle: TextStyle get() = body2
val Typography.cardTitle: TextStyle get() = h6
val Typography.cardBody: TextStyle get() = body2
val Typography.cardDigit: TextStyle get() = h6
val Typography.fieldLabel: TextStyle get() = caption
val Typography.fieldValue: TextStyle get() = body1
val Typography.balanceText: TextStyle get() = h6.copy(fontWeight = FontWeight.Bold)
val Typography.amountText: TextStyle get() = h4
val Typography.amountStyle: TextStyle get() = subtitle1.copy(fontWeight = FontWeight.Bold)
val Typography.amountHint: TextStyle get() = h4
val Typography.limitTitleStyle: TextStyle get() = subtitle1
val Typography.limitAmountStyle: TextStyle get() = h6
val Typography.limitAvailableStyle: TextStyle get() = body2
