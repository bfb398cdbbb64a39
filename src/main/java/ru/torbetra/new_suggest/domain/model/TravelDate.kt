/*
 * Pairs a LocalDate with its TravelDateType; equality compares both fields.
 */
package ru.torbetra.new_suggest.domain.model

import java.io.Serializable
import java.time.LocalDate

data class TravelDate(
    val dateType: TravelDateType,
    val date: LocalDate,
) : Serializable
