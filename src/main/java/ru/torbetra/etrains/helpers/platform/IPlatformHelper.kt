/*
 * Contract for turning a station's platform data and a weekday name into one display string.
 */
package ru.torbetra.etrains.helpers.platform

import ru.torbetra.etrains.data.models.response.routeschedulenew.StationResponse

interface IPlatformHelper {
    fun buildPlatformInfo(stationResponse: StationResponse?, day: String): String
}
