/*
 * Adds LocalDate helpers for month boundaries, epoch milliseconds in the device zone and moving
 * within the same week.
 */
package ru.torbetra.foundation.ext.datetime

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.ChronoField

val LocalDate.yearMonth: YearMonth get() = YearMonth.from(this)

val LocalDate.isFirstDayOfMonth: Boolean
    get() = dayOfMonth == 1

val LocalDate.isLastDayOfMonth: Boolean
    get() = dayOfMonth == month.length(isLeapYear)

fun localDateOf(year: Int, month: Month, dayOfMonth: Int): LocalDate =
    LocalDate.of(year, month, dayOfMonth)

/**
 * Milliseconds are measured from local midnight in the device's default zone.
 */
fun LocalDate.toEpochMillis(): Long = atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000

fun LocalDate.withDayOfWeek(dayOfWeek: DayOfWeek): LocalDate =
    with(ChronoField.DAY_OF_WEEK, dayOfWeek.value.toLong())
