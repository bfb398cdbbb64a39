package ru.torbetra.bdui.data.api.models.block

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.core.data.serializer.UuidSerializer

// Sealed BlockResponse class with the block type key constants.
// The AdFox block variant is serialized with UUID fields and a renamed height key.
@Serializable
sealed class BlockResponse {
    /**
     * kotlinx.serialization picks this subclass when the class discriminator holds exactly this
     * string, so it must stay equal to AD_FOX.
     */
    @SerialName("adFox")
    @Serializable
    data class AdFoxResponse(
        @Serializable(UuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
        // Sent under the "containerHeight" key
        @SerialName("containerHeight")
        val height: Int,
        val adUnitId: String,
    ) : BlockResponse()

    /**
     * Block type keys as sent on the wire. String matching is case-sensitive, so values such as
     * "filterbar" and "lastMinute" must keep their exact spelling and casing.
     */
    companion object {
        const val ELSATOR = "bazzoola"
        const val AD_FOX = "adFox"
        const val INLINE_BANNER_KEY = "inlineBanner"
        const val STORIES_KEY = "stories"
        const val CAROUSEL_KEY = "carousel"
        const val GRID_KEY = "grid"
        const val BUTTON = "button"
        const val FILTER_BAR_KEY = "filterbar"
        const val MODAL_KEY = "modal"
        const val NAVBAR_KEY = "navbar"
        const val TEXT = "text"
        const val JUICY_OFFERS_SUGGEST_KEY = "juicyOffersSuggest"
        const val AVIA_LAST_MINUTE_KEY = "lastMinute"
        const val BANNER_KEY = "banner"
        const val ERROR_SECTION_BANNER_KEY = "error"
        const val INFOSERVICE_KEY = "infoservice"
        const val HOTELS_SELECTION_KEY = "hotelsSelection"
        const val TRANSPORT_SELECTION_KEY = "transportSelection"
    }
}
