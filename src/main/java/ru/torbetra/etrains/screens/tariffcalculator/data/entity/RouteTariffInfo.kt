/*
 * Groups candidate station pairs with a mutable list of tariff items.
 */
package ru.torbetra.etrains.screens.tariffcalculator.data.entity

data class RouteTariffInfo(
    var stationsVariants: List<StationPairData> = listOf(),
    var tariffInfo: MutableList<TariffInfoItem> = mutableListOf()
)
