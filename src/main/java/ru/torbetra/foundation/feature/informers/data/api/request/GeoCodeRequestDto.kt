/*
 * Serializable holder for a code, its type and an entity type.
 */
package ru.torbetra.foundation.feature.informers.data.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized names match the property names, except entityType, which is written and read as
 * entity_type.
 */
@Serializable
data class GeoCodeRequestDto(
    val code: String,
    val type: String,
    @SerialName("entity_type") val entityType: String
)
