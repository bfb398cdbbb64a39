/*
 * Serializable log entry whose clientTimestamp is written under the key client_timestamp; the
 * other properties keep their own names.
 */
package ru.torbetra.telemetry.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class LogApiModel(
    val level: String,
    val message: String,
    val data: Map<String, String>,
    @SerialName("client_timestamp")
    val clientTimestamp: String,
)
