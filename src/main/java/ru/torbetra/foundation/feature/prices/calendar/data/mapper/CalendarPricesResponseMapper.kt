/*
 * Builds a price calendar from raw date-string-to-price entries. It drops non-positive prices,
 * recalculates each price for the product and travellers, parses the date and groups the results
 * by month. Within each month, prices up to 5% above the lowest are flagged as minimal. Entries
 * are collected into a TreeMap, so they are ordered by date.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.mapper

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.TreeMap
import kotlin.math.roundToInt
import ru.torbetra.foundation.feature.prices.calendar.data.PriceRecalculator
import ru.torbetra.foundation.feature.prices.calendar.data.formatter.HotelsDateFormatter
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendar
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.Voyager

internal class CalendarPricesResponseMapper constructor(
    private val priceRecalculator: PriceRecalculator,
    private val hotelsDateFormatter: HotelsDateFormatter
) {

    fun map(dateToPrice: Map<String, Int>, product: Product?, voyagers: List<Voyager>): PricesCalendar {
        val prices: MutableMap<LocalDate, PricesCalendar.Price> = TreeMap()
        // The positivity check applies to the raw price, so a recalculated value is not checked
        // again.
        val pricesByMonth = dateToPrice.filter { it.value > 0 }
            .map { (date, price) ->
                val priceWithRecalculation = priceRecalculator.calculate(product, price, voyagers)
                // Hotels use "yyyy-MM-dd"; every other product, including a null one, uses
                // "dd.MM.yyyy". A date in the wrong pattern makes LocalDate.parse throw.
                val formatter = when (product) {
                    Product.Hotels -> hotelsDateFormatter.formatter
                    else -> transportDateFormatter
                }
                LocalDate.parse(date, formatter) to priceWithRecalculation
            }.groupBy {
                YearMonth.from(it.first)
            }

        // groupBy never yields an empty group, so minOf in findMinPriceRange always has a value.
        for (monthPrices in pricesByMonth.values) {
            val minPriceRange = findMinPriceRange(monthPrices)
            monthPrices.forEach { (date, price) ->
                prices[date] = createPrice(price, minPriceRange)
            }
        }

        return PricesCalendar(prices)
    }

    private fun findMinPriceRange(monthPrices: List<Pair<LocalDate, Int>>): ClosedRange<Int> {
        val minPrice = monthPrices.minOf { it.second }
        // For example, a minimum of 1000 gives 1000..1050, so 1040 is flagged and 1060 is not. A
        // minimum of 999 gives 1048.95, which rounds to 1049.
        val maxPrice = (minPrice * MIN_PRICE_INTERVAL_FACTOR).roundToInt()
        return minPrice..maxPrice
    }

    private fun createPrice(price: Int, minPriceRange: ClosedRange<Int>): PricesCalendar.Price {
        return PricesCalendar.Price(amount = price, isMinInMonth = price in minPriceRange)
    }

    private companion object {
        private const val MIN_PRICE_INTERVAL_FACTOR = 1.05
        private val transportDateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }
}
