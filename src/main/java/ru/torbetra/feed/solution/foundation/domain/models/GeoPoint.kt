package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable
import ru.torbetra.foundation.models.GeoType

/**
 * Модель, описывающая географическую точку.
 */
sealed interface GeoPoint : Serializable {

    /**
     * Every variant must supply a non-null city name, so any point can be labelled by city
     * whatever its transport type. Because GeoPoint extends Serializable, Name and every other
     * property type must also be serializable, or Java serialization fails at runtime.
     */
    val cityName: Name
    /**
     * Nullable in every variant, so callers must handle a point with no common id or type.
     * Universal declares commonGeoType before commonGeoId, while the other variants use the
     * reverse order, so pass these two by name when constructing.
     */
    val commonGeoId: GeoPointId?
    val commonGeoType: GeoType?

    /**
     * Гео точка авиа
     * @property cityName название города
     * @property aviaCode код точки авиабилета
     * @property commonGeoId общий гео идентификатор
     * @property commonGeoType общий тип гео точки
     */
    data class Avia(
        val aviaCode: String,
        val cityId: String,
        val cityCode: String,
        val countryId: String,
        val countryCode: String,
        val airportsCount: Int,
        override val cityName: Name,
        override val commonGeoId: GeoPointId?,
        override val commonGeoType: GeoType?
    ) : GeoPoint

    /**
     * Гео точка для ж/д
     * @property cityName название города
     * @property stationNumber код станции для поиска билета
     * @property stationName название станции
     * @property commonGeoId общий гео идентификатор
     * @property commonGeoType общий тип гео точки
     */
    data class Train(
        val stationNumber: String,
        val stationName: String,
        override val cityName: Name,
        override val commonGeoId: GeoPointId?,
        override val commonGeoType: GeoType?
    ) : GeoPoint

    /**
     * Гео точка для электричек
     * @property cityName название города
     * @property stationNumber код станции для поиска билета
     * @property stationName название станции
     * @property commonGeoId общий гео идентификатор
     * @property commonGeoType общий тип гео точки
     */
    data class Etrain(
        val stationNumber: String,
        val stationName: String,
        override val cityName: Name,
        override val commonGeoId: GeoPointId?,
        override val commonGeoType: GeoType?
    ) : GeoPoint

    /**
     * Гео точка для автобусов
     * @property cityName название города
     * @property stationId код станции для поиска билета
     * @property commonGeoId общий гео идентификатор
     * @property commonGeoType общий тип гео точки
     */
    data class Bus(
        val stationId: String,
        override val cityName: Name,
        override val commonGeoId: GeoPointId?,
        override val commonGeoType: GeoType?
    ) : GeoPoint

    /**
     * Гео точка универсального поиска
     * @property aviaId код авиа для поиска
     * @property trainId код ж/д для поиска
     * @property busId код автобуса для поиска
     * @property etrainId код электрички для поиска
     * @property commonGeoType тип из [GeoType]
     * @property cityName название города
     * @property commonGeoId общий гео идентификатор
     */
    data class Universal(
        val aviaId: String,
        val trainId: String,
        val busId: String,
        val etrainId: String,
        val hotelsId: String?,
        val cityCode: String,
        override val cityName: Name,
        override val commonGeoType: GeoType?,
        override val commonGeoId: GeoPointId?
    ) : GeoPoint
}
