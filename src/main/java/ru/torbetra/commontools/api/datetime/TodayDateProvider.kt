/*
 * Supplies the current calendar date as a LocalDate, with no time part.
 */
package ru.torbetra.commontools.api.datetime

import java.time.LocalDate

interface TodayDateProvider {
    fun get(): LocalDate
}
