package ru.torbetra.etrain_foundation.provider

/**
 * Resolves a base URL for any of the five Stand values.
 */
interface ServerProvider {
    /**
     * Возвращает базовый URL текущего окружения
     *
     * @param stand - Стенд для которого возвращается текущее окружение.
     */
    fun getCurrentBaseUrl(stand: Stand): String
}
