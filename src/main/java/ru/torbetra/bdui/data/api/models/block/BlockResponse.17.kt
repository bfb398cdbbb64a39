package ru.torbetra.bdui.data.api.models.block

import kotlinx.serialization.Serializable

@Serializable
sealed class BlockResponse {

    /**
     * The empty default lets decoding succeed when the type field is missing.
     */
    @Serializable
    data class UnknownBlockResponse(val type: String = "") : BlockResponse()
}
