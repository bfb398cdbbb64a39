/*
 * Provides top-level pricing helpers the mapper uses to rate each tariff against the cheapest
 * plain fare for the same train types, plus fixed ids and names for two cities.
 * getBestPriceByTrainTypes builds that baseline map first. getOneTripBenefit and
 * getTripNumberBenefit then look up their tariff's exact train-type list in it, and return null
 * whenever a baseline or a parseable price is missing.
 */
package ru.torbetra.etrains.screens.tariffcalculator.data

import kotlin.math.roundToInt
import ru.torbetra.etrains.screens.tariffcalculator.data.response.TariffDetails
import ru.torbetra.etrains.screens.tariffcalculator.data.response.TariffResponse

internal const val MOSCOW_ID = 20000

internal const val PETERSBURG_ID = 20600

internal const val MOSCOW = "Москва"

internal const val PETERSBURG = "Санкт-Петербург"

/**
 * Only tariffs with no option flag and no discounts count as plain fares; keys are whole lists, so
 * the same codes in another order form a separate key.
 */
fun getBestPriceByTrainTypes(tariffsInfoResponse: List<TariffResponse>?): Map<List<String>, Double?> {
    return (tariffsInfoResponse ?: emptyList()).let { tariffsResponse ->
        val trainTypesWithNoDuplicates = tariffsResponse
            .map { it.trainTypes }.distinct()
        trainTypesWithNoDuplicates.associateWith { trainTypes ->
            val priceByTrainType =
                tariffsResponse.filter {
                    // Unparseable amounts become Double.MAX_VALUE and zero amounts are dropped, so
                    // a list whose only plain fares are zero maps to null.
                    it.trainTypes == trainTypes
                            && !it.tariffDetails.isOption
                            && it.tariffDetails.discounts.isEmpty()
                }
                    .map { it.amount.toDoubleOrNull() ?: Double.MAX_VALUE }
                    .filter { it != 0.0 }
                    .minByOrNull { it }
            priceByTrainType
        }
    }
}

fun getOneTripBenefit(
    tariffPrice: String,
    trainTypes: List<String>,
    tariffDetails: TariffDetails,
    bestPriceByTrainTypes: Map<List<String>, Double?>
): Double? {
    // Only multi-trip plain tariffs qualify: a missing limit, a single-trip limit, an option or
    // any discount gives null.
    return if (tariffDetails.tripLimit == null || tariffDetails.tripLimit == 1 ||
        tariffDetails.isOption || tariffDetails.discounts.isNotEmpty()
    )
        null
    else {
        val bestTripPriceForThisTrainsTypes = bestPriceByTrainTypes.get(trainTypes)
        if (bestTripPriceForThisTrainsTypes != null) {
            val tariffsPriceDouble = tariffPrice.toDoubleOrNull()
            if (tariffsPriceDouble != null) {
                // Example: tripLimit 10, best fare 100.0 and price "800" give 1000.0 - 800.0 =
                // 200.0; a pass that costs more than its trips gives a negative value.
                val oneYourTripPriceWithBonus = tariffDetails.tripLimit *
                        bestTripPriceForThisTrainsTypes
                (oneYourTripPriceWithBonus - tariffsPriceDouble )
            } else {
                null
            }

        } else {
            null
        }

    }
}

fun getTripNumberBenefit(
    tariffPrice: String,
    trainTypes: List<String>,
    tariffDetails: TariffDetails,
    durationDays: Int,
    bestPriceByTrainTypes: Map<List<String>, Double?>
): Int? {
    // Unlike getOneTripBenefit, this does not look at tripLimit, so single-trip and unlimited
    // tariffs also get a count.
    return if (tariffDetails.isOption || tariffDetails.discounts.isNotEmpty()){
        null
    } else {
        val bestTripPriceForThisTrainsTypes = bestPriceByTrainTypes.get(trainTypes)
        if (bestTripPriceForThisTrainsTypes != null) {
            // Parsed as a whole number, so an amount with a fractional part yields null here even
            // though the one-trip calculation would accept it.
            val tariffsPriceLong = tariffPrice.toLongOrNull()
            if (tariffsPriceLong != null) {

                // This is the number of trips needed before the pass pays off: price 2500 at a
                // best fare of 100.0 gives 25.
                val tripNumberWithBenefit = kotlin.math.ceil(
                    tariffsPriceLong / bestTripPriceForThisTrainsTypes
                ).toInt()
                return if (durationDays > 30) {
                    // для периодических проездных, которые больше, чем на месяц, нужно посчитать
                    // исходя из того, сколько мест выгода актуальна хотя бы в течение месяца
                    val correctionIndex: Float = durationDays / (30F)
                    // Example: 90 days gives a correctionIndex of 3.0, and floor(25 / 3.0) = 8.
                    kotlin.math.floor(tripNumberWithBenefit / (correctionIndex)).roundToInt()
                } else {
                    tripNumberWithBenefit
                }

            } else {
                null
            }

        } else {
            null
        }
    }
}
