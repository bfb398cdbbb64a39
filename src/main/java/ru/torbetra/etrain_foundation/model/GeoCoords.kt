package ru.torbetra.etrain_foundation.model

/**
 * Модель локации пользователя
 * @property lat - широта
 * @property lon - долгота
 */
data class GeoCoords(val lat: Double?, val lon: Double?)
