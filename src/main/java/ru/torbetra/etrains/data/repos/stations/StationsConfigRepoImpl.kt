/*
 * Reads the raw "stations" value from the remote configuration and passes it to the mapper, which
 * turns it into a StationsConfig or null.
 */
package ru.torbetra.etrains.data.repos.stations

import javax.inject.Inject

import ru.torbetra.etrains.data.mappers.stations_config.StationsConfigMapper
import ru.torbetra.etrains.domain.model.StationsConfig
import ru.torbetra.etrains.domain.repo.StationsConfigRepo
import ru.torbetra.etrains.helpers.remote.RemoteConfig

class StationsConfigRepoImpl @Inject constructor(
  private val remoteConfig: RemoteConfig,
  private val mapper: StationsConfigMapper
) : StationsConfigRepo {
  /**
   * Queries remoteConfig on every call; the result is whatever the mapper returns.
   */
  override fun getStationsConfig(): StationsConfig? {
    return mapper.map(remoteConfig.getString("stations"))
  }
}
