/*
 * Resolves the app locale from the stored choice or, if there is none, the system locale. It
 * replaces that locale with the repository default when its language is unsupported. Setting the
 * locale only stores the value.
 */
package ru.torbetra.commontools.impl.locale

import java.util.Locale

import javax.inject.Inject

import ru.torbetra.commontools.api.locale.LocaleService

internal class LocaleServiceImpl @Inject constructor(
    private val localeRepository: LocaleRepository,
) : LocaleService {

    override var locale: Locale
        get() {
        val localeRepositoryLocale = localeRepository.getLocale()
        val serviceLocale = if (localeRepositoryLocale != null) {
            localeRepositoryLocale
        } else {
            localeRepository.getSystemLocale()
        }
        // Matching uses only the language code, so an en_US locale passes through en, while a de
        // locale gets the default.
        return if (languageList.contains(serviceLocale.language)) {
            serviceLocale
        } else {
            localeRepository.getDefaultLocale()
        }
    }
        set(locale) {
            localeRepository.putLocale(locale)
        }

    override val systemLocale: Locale
        get() = localeRepository.getSystemLocale()

    companion object {

        private val languageList = listOf("ru", "ru_RU", "en", "en_US")
    }
}
