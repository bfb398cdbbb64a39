/*
 * Unlike the other feed models, this one is not Serializable; it holds an optional avia section
 * with an index and departure–arrival id pairs.
 */
package ru.torbetra.appconfig.api.domain.model.feed

class HotelsSelectionConfig(
    val avia: AviaConfig?
) {
    class AviaConfig(
        val index: Int,
        val routes: List<TransportRoute>
    )

    class TransportRoute(
        val departureId: Int,
        val arrivalId: Int
    )
}
