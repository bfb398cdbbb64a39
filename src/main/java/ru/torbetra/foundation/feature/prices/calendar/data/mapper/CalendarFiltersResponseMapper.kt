/*
 * Converts a filters response into domain filters, pairing each offered filter with the other
 * filters it can be combined with. Every raw code, offered or combined, goes through
 * mapFilterValue. That method chooses a decoder by product and falls back to Unknown when no
 * decoder applies.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.mapper

import ru.torbetra.foundation.feature.prices.calendar.data.api.model.CalendarFiltersResponse
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarFilters
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.models.Product

internal class CalendarFiltersResponseMapper {
    fun map(response: CalendarFiltersResponse, product: Product): CalendarFilters {
        // associate keeps the last entry for a repeated key. So several unrecognised codes, all
        // decoded to Unknown, collapse into one Unknown entry holding the last one's combos.
        val filtersWithCombos = response.filters.associate { filterValue ->
            val combosWithFilter = response.combos.firstOrNull { it.contains(filterValue) }
            val combosFilterValues = combosWithFilter?.filter { it != filterValue }
            val availableCombosWithFilters = combosFilterValues?.map {
                mapFilterValue(it, product)
            }.orEmpty()
            mapFilterValue(filterValue, product) to availableCombosWithFilters
        }
        return CalendarFilters(filtersWithCombos)
    }

    /**
     * Hotels, Etrain and Car have no decoder and map every code to Unknown. The other products'
     * decoders return Unknown themselves for codes they do not recognise.
     */
    private fun mapFilterValue(value: String, product: Product): PricesCalendarFilter {
        return when (product) {
            Product.Hotels -> null
            Product.Transport.Avia -> mapAviaFilter(value)
            Product.Transport.Etrain -> null
            Product.Transport.Bus -> mapBusFilter(value)
            Product.Transport.Car -> null
            Product.Transport.Train -> mapTrainFilter(value)
        } ?: PricesCalendarFilter.Unknown
    }

    /**
     * The same raw code resolves to a product-specific constant, so "evening" here becomes
     * Train.EVENING_DEPARTURE rather than the Avia or Bus one.
     */
    private fun mapTrainFilter(value: String): PricesCalendarFilter {
        return when (value) {
            "low-seat" -> PricesCalendarFilter.Train.LOW_SEAT
            "sapsan" -> PricesCalendarFilter.Train.SAPSAN
            "lastochka" -> PricesCalendarFilter.Train.LASTOCHKA
            "sedentary" -> PricesCalendarFilter.Train.SEDENTARY
            "coupe" -> PricesCalendarFilter.Train.COUPE
            "plazkart" -> PricesCalendarFilter.Train.PLAZCART
            "evening" -> PricesCalendarFilter.Train.EVENING_DEPARTURE
            "direct" -> PricesCalendarFilter.Train.DIRECT
            "one-transfer" -> PricesCalendarFilter.Train.ONE_TRANSFER
            else -> PricesCalendarFilter.Unknown
        }
    }

    private fun mapBusFilter(value: String): PricesCalendarFilter {
        return when (value) {
            "evening" -> PricesCalendarFilter.Bus.EVENING_DEPARTURE
            "direct" -> PricesCalendarFilter.Bus.DIRECT
            "one-transfer" -> PricesCalendarFilter.Bus.ONE_TRANSFER
            "high-rating" -> PricesCalendarFilter.Bus.HIGH_RATING
            else -> PricesCalendarFilter.Unknown
        }
    }

    private fun mapAviaFilter(value: String): PricesCalendarFilter {
        return when (value) {
            "one-transfer" -> PricesCalendarFilter.Avia.ONE_TRANSFER
            "direct" -> PricesCalendarFilter.Avia.DIRECT
            "evening" -> PricesCalendarFilter.Avia.EVENING_DEPARTURE
            "refundable" -> PricesCalendarFilter.Avia.REFUNDABLE
            "with-baggage" -> PricesCalendarFilter.Avia.WITH_BAGGAGE
            else -> PricesCalendarFilter.Unknown
        }
    }
}
