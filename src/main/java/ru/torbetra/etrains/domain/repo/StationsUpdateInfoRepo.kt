/*
 * Contract for reading a nullable last station update time and saving one.
 */
package ru.torbetra.etrains.domain.repo

import org.joda.time.LocalDateTime

interface StationsUpdateInfoRepo {
    fun getDateOfStationUpdate(): LocalDateTime?
    fun saveStationUpdateDate()
}
