/*
 * Copies the fields of java.time dates and times into request DTOs, one call at a time and with no
 * stored state.
 */
package ru.torbetra.foundation.feature.informers.data.mapper

import java.time.LocalDate
import java.time.LocalTime

import javax.inject.Inject

import ru.torbetra.foundation.feature.informers.data.api.request.DateRequestDto
import ru.torbetra.foundation.feature.informers.data.api.request.TimeOfDayRequestDto

class DateTimeRequestMapper @Inject constructor() {

    /**
     * The month comes from monthValue, so it runs 1 to 12 with January as 1.
     */
    fun mapDate(localDate: LocalDate) = DateRequestDto(
        year = localDate.year,
        month = localDate.monthValue,
        dayOfMonth = localDate.dayOfMonth
    )

    fun mapTime(localTime: LocalTime) = TimeOfDayRequestDto(
        hour = localTime.hour,
        minute = localTime.minute
    )
}
