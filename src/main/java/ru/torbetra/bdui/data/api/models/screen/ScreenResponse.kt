/*
 * Serializable screen payload holding two UUIDs read through UuidSerializer, a name, its list of
 * areas and an integer updatedAt.
 */
package ru.torbetra.bdui.data.api.models.screen

import java.util.UUID
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.area.AreaResponse
import ru.torbetra.core.data.serializer.UuidSerializer

@Serializable
data class ScreenResponse(
    @Serializable(UuidSerializer::class)
    val uuid: UUID,
    @Serializable(UuidSerializer::class)
    val uuidElement: UUID,
    val name: String,
    val areas: List<AreaResponse>,
    val updatedAt: Int
)
