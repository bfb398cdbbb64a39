/*
 * Exposes LocaleService's locale to foundation code as a LocaleProvider, reading it again on every
 * access so later changes show.
 */
package ru.torbetra.commontools.impl.locale

import java.util.Locale

import javax.inject.Inject

import ru.torbetra.commontools.api.locale.LocaleService
import ru.torbetra.foundation.solution.provider.LocaleProvider

internal class LocaleProviderImpl @Inject constructor(
    private val localeService: LocaleService,
) : LocaleProvider {

    override val locale: Locale
        get() = localeService.locale
}
