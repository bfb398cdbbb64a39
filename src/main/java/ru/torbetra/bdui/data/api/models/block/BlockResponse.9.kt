package ru.torbetra.bdui.data.api.models.block

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.core.data.serializer.UuidSerializer

/**
 * Being sealed lets the serialization plugin find every subtype without a registered module.
 */
@Serializable
sealed class BlockResponse {

    /**
     * "hotelsSelection" is the class discriminator value that selects this subtype when a
     * BlockResponse is decoded.
     */
    @Serializable
    @SerialName("hotelsSelection")
    data class HotelsSelectionResponse(
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
        val placeId: String,
        @SerialName("uiType")
        val type: HotelsSelectionTypeApiModel = HotelsSelectionTypeApiModel.UNKNOWN,
        val page: String? = null,
    ) : BlockResponse() {

        @Serializable
        enum class HotelsSelectionTypeApiModel {
            /**
             * Has no SerialName, so it is written as "UNKNOWN"; it is also the value used when
             * "uiType" is absent.
             */
            UNKNOWN,

            @SerialName("standard_carousel")
            STANDARD_CAROUSEL,

            @SerialName("compact_carousel")
            COMPACT_CAROUSEL,

            @SerialName("extended_info_carousel")
            EXTENDED_INFO_CAROUSEL,

            @SerialName("tight_vertical_grid_two_columns")
            TIGHT_VERTICAL_GRID_TWO_COLUMNS,

            @SerialName("tiny_carousel")
            TINY_CAROUSEL
        }
    }

}
