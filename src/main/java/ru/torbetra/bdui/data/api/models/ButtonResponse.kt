/*
 * Holds a button decoded by kotlinx.serialization, with its element UUID read through
 * UuidSerializer and a fill color that must always be present in the payload.
 */
package ru.torbetra.bdui.data.api.models

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.core.data.serializer.UuidSerializer

/**
 * The JSON key text fills coloredText, and any optional field missing from the payload becomes
 * null.
 */
@Serializable
data class ButtonResponse(
    @Serializable(with = UuidSerializer::class)
    val uuidElement: UUID,
    @SerialName("text")
    val coloredText: ColoredTextResponse? = null,
    val fillColor: ThemeColorResponse,
    val borderColor: ThemeColorResponse? = null,
    val icon: ThemeUrlResponse? = null,
    val action: ActionResponse? = null,
)
