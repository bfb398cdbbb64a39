/*
 * Closed set of four singleton frequency options, so a when over it can be exhaustive without an
 * else branch.
 */
package ru.torbetra.etrains.screens.tariffcalculator.data

sealed class FrequencyTariffOption {
    object Monthly : FrequencyTariffOption()
    object Weekly : FrequencyTariffOption()
    object Daily : FrequencyTariffOption()
    object NotSet : FrequencyTariffOption()
}
