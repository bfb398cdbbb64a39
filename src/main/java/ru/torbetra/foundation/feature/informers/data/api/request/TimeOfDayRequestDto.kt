/*
 * Serializable time of day; fields serialize under the names hours and minutes.
 */
package ru.torbetra.foundation.feature.informers.data.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimeOfDayRequestDto(
    @SerialName("hours") val hour: Int,
    @SerialName("minutes") val minute: Int
)
