/*
 * Computes a group total from a one-passenger base price by scaling that price for each voyager
 * with a multiplier chosen by transport product.
 */
package ru.torbetra.foundation.feature.prices.calendar.data

import java.math.BigDecimal
import java.math.RoundingMode
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.passengerMultiplierForAvia
import ru.torbetra.foundation.models.passengerMultiplierForBus
import ru.torbetra.foundation.models.passengerMultiplierForTrain

internal class PriceRecalculator {

    /**
     * Returns the sum, over all voyagers, of price times that voyager's multiplier, so an empty
     * list gives 0. Example with a hypothetical multiplier of 0.75: a price of 1002 gives 751.5,
     * which rounds half-even to 752, while a price of 1000 gives exactly 750.
     */
    fun calculate(
        product: Product?,
        price: Int,
        voyagers: List<Voyager>,
    ): Int {
        // BigDecimal keeps each multiplication exact, so only the per-share rounding changes the
        // value.
        var result = BigDecimal.ZERO
        // Each passenger's share is rounded to whole units before summing
        when (product) {
            Product.Transport.Train -> {
                voyagers.forEach {
                    result += (it.passengerMultiplierForTrain * BigDecimal.valueOf(price.toLong()))
                        .setScale(0, RoundingMode.HALF_EVEN)
                }
            }

            Product.Transport.Avia -> {
                voyagers.forEach {
                    result += (it.passengerMultiplierForAvia * BigDecimal.valueOf(price.toLong()))
                        .setScale(0, RoundingMode.HALF_EVEN)
                }
            }

            Product.Transport.Bus -> {
                voyagers.forEach {
                    result += (it.passengerMultiplierForBus * BigDecimal.valueOf(price.toLong()))
                        .setScale(0, RoundingMode.HALF_EVEN)
                }
            }

            else -> {
                // A null or non-transport product charges every voyager the full price, so the
                // result is price times voyagers.size.
                voyagers.forEach { _ ->
                    result += (BigDecimal.ONE * BigDecimal.valueOf(price.toLong()))
                        .setScale(0, RoundingMode.HALF_EVEN)
                }
            }
        }
        return result.toInt()
    }
}
