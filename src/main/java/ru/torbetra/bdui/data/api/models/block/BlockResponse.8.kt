package ru.torbetra.bdui.data.api.models.block

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.card.CardResponse
import ru.torbetra.bdui.data.api.models.filter.FilterResponse
import ru.torbetra.core.data.serializer.UuidSerializer

/**
 * Each subclass's SerialName is the discriminator value in the JSON that selects it. With default
 * settings, an unknown value fails decoding.
 */
@Serializable
sealed class BlockResponse {

    /**
     * Each entry of "containers" is one container with its own list of cards.
     */
    @Serializable
    @SerialName(value = "grid")
    data class GridResponse(
        @SerialName(value = "uuid")
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @SerialName(value = "uuidElement")
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
        @SerialName(value = "containers")
        val cards: List<List<CardResponse>>
    ) : BlockResponse()

    @Serializable
    @SerialName(value = "filterbar")
    data class FilterBarResponse(
        @SerialName(value = "uuid")
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @SerialName(value = "uuidElement")
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
        @SerialName(value = "filters")
        val items: List<FilterResponse>
    ) : BlockResponse()

    /**
     * Unlike the other blocks, this one reads its element id from "elementUuid", and "containers"
     * is a flat card list rather than a nested one.
     */
    @Serializable
    @SerialName(value = "typeList")
    data class TypeListResponse(
        @SerialName(value = "uuid")
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @SerialName(value = "elementUuid")
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
        @SerialName(value = "containers")
        val cards: List<CardResponse>
    ) : BlockResponse()
}
