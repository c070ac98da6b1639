/*
 * Bundles the color palette used for SMI theming, plus a nested BrandingTokens set, into one
 * immutable value. Each color has a default from SMIColorTokensDefaults, and several fields reuse
 * another field's default: surface takes the primary default and onBackground the primaryVariant
 * default. The branding default is built by position from this instance's own earlier parameters,
 * so an overridden color flows into branding. The companion's fromResources builds a full palette
 * from Android color resources inside a composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R

/**
 * Color tokens for SMI theming
 */
data class SMIColorTokens(
    val primary: Color = SMIColorTokensDefaults.primary(),
    val primaryVariant: Color = SMIColorTokensDefaults.primaryVariant(),
    val onPrimary: Color = SMIColorTokensDefaults.onPrimary(),
    val secondary: Color = SMIColorTokensDefaults.secondary(),
    val onSecondaryVariant: Color = SMIColorTokensDefaults.onSecondaryVariant(),
    val onSecondary: Color = SMIColorTokensDefaults.onSecondary(),
    val secondaryActive: Color = SMIColorTokensDefaults.secondaryActive(),
    val secondaryHighlight: Color = SMIColorTokensDefaults.secondaryHighlight(),
    val onSecondaryTransparent: Color = SMIColorTokensDefaults.onSecondary(),
    val onSecondarySemiTransparent: Color = SMIColorTokensDefaults.onSecondary(),
    val surface: Color = SMIColorTokensDefaults.primary(),
    val surfaceVariant: Color = SMIColorTokensDefaults.onSecondaryVariant(),
    val surfaceSecondary: Color = SMIColorTokensDefaults.surfaceSecondary(),
    val surfaceHighlight: Color = SMIColorTokensDefaults.surfaceHighlight(),
    val onSurface: Color = SMIColorTokensDefaults.onPrimary(),
    val onSurfaceVariant: Color = SMIColorTokensDefaults.secondary(),
    val background: Color = SMIColorTokensDefaults.background(),
    val onBackground: Color = SMIColorTokensDefaults.primaryVariant(),
    val onBackgroundSemiTransparent: Color = SMIColorTokensDefaults.onBackgroundSemiTransparent(),
    val error: Color = SMIColorTokensDefaults.error(),
    val warning: Color = SMIColorTokensDefaults.warning(),
    val success: Color = SMIColorTokensDefaults.success(),
    val tertiary: Color = SMIColorTokensDefaults.tertiary(),
    val highlight: Color = SMIColorTokensDefaults.highlight(),
    val branding: BrandingTokens = BrandingTokens(
        primary,
        onPrimary,
        secondary,
        onSecondary,
        secondary,
        onSecondary,
        onSecondary,
        secondary,
        background,
        onPrimary,
        onPrimary,
        onPrimary,
        primary,
        onPrimary,
        onPrimary,
        secondary,
        error,
        error,
        onPrimary,
        onPrimary,
        secondary,
        error,
        onPrimary,
        onPrimary,
        background,
        secondary,
        onSecondary,
        surface,
        onSurface,
        onSurface,
        secondary,
        surfaceHighlight,
        primary,
        secondary,
        secondary
    )
) {

    // Holds the factory that builds a palette from color resources rather than from constructor
    // defaults.
    companion object {

        /**
         * colorResource is itself composable and resolves against the current composition's
         * resources, so this factory can only be called from composable code.
         */
        @Composable
        fun fromResources(): SMIColorTokens {
            // Each color is read from its own resource. There is no fallback between fields here,
            // unlike the constructor defaults.
            val primary = colorResource(R.color.smi_color_primary)
            val primaryVariant = colorResource(R.color.smi_color_primary_variant)
            val onPrimary = colorResource(R.color.smi_color_on_primary)
            val secondary = colorResource(R.color.smi_color_secondary)
            val onSecondaryVariant = colorResource(R.color.smi_color_on_secondary_variant)
            val onSecondary = colorResource(R.color.smi_color_on_secondary)
            val secondaryActive = colorResource(R.color.smi_color_secondary_active)
            val secondaryHighlight = colorResource(R.color.smi_color_secondary_highlight)
            // In the constructor, both transparent variants default to onSecondary. Here each has
            // a separate resource, so the two may differ.
            val onSecondaryTransparent = colorResource(R.color.smi_color_on_secondary_transparent)
            val onSecondarySemiTransparent = colorResource(R.color.smi_color_on_secondary_semi_transparent)
            // The constructor default for surface reuses the primary default. Here surface has its
            // own resource, so it can differ from primary.
            val surface = colorResource(R.color.smi_color_surface)
            val surfaceVariant = colorResource(R.color.smi_color_surface_variant)
            val surfaceSecondary = colorResource(R.color.smi_color_surface_secondary)
            val surfaceHighlight = colorResource(R.color.smi_color_surface_highlight)
            val onSurface = colorResource(R.color.smi_color_on_surface)
            val onSurfaceVariant = colorResource(R.color.smi_color_on_surface_variant)
            val background = colorResource(R.color.smi_color_background)
            val onBackground = colorResource(R.color.smi_color_on_background)
            val onBackgroundSemiTransparent = colorResource(R.color.smi_color_on_background_semi_transparent)
            val error = colorResource(R.color.smi_color_error)
            val warning = colorResource(R.color.smi_color_warning)
            val success = colorResource(R.color.smi_color_success)
            val tertiary = colorResource(R.color.smi_color_tertiary)
            val highlight = colorResource(R.color.smi_color_highlight)
            // Branding is read from its own resource set and is not derived from the colors above.
            // Changing a resource such as smi_color_primary therefore does not change branding's
            // colors, whereas the constructor default would pass primary through.
            val brandingTokens = BrandingTokens.fromResources()
            // Every parameter is passed explicitly, so none of the default expressions, including
            // the positional BrandingTokens build, are evaluated. Note that copy(primary = x) on
            // any instance keeps the existing branding, because the generated copy passes the
            // current branding rather than rebuilding it. By contrast, SMIColorTokens(primary = x)
            // leaves surface at the default primary, yet puts x into branding's first and
            // thirteenth arguments.
            return SMIColorTokens(
                primary = primary,
                primaryVariant = primaryVariant,
                onPrimary = onPrimary,
                secondary = secondary,
                onSecondaryVariant = onSecondaryVariant,
                onSecondary = onSecondary,
                secondaryActive = secondaryActive,
                secondaryHighlight = secondaryHighlight,
                onSecondaryTransparent = onSecondaryTransparent,
                onSecondarySemiTransparent = onSecondarySemiTransparent,
                surface = surface,
                surfaceVariant = surfaceVariant,
                surfaceSecondary = surfaceSecondary,
                surfaceHighlight = surfaceHighlight,
                onSurface = onSurface,
                onSurfaceVariant = onSurfaceVariant,
                background = background,
                onBackground = onBackground,
                onBackgroundSemiTransparent = onBackgroundSemiTransparent,
                error = error,
                warning = warning,
                success = success,
                tertiary = tertiary,
                highlight = highlight,
                branding = brandingTokens
            )
        }
    }
}
