package ru.torbetra.bdui.data.api.models.block

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.core.data.serializer.UuidSerializer

@Serializable
sealed class BlockResponse {
    /**
     * The "transportSelection" serial name is the discriminator value that selects this subclass
     * when a BlockResponse is decoded.
     */
    @Serializable
    @SerialName("transportSelection")
    data class TransportSelectionResponse(
        @Serializable(with = UuidSerializer::class) val uuid: UUID,
        @Serializable(with = UuidSerializer::class) val uuidElement: UUID,
        val placeId: String? = null,
        val page: String? = null,
        val hasDashedBorder: Boolean? = null,
        @SerialName("uiType") val type: TransportSelectionTypeApiModel = TransportSelectionTypeApiModel.UNKNOWN,
    ) : BlockResponse() {
        @Serializable
        enum class TransportSelectionTypeApiModel {
            /**
             * Default for type, so a block without uiType still decodes.
             */
            UNKNOWN,

            @SerialName("standard_carousel")
            STANDARD_CAROUSEL,
        }
    }
}
