/*
 * Stores the local time of the last stations update in SharedPreferences as a formatted string,
 * and parses it back.
 */
package ru.torbetra.etrains.data.repos.stations

import android.content.SharedPreferences

import javax.inject.Inject

import org.joda.time.LocalDateTime

import ru.torbetra.etrain_foundation.ext.asLocalDateTime
import ru.torbetra.etrains.domain.repo.StationsUpdateInfoRepo

class StationsUpdateInfoRepoImpl @Inject constructor(
  private val prefs: SharedPreferences
) : StationsUpdateInfoRepo {
  /**
   * Returns null when no update has been saved yet. Writing and parsing share DATE_FORMAT, so
   * seconds survive the round trip but milliseconds are dropped.
   */
  override fun getDateOfStationUpdate(): LocalDateTime? {
    return prefs.getString(STATIONS_UPDATE_DATE, null)?.asLocalDateTime(DATE_FORMAT)
  }

  override fun saveStationUpdateDate() {
    prefs.edit()
      .putString(STATIONS_UPDATE_DATE, LocalDateTime.now().toString(DATE_FORMAT))
      .apply()
  }

  private companion object {
    private const val STATIONS_UPDATE_DATE = "stations_update_date"
    private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
  }
}
