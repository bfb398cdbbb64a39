/*
 * Interface supplying the Locale that callers should use.
 */
package ru.torbetra.foundation.solution.provider

import java.util.Locale

public interface LocaleProvider {
    public val locale: Locale
}
