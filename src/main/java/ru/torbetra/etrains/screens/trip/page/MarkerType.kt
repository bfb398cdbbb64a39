/*
 * Classifies route-line station markers: route ends and intermediate stops record whether they
 * fall inside the selected interval, while interval endpoints do not.
 */
package ru.torbetra.etrains.screens.trip.page

sealed class MarkerType {

    data class IntermediateStation(val isInSelectedInterval: Boolean) : MarkerType()

    data class FirstInTrainRoute(val isInSelectedInterval: Boolean) : MarkerType()

    data class LastInTrainRoute(val isInSelectedInterval: Boolean) : MarkerType()

    object FirstInSelectedInterval : MarkerType()

    object LastInSelectedInterval : MarkerType()
}
