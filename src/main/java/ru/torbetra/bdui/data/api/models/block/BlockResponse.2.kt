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
internal sealed class BlockResponse {

    /**
     * uuid and uuidElement are required and are decoded through UuidSerializer.
     */
    @Serializable
    @SerialName("lastMinute")
    internal data class AviaLastMinuteResponse(
        @Serializable(with = UuidSerializer::class)
        @SerialName("uuid")
        val uuid: UUID,
        @Serializable(with = UuidSerializer::class)
        @SerialName("uuidElement")
        val uuidElement: UUID,
        @SerialName("geoID")
        val geoId: Int? = null,
        @SerialName("uiType")
        val type: AviaLastMinuteTypeApiModel = AviaLastMinuteTypeApiModel.UNKNOWN
    ) : BlockResponse() {

        @Serializable
        internal enum class AviaLastMinuteTypeApiModel {
            UNKNOWN,

            @SerialName("mono_avia")
            MONO_AVIA,

            @SerialName("ptt")
            PTT,
        }
    }

    @Serializable
    @SerialName("banner")
    internal class BannerResponse(
        @Serializable(with = UuidSerializer::class)
        @SerialName("uuid")
        val uuid: UUID,
        @Serializable(with = UuidSerializer::class)
        @SerialName("uuidElement")
        val uuidElement: UUID,
        @SerialName("badge")
        val badge: ThemeUrlResponse? = null,
        @SerialName("picture")
        val image: ThemeUrlResponse? = null,
        @SerialName("title")
        val coloredTitle: ColoredTextResponse? = null,
        @SerialName("subtitle")
        val coloredSubtitle: ColoredTextResponse? = null,
        @SerialName("background")
        val background: BackgroundResponse,
        @SerialName("buttons")
        val buttons: List<ButtonResponse>? = null,
        @SerialName("displayStyle")
        val displayStyle: DisplayStyle,
        @SerialName("impressionDurationMs")
        val impressionDurationMs: Int? = null,
        @SerialName("action")
        val action: ActionResponse? = null,
        @SerialName("advertisingData")
        val advertisingData: AdvertisingDataResponse? = null,
        @SerialName("legalInfo")
        val legalInfo: String? = null,
        @SerialName("legalInfoColor")
        val legalInfoColor: ThemeColorResponse? = null,
        @SerialName("badgePosition")
        val badgePosition: String? = null,
        val cache: CacheResponse? = null,
    ) : BlockResponse()

}
