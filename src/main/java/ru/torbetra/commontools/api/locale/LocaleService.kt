/*
 * Holds a settable app locale next to the read-only system locale.
 */
package ru.torbetra.commontools.api.locale

import java.util.Locale

interface LocaleService {
    var locale: Locale
    val systemLocale: Locale
}
