/*
 * Serializable icon button model; the action becomes null when the input omits it.
 */
package ru.torbetra.bdui.data.api.models

import java.util.UUID
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.core.data.serializer.UuidSerializer

@Serializable
data class IconButtonResponse(
    @Serializable(with = UuidSerializer::class)
    val uuidElement: UUID,
    val icon: ThemeUrlResponse,
    val action: ActionResponse? = null,
)
