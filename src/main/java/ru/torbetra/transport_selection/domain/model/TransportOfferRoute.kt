/*
 * Route with nullable avia and train parts, so either may be absent.
 */
package ru.torbetra.transport_selection.domain.model

data class TransportOfferRoute(
    val aviaRoute: TransportOfferAviaRoute?,
    val trainRoute: TransportOfferTrainRoute?,
)
