/*
 * Common contract over vendor advertising-id clients, whose provide is declared to throw
 * Exception.
 */
package ru.torbetra.identifiers.impl.advertising.provider

import ru.torbetra.identifiers.impl.advertising.AdvertisingIdInfo

public interface AdvertisingIdInfoProvider {
    @Throws(Exception::class)
    public fun provide(): AdvertisingIdInfo
}
