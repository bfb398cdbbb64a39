/*
 * Describes one navigation bar item as decoded from a server response, with its ids, optional
 * title, icon and action, and a new-item flag.
 */
package ru.torbetra.bdui.data.api.models.navbar

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.ColoredTextResponse
import ru.torbetra.bdui.data.api.models.ThemeUrlResponse
import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.core.data.serializer.UuidSerializer

/**
 * Both UUIDs are read through UuidSerializer; the JSON key "title" fills coloredTitle. A missing
 * title, icon or action becomes null, and a missing isNew becomes false.
 */
@Serializable
data class ItemNavBarResponse(
    @Serializable(with = UuidSerializer::class) val uuid: UUID,
    @Serializable(with = UuidSerializer::class) val uuidElement: UUID,
    @SerialName("title") val coloredTitle: ColoredTextResponse? = null,
    val icon: ThemeUrlResponse? = null,
    val action: ActionResponse? = null,
    val isNew: Boolean = false
)
