/*
 * Sealed request type with a transport case and a hotel case, so a when over it must handle both.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.api.model

import java.time.LocalDate
import java.util.Currency

import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList

sealed interface CalendarPricesRequest {

    /**
     * Route-based request, where filters narrows the price options and the type of voyagers
     * guarantees at least one entry.
     */
    class Transport(
        val product: Product.Transport,
        val departureGeoId: NonEmptyString,
        val arrivalGeoId: NonEmptyString,
        val voyagers: NonEmptyList<Voyager>,
        val filters: Set<PricesCalendarFilter>,
        val clientType: CalendarClientType,
    ) : CalendarPricesRequest

    /**
     * Date-range request for one geo id; nights and the dates carry no range checks here.
     */
    class Hotel(
        val startDate: LocalDate,
        val endDate: LocalDate,
        val geoId: NonEmptyString,
        val currency: Currency,
        val nights: Int,
        val voyagers: NonEmptyList<Voyager>,
    ) : CalendarPricesRequest
}
