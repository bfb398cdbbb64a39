package ru.torbetra.bdui.data.api.models.block

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.AdvertisingDataResponse
import ru.torbetra.bdui.data.api.models.BackgroundResponse
import ru.torbetra.bdui.data.api.models.ThemeColorResponse
import ru.torbetra.bdui.data.api.models.ThemeUrlResponse
import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.core.data.serializer.UuidSerializer

@Serializable
internal sealed class BlockResponse {
    @Serializable
    @SerialName("image")
    internal data class ImageResponse(
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
        @SerialName("image")
        val image: ThemeUrlResponse,
    ) : BlockResponse()

    @Serializable
    @SerialName("infoservice")
    internal data class InfoserviceResponse(
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
    ) : BlockResponse()

    /**
     * Fields with a null default may be left out of the payload, but background and height have no
     * default, so a banner missing either one fails to decode.
     */
    @Serializable
    @SerialName("inlineBanner")
    internal data class InlineBannerResponse(
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
        val background: BackgroundResponse,
        val action: ActionResponse? = null,
        val height: Int,
        val advertisingData: AdvertisingDataResponse? = null,
        val legalInfo: String? = null,
        val legalInfoColor: ThemeColorResponse? = null,
        val impressionDurationMs: Int? = null,
        val badgePosition: String? = null,
    ) : BlockResponse()
}
