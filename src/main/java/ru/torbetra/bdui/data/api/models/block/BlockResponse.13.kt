package ru.torbetra.bdui.data.api.models.block

import java.util.UUID

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.torbetra.bdui.data.api.models.AdvertisingDataResponse
import ru.torbetra.bdui.data.api.models.BackgroundResponse
import ru.torbetra.bdui.data.api.models.ButtonResponse
import ru.torbetra.bdui.data.api.models.CacheResponse
import ru.torbetra.bdui.data.api.models.ColoredTextResponse
import ru.torbetra.bdui.data.api.models.ThemeColorResponse
import ru.torbetra.bdui.data.api.models.ThemeUrlResponse
import ru.torbetra.core.data.serializer.UuidSerializer

@Serializable
sealed class BlockResponse {

    // Serializable model of the modal block.
    @SerialName("modal")
    @Serializable
    data class ModalResponse(
        @Serializable(UuidSerializer::class)
        val uuid: UUID,
        @Serializable(UuidSerializer::class)
        val uuidElement: UUID,
        val image: ThemeUrlResponse? = null,
        val title: ColoredTextResponse? = null,
        val list: List<ModalListItemResponse>? = null,
        val buttons: List<ButtonResponse>,
        val background: BackgroundResponse,
        @SerialName("loggedAfter")
        val impressionDurationMs: Int? = null,
        val cache: CacheResponse? = null,
        val legalInfo: String? = null,
        val legalInfoColor: ThemeColorResponse? = null,
        val advertisingData: AdvertisingDataResponse? = null,
        val badgePosition: String? = null
    ) : BlockResponse()

}
