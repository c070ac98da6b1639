/*
 * Returns the current default locale, read fresh on every call.
 */
package app.ui

import java.util.Locale

internal object LocaleProvider2 {

    fun getLocale(): Locale {
        return Locale.getDefault()
    }
}
