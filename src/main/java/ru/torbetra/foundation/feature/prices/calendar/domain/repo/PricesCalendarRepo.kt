/*
 * Declares the suspending data source for the prices calendar: one call turns a filters request
 * into CalendarFilters, the other turns a prices request into a PricesCalendar.
 */
package ru.torbetra.foundation.feature.prices.calendar.domain.repo

import ru.torbetra.foundation.feature.prices.calendar.data.api.model.CalendarFiltersRequest
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.CalendarPricesRequest
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarFilters
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendar

interface PricesCalendarRepo {

    suspend fun getFilters(request: CalendarFiltersRequest): CalendarFilters
    suspend fun getPrices(request: CalendarPricesRequest): PricesCalendar
}
