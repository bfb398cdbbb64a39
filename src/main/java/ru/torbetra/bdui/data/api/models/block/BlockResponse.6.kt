package ru.torbetra.bdui.data.api.models.block

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.card.CardResponse
import ru.torbetra.core.data.serializer.UuidSerializer

/**
 * Sealed and serializable, so each subclass is picked by the JSON discriminator value in its
 * SerialName.
 */
@Serializable
sealed class BlockResponse {

    /**
     * Objects tagged "carousel" decode into this class.
     */
    @Serializable
    @SerialName("carousel")
    data class CarouselResponse(
        @Serializable(UuidSerializer::class) val uuid: UUID,
        @Serializable(UuidSerializer::class) val uuidElement: UUID,
        val cards: List<CardResponse>,
    ) : BlockResponse()
}
