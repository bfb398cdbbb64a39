/*
 * Both fields default to null, so one class carries either survey answer under its snake_case key.
 */
package ru.torbetra.story.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PttOnboardingSurveyApiRequest(
    @SerialName("geo_id") val geoId: String? = null,
    @SerialName("transport_types") val transportTypes: List<String>? = null
)
