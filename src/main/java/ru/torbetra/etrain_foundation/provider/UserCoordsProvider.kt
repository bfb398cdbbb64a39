package ru.torbetra.etrain_foundation.provider

import io.reactivex.Single
import ru.torbetra.etrain_foundation.model.GeoCoords

/**
 * GeoCoords fields are nullable, so subscribers must handle missing latitude or longitude.
 */
interface UserCoordsProvider {
    /**
     * Возвращает объект GeoCoords, содержащий координаты пользователя (широту и долготу)
     * @return Single<GeoCoords> где lat - широта, lon - долгота
     */
    val userCoordsSingle: Single<GeoCoords>
}
