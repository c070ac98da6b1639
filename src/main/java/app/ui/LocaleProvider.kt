package app.ui

import androidx.core.os.LocaleListCompat
import java.util.Locale

/** The device's preferred locales, as the request headers and the language choice read them. */
class LocaleProvider private constructor(private val locales: LocaleListCompat) {

    private fun first(): Locale = locales[0] ?: Locale.getDefault()

    fun language(): String = first().language

    fun acceptLanguage(): String = first().toLanguageTag()

    /** The first of the given language tags whose language the device prefers, or null. */
    fun findSupported(tags: Array<String>): Locale? {
        for (i in 0 until locales.size()) {
            val language = locales[i]?.language ?: continue
            tags.map(Locale::forLanguageTag).firstOrNull { it.language == language }?.let { return it }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun get(): LocaleProvider = LocaleProvider(LocaleListCompat.getAdjustedDefault())
    }
}
