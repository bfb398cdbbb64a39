/*
 * Parses the stations config JSON with the injected Gson and turns every failure into null instead
 * of throwing.
 */
package ru.torbetra.etrains.data.mappers.stations_config

import com.google.gson.Gson

import javax.inject.Inject

import ru.torbetra.etrains.domain.model.StationsConfig

class StationsConfigMapperImpl @Inject constructor(private val gson: Gson) : StationsConfigMapper {

    companion object {
        /**
         * This fallback is parsed only when Gson returns null for input that is not blank.
         */
        private const val DEFAULT_CONFIG = """{
  "daysBetweenSync": 3,
  "stationsDatabase": "https://cdn.example/static-without-version/etrain/station_data_android.encrypted"
}"""
    }

    /**
     * A blank string fails the require check. That exception and any Gson parse error are both
     * caught here, so callers get null and never an exception.
     */
    override fun map(jsonData: String): StationsConfig? = try {
        require(!jsonData.isBlank())
        gson.fromJson(jsonData, StationsConfig::class.java) ?: gson.fromJson(DEFAULT_CONFIG, StationsConfig::class.java)
    } catch (throwable: Exception) {
        null
    }
}
