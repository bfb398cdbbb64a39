/*
 * Lookup key for filter combinations, made of product, departure and arrival geo ids, and client
 * type.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.api.model

import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.Product

class CalendarFiltersRequest(
    val product: Product?,
    val departureGeoId: NonEmptyString,
    val arrivalGeoId: NonEmptyString,
    val clientType: CalendarClientType,
) {

    /**
     * Two requests are equal when all four fields match, so they behave as the same key in hashed
     * collections.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CalendarFiltersRequest

        if (product != other.product) return false
        if (departureGeoId != other.departureGeoId) return false
        if (arrivalGeoId != other.arrivalGeoId) return false
        return clientType == other.clientType
    }

    override fun hashCode(): Int {
        // A null product contributes 0, and each later field is folded in with multiplier 31, so
        // the hash uses the same fields that equals compares.
        var result = product?.hashCode() ?: 0
        result = 31 * result + departureGeoId.hashCode()
        result = 31 * result + arrivalGeoId.hashCode()
        result = 31 * result + clientType.hashCode()
        return result
    }
}
