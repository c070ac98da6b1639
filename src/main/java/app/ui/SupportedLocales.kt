/*
 * Asks LocaleProvider for a match among fr-CA and en-CA, using the device's default locale when it
 * finds none.
 */
package app.ui

import java.util.Locale

object SupportedLocales {
    private val SUPPORTED = arrayOf("fr-CA", "en-CA")

    @JvmStatic
    fun currentLocale(): Locale {
        val provider = LocaleProvider.get()
        return provider.findSupported(SUPPORTED) ?: Locale.getDefault()
    }
}
