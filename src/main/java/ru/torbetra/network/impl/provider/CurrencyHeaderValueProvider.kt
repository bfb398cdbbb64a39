/*
 * Supplies the currency header value, which is always RUB.
 */
package ru.torbetra.network.impl.provider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrencyHeaderValueProvider @Inject constructor() {

    fun provide(): String {
        return "RUB"
    }
}
