package app.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import ca.teldelor.MobileBanking.R

/** The app's colour tokens beside the material palette. */
@Immutable
class AppColors(
    val primary: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val headerBackground: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val iconTint: Color,
    val success: Color,
    val accent: Color,
    val track: Color,
    val dashboardAccent: Color,
)

/** The app's named text styles, built on the material type scale. */
@Immutable
class AppTypography(typography: Typography) {
    val h6: TextStyle = typography.h6
    val body1: TextStyle = typography.body1
    val body2: TextStyle = typography.body2
    val headline: TextStyle = typography.h5
    val headingStyle: TextStyle = typography.h6
    val titleStyle: TextStyle = typography.h6
    val subtitle: TextStyle = typography.subtitle1
    val body: TextStyle = typography.body1
    val bodyStyle: TextStyle = typography.body1
    val descriptionStyle: TextStyle = typography.body2
    val disclaimerStyle: TextStyle = typography.caption
    val insightBody: TextStyle = typography.body1
    val insightCaption: TextStyle = typography.caption
}

private val LocalAppColors = staticCompositionLocalOf<AppColors> { error("No AppTheme in composition") }
private val LocalAppTypography = staticCompositionLocalOf { AppTypography(Typography()) }

/** Reads the tokens of the enclosing [AppTheme]. */
object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current
}

/** Same tokens as [AppTheme], under the name the screens use. */
object Theme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current
    val shapes: Shapes
        @Composable @ReadOnlyComposable get() = MaterialTheme.shapes
}

object ThemeTokens {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
    val theme: PageThemeValues
        @Composable @ReadOnlyComposable get() = PageThemeValues(LocalAppColors.current.background.value.toLong())
    val tokens: AppTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current
}

/**
 * Material theme in the app's colours (from the colour resources), with the app tokens of
 * [AppTheme] provided to the content. Dark mode keeps the brand primary on material's dark palette.
 */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val primary = colorResource(R.color.primary)
    val materialColors = if (darkTheme) {
        darkColors(primary = primary, primaryVariant = colorResource(R.color.color_primary_variant))
    } else {
        lightColors(
            primary = primary,
            primaryVariant = colorResource(R.color.color_primary_variant),
            background = colorResource(R.color.color_background),
            surface = colorResource(R.color.color_background),
            error = colorResource(R.color.color_error),
            onPrimary = colorResource(R.color.color_on_primary),
            onBackground = colorResource(R.color.color_on_background),
            onSurface = colorResource(R.color.color_on_surface),
            onError = colorResource(R.color.color_on_error),
        )
    }
    val appColors = AppColors(
        primary = materialColors.primary,
        background = materialColors.background,
        onBackground = materialColors.onBackground,
        surface = materialColors.surface,
        headerBackground = if (darkTheme) materialColors.surface else colorResource(R.color.grey_light_darker_transparent),
        textPrimary = materialColors.onSurface,
        textSecondary = if (darkTheme) materialColors.onSurface.copy(alpha = 0.7f) else colorResource(R.color.color_on_surface_variant),
        iconTint = if (darkTheme) materialColors.onSurface else colorResource(R.color.icon_dark),
        success = colorResource(R.color.text_transaction_positive),
        accent = colorResource(R.color.medium_teal),
        track = colorResource(R.color.insight_dark_grey_progress_background),
        dashboardAccent = colorResource(R.color.dashboard_theme_teldelor_4),
    )
    val typography = Typography()
    MaterialTheme(colors = materialColors, typography = typography) {
        CompositionLocalProvider(
            LocalAppColors provides appColors,
            LocalAppTypography provides AppTypography(typography),
            content = content,
        )
    }
}

/** [AppTheme] in the system's light/dark mode. */
@Composable
fun Theme(content: @Composable () -> Unit) = AppTheme(content = content)
