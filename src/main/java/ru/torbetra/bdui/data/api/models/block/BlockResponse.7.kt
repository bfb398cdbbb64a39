package ru.torbetra.bdui.data.api.models.block

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.BackgroundResponse
import ru.torbetra.bdui.data.api.models.ButtonResponse
import ru.torbetra.bdui.data.api.models.ColoredTextResponse
import ru.torbetra.bdui.data.api.models.ThemeUrlResponse
import ru.torbetra.core.data.serializer.UuidSerializer

/**
 * Sealed and serializable, so the JSON class discriminator's value picks which subclass to decode.
 */
@Serializable
sealed class BlockResponse {
    /**
     * Decoded when the discriminator is "error"; both UUIDs are required, and omitted optional
     * keys become null.
     */
    @SerialName("error")
    @Serializable
    data class ErrorResponse(
        @Serializable(UuidSerializer::class) val uuid: UUID,
        @Serializable(UuidSerializer::class) val uuidElement: UUID,
        val icon: ThemeUrlResponse? = null,
        val title: ColoredTextResponse? = null,
        val subtitle: ColoredTextResponse? = null,
        val buttons: List<ButtonResponse>? = null,
        val background: BackgroundResponse? = null,
    ) : BlockResponse()
}
