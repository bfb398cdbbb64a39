package ru.torbetra.bdui.data.api.models.block

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.atoms.ButtonBlockDataResponse
import ru.torbetra.core.data.serializer.UuidSerializer

/**
 * Each subtype's SerialName is its type discriminator value; renaming one breaks decoding.
 */
@Serializable
sealed class BlockResponse {

    @Serializable
    @SerialName("button")
    data class ButtonBlockResponse(
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
        @SerialName("data")
        val dataResponse: ButtonBlockDataResponse,
    ) : BlockResponse()

    /**
     * JSON selects this subtype by "bazzoola", not the class name; a missing containerWidth
     * decodes as null, but containerHeight and adUnitId are required.
     */
    @Serializable
    @SerialName("bazzoola")
    data class ElsatorResponse(
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
        @SerialName("containerHeight")
        val height: Int,
        @SerialName("containerWidth")
        val width: Int? = null,
        val adUnitId: Int
    ) : BlockResponse()

}
