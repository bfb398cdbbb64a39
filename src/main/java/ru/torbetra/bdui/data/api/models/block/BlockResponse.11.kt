package ru.torbetra.bdui.data.api.models.block

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.AdvertisingDataResponse
import ru.torbetra.bdui.data.api.models.BackgroundResponse
import ru.torbetra.bdui.data.api.models.ThemeColorResponse
import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.core.data.serializer.UuidSerializer

/**
 * Sealed, so kotlinx.serialization picks the subclass from the JSON class discriminator.
 */
@Serializable
sealed class BlockResponse {

    /**
     * Chosen for discriminator "inlineBanner". JSON key "loggedAfter" fills impressionDurationMs,
     * and fields defaulting to null may be absent.
     */
    @Serializable
    @SerialName("inlineBanner")
    data class InlineBannerResponse(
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
        @SerialName("loggedAfter")
        val impressionDurationMs: Int? = null,
        val badgePosition: String? = null,
    ) : BlockResponse()

    /**
     * Empty companion still allows extension functions on BlockResponse.Companion.
     */
    companion object
}
