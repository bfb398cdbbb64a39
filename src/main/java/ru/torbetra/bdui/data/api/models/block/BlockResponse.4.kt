package ru.torbetra.bdui.data.api.models.block

import java.util.UUID
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.AdvertisingDataResponse
import ru.torbetra.bdui.data.api.models.BackgroundResponse
import ru.torbetra.bdui.data.api.models.CacheResponse
import ru.torbetra.bdui.data.api.models.ColoredTextResponse
import ru.torbetra.bdui.data.api.models.ThemeColorResponse
import ru.torbetra.bdui.data.api.models.ThemeUrlResponse
import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.core.data.serializer.UuidSerializer

/**
 * Subclasses are decoded polymorphically, and each one's SerialName is the type value expected in
 * the payload.
 */
@Serializable
sealed class BlockResponse {

    /**
     * Only background and display have no defaults, so a payload missing either fails to decode.
     * Every other field may be absent.
     */
    @Serializable
    @SerialName("banner")
    class BannerResponse(
        @Serializable(UuidSerializer::class)
        private val uuid: UUID,
        @Serializable(UuidSerializer::class)
        override val uuidElement: UUID,
        val badge: ThemeUrlResponse? = null,
        val image: ThemeUrlResponse? = null,
        val title: ColoredTextResponse? = null,
        val subtitle: ColoredTextResponse? = null,
        val background: BackgroundResponse,
        val buttons: List<@Polymorphic Any>? = null,
        val display: DisplayStyle,
        val loggedAfter: Int? = null,
        override val action: ActionResponse? = null,
        val advertisingData: AdvertisingDataResponse? = null,
        val legalInfo: String? = null,
        val legalInfoColor: ThemeColorResponse? = null,
        val badgePosition: String? = null,
        val cache: CacheResponse? = null,
    ) : BlockResponse() {

        /**
         * The payload must carry these exact SerialName strings, including the "collapsable"
         * spelling. Any other value fails decoding.
         */
        @Serializable
        enum class DisplayStyle {
            @SerialName("alwaysVisible")
            ALWAYS_VISIBLE,

            @SerialName("collapsable")
            COLLAPSABLE,

            @SerialName("closable")
            CLOSABLE,
        }

    }

}
