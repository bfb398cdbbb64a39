package ru.torbetra.new_suggest.domain.model

import java.io.Serializable

/**
 * Geographic point of a suggested place, in degrees.
 */
data class Coordinates(
    val latitude: Double,
    val longitude: Double,
) : Serializable
