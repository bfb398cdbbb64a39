/*
 * Returns the current date in the device's default time zone, read afresh on each call.
 */
package ru.torbetra.commontools.impl.date

import java.time.LocalDate

import javax.inject.Inject

import ru.torbetra.commontools.api.datetime.TodayDateProvider

internal class TodayDateProviderImpl @Inject constructor() : TodayDateProvider {

    override fun get(): LocalDate {
        return LocalDate.now()
    }
}
