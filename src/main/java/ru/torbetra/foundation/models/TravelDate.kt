package ru.torbetra.foundation.models

import java.io.Serializable

/**
 * A calendar day of a trip as separate day, month and year numbers.
 */
data class TravelDate(
    val day: Int,
    val month: Int,
    val year: Int,
) : Serializable
