package ru.torbetra.transport_selection.contract

/**
 * Класс для хранения идентификатора места в запросе.
 */
@JvmInline
value class PlaceId(val id: String)
