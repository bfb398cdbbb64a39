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

/**
 * Subtypes are picked by the serial name in the payload's class discriminator field, so an
 * unrecognised name fails decoding.
 */
@Serializable
sealed class BlockResponse {

    /**
     * buttons and background have no default, so a payload missing either fails to decode, while
     * the other optional fields decode to null when absent.
     */
    @Serializable
    @SerialName("modal")
    data class ModalResponse(
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
        val image: ThemeUrlResponse? = null,
        val title: ColoredTextResponse? = null,
        val list: List<ModalListItemResponse>? = null,
        val buttons: List<ButtonResponse>,
        val background: BackgroundResponse,
        val impressionDurationMs: Int? = null,
        val cache: CacheResponse? = null,
        val legalInfo: String? = null,
        val legalInfoColor: ThemeColorResponse? = null,
        val advertisingData: AdvertisingDataResponse? = null,
        val badgePosition: String? = null,
    ) : BlockResponse()

    /**
     * Renaming this serial name stops existing payloads from matching this subtype.
     */
    @Serializable
    @SerialName("juicyOffersSuggest")
    data class JuicyOffersSuggestResponse(
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
    ) : BlockResponse()
}
