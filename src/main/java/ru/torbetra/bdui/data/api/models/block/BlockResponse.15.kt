package ru.torbetra.bdui.data.api.models.block

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.atoms.TextBlockDataResponse
import ru.torbetra.core.data.serializer.UuidSerializer

@Serializable
sealed class BlockResponse {

    /**
     * A missing feedName key decodes as the "default" feed.
     */
    @Serializable
    @SerialName("stories")
    data class StoriesResponse(
        @Serializable(with = UuidSerializer::class) val uuid: UUID,
        @Serializable(with = UuidSerializer::class) val uuidElement: UUID,
        @SerialName("feedName") val feed: String = "default"
    ) : BlockResponse()

    @Serializable
    @SerialName("text")
    data class TextBlockResponse(
        @Serializable(with = UuidSerializer::class) val uuid: UUID,
        @Serializable(with = UuidSerializer::class) val uuidElement: UUID,
        @SerialName("data") val dataResponse: TextBlockDataResponse
    ) : BlockResponse()

}
