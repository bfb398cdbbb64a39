/*
 * Builds a Context whose resources use a given Locale. From API 24 it makes a new configuration
 * context, and below that it updates resources in place. It also expands the bare codes "ru" and
 * "en" to full locale strings.
 */
package ru.torbetra.tutu_id_ui.helpers

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import java.util.Locale

internal object LanguageHelper {

    private const val RU = "ru"
    private const val RU_RU = "ru_RU"

    private const val EN = "en"
    private const val EN_US = "en_US"

    fun onAttach(context: Context, locale: Locale): Context {
        return setLanguage(context, locale)
    }

    private fun setLanguage(context: Context, locale: Locale): Context {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResources(context, locale)
        } else {
            updateResourcesLegacy(context, locale)
        }
    }

    /**
     * Дополняет язык регионом для ru и en локализации
     *
     * @param localeString - текущий язык
     * @return полная локаль, необходимая для работы приложения
     */
    @Suppress("detekt.LocaleDefaultUsage")
    fun getFullLocaleString(localeString: String): String {
        // Matching ignores case, so "EN" becomes "en_US". Any other input, such as "de", comes
        // back unchanged with its original case.
        localeString.lowercase(Locale.getDefault()).let { lowercase ->
            return when (lowercase) {
                RU -> RU_RU
                EN -> EN_US
                else -> localeString
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration

        configuration.setLocale(locale)


        // The locale lives only in the returned Context, so callers must use it rather than the
        // one they passed in.
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun updateResourcesLegacy(context: Context, locale: Locale): Context {
        val resources = context.resources

        val configuration = context.resources.configuration

        // Also change the JVM default locale
        Locale.setDefault(locale)

        configuration.locale = locale

        // On this path the given context's resources change in place and the same context is
        // returned. The JVM default locale is also switched above.
        resources.updateConfiguration(configuration, context.resources.displayMetrics)

        return context
    }
}
