package ru.torbetra.etrains.screens.search.model

/**
 * A direction of the stations directory (table direction): its id, the region code and its name.
 */
data class Direction(
        var region: String = "",
        var name: String = "",
        var id: Long = 0L)
