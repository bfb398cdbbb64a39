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
import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.core.data.serializer.UuidSerializer

@Serializable
sealed class BlockResponse {

    /**
     * Payloads whose discriminator is "banner" decode here. Decoding fails if uuid, uuidElement,
     * background or displayStyle is absent, while every other field falls back to null.
     */
    @Serializable
    @SerialName("banner")
    data class BannerResponse(
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
        val badge: ThemeUrlResponse? = null,
        val image: ThemeUrlResponse? = null,
        val coloredTitle: ColoredTextResponse? = null,
        val coloredSubtitle: ColoredTextResponse? = null,
        val background: BackgroundResponse,
        val buttons: List<ButtonResponse>? = null,
        val displayStyle: DisplayStyle,
        val impressionDurationMs: Int? = null,
        val action: ActionResponse? = null,
        val advertisingData: AdvertisingDataResponse? = null,
        val legalInfo: String? = null,
        val legalInfoColor: ThemeColorResponse? = null,
        val badgePosition: String? = null,
        val cache: CacheResponse? = null
    ) : BlockResponse()

}
