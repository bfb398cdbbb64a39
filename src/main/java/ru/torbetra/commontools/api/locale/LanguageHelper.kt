/*
 * Expands short language codes to the language_country form and gives back a Context whose
 * resources use a chosen Locale.
 */
package ru.torbetra.commontools.api.locale

import android.content.Context
import java.util.Locale

object LanguageHelper {

    const val RU = "ru"
    const val EN = "en"
    const val RU_RU = "${RU}_RU"
    const val EN_US = "${EN}_US"

    /**
     * Matches case-insensitively but returns other input as given: "EN" gives "en_US", while "de"
     * stays "de".
     */
    fun getFullLocaleString(localeString: String): String = when (localeString.lowercase()) {
        EN -> EN_US
        RU -> RU_RU
        else -> localeString
    }

    fun onAttach(context: Context, locale: Locale): Context = setLanguage(context, locale)

    private fun setLanguage(context: Context, locale: Locale): Context {
        return updateResources(context, locale)
    }

    @Suppress("DEPRECATION")
    private fun updateResources(context: Context, locale: Locale): Context {
        // The caller must use the returned context, because the context passed in is not replaced.
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
