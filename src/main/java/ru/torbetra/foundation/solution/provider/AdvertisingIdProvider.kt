/*
 * Interface exposing the advertising identifier as a non-null string.
 */
package ru.torbetra.foundation.solution.provider

/**
 * Предоставляет рекламный идентификатор
 */
public interface AdvertisingIdProvider {
    public val advertisingId: String
}
