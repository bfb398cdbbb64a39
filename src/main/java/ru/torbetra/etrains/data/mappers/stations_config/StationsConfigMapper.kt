/*
 * Contract for parsing a JSON string into a StationsConfig, or null.
 */
package ru.torbetra.etrains.data.mappers.stations_config

import ru.torbetra.etrains.domain.model.StationsConfig

interface StationsConfigMapper {
  fun map(jsonData: String): StationsConfig?
}
