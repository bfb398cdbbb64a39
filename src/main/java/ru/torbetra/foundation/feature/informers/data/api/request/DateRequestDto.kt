/*
 * Serializable calendar date sent in requests, where dayOfMonth goes out as "day".
 */
package ru.torbetra.foundation.feature.informers.data.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DateRequestDto(
    val year: Int,
    val month: Int,
    @SerialName("day")
    val dayOfMonth: Int,
)
