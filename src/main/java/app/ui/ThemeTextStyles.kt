package app.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Text styles in the app's colours, as the Java composables take them from [ThemeTokens.colors]. */
object ThemeTextStyles {
    /** A heading in the primary text colour. */
    @JvmStatic fun colorOf(colors: AppColors): TextStyle = TextStyle(color = colors.textPrimary, fontWeight = FontWeight.Bold)

    /** Text in the secondary text colour. */
    @JvmStatic fun secondaryColorOf(colors: AppColors): TextStyle = TextStyle(color = colors.textSecondary)

    /** Body text in the primary text colour. */
    @JvmStatic fun textStyleOf(colors: AppColors): TextStyle = TextStyle(color = colors.textPrimary)
}
