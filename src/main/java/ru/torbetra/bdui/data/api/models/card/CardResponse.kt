/*
 * Defines the JSON shape of server-sent cards as a sealed hierarchy that kotlinx.serialization
 * decodes polymorphically, with the "marketing" or "offer" serial name choosing the subclass. Both
 * variants carry two UUIDs read through UuidSerializer, a required size and background, and
 * optional styled texts, image and action. Each variant nests its own Size and ImageType enums,
 * and their wire strings come from companion constants.
 */
package ru.torbetra.bdui.data.api.models.card

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.AdvertisingDataResponse
import ru.torbetra.bdui.data.api.models.BackgroundResponse
import ru.torbetra.bdui.data.api.models.ButtonResponse
import ru.torbetra.bdui.data.api.models.ColoredTextResponse
import ru.torbetra.bdui.data.api.models.ThemeColorResponse
import ru.torbetra.bdui.data.api.models.ThemeUrlResponse
import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.core.data.serializer.UuidSerializer

@Serializable
sealed class CardResponse {
    /**
     * The JSON key "loggedAfter" fills impressionDurationMs. imageType is nullable but has no
     * default, so by default its key must be present even when null, while the other nullable
     * fields may be left out.
     */
    @Serializable
    @SerialName("marketing")
    data class MarketingCardResponse(
        @Serializable(UuidSerializer::class)
        val uuid: UUID,
        @Serializable(UuidSerializer::class)
        val uuidElement: UUID,
        val size: Size,
        val background: BackgroundResponse,
        @SerialName("title")
        val coloredTitle: ColoredTextResponse? = null,
        @SerialName("subtitle")
        val coloredSubtitle: ColoredTextResponse? = null,
        val image: ThemeUrlResponse? = null,
        val imageType: ImageType?,
        val badge: ThemeUrlResponse? = null,
        val action: ActionResponse? = null,
        val buttons: List<ButtonResponse>? = null,
        @SerialName("loggedAfter")
        val impressionDurationMs: Int? = null,
        val advertisingData: AdvertisingDataResponse? = null,
        val legalInfo: String? = null,
        val legalInfoColor: ThemeColorResponse? = null,
        val badgePosition: String? = null,
    ) : CardResponse() {
        /**
         * A size string that matches none of these constants makes decoding of the whole card
         * fail.
         */
        @Serializable
        enum class Size {
            @SerialName(LARGE_KEY)
            LARGE,
            @SerialName(MEDIUM_V_KEY)
            MEDIUM_VERTICAL,
            @SerialName(MEDIUM_H_KEY)
            MEDIUM_HORIZONTAL,
            @SerialName(SMALL_KEY)
            SMALL,
        }

        @Serializable
        enum class ImageType {
            @SerialName(OUTSIDED_KEY)
            OUTSIDED,
            @SerialName(FIT_KEY)
            FIT,
        }

        companion object {
            const val LARGE_KEY = "large"
            const val MEDIUM_V_KEY = "mediumVertical"
            const val MEDIUM_H_KEY = "mediumHorizontal"
            const val SMALL_KEY = "small"
            const val OUTSIDED_KEY = "outsided"
            const val FIT_KEY = "fit"
        }
    }

    /**
     * An offer card adds price, discount and date texts to the marketing fields, but has no badge,
     * buttons or legal info. imageType is required in the same way as in the marketing card.
     */
    @Serializable
    @SerialName("offer")
    data class OfferCardResponse(
        @Serializable(UuidSerializer::class)
        val uuid: UUID,
        @Serializable(UuidSerializer::class)
        val uuidElement: UUID,
        val size: Size,
        val background: BackgroundResponse,
        @SerialName("title")
        val coloredTitle: ColoredTextResponse? = null,
        @SerialName("titleDate")
        val coloredTitleDate: ColoredTextResponse? = null,
        @SerialName("subtitle")
        val coloredSubtitle: ColoredTextResponse? = null,
        @SerialName("priceCurrent")
        val coloredPriceCurrent: ColoredTextResponse? = null,
        @SerialName("pricePrevious")
        val coloredPricePrevious: ColoredTextResponse? = null,
        @SerialName("discount")
        val coloredDiscount: ColoredTextResponse? = null,
        val image: ThemeUrlResponse? = null,
        val imageType: ImageType?,
        val action: ActionResponse? = null,
        @SerialName("loggedAfter")
        val impressionDurationMs: Int? = null,
        val saleType: String? = null,
    ) : CardResponse() {
        /**
         * Only the two medium sizes are accepted here, so "large" or "small" in an offer card
         * fails decoding.
         */
        @Serializable
        enum class Size {
            @SerialName(MEDIUM_V_KEY)
            MEDIUM_VERTICAL,
            @SerialName(MEDIUM_H_KEY)
            MEDIUM_HORIZONTAL,
        }

        /**
         * "outsided" is valid only for marketing cards, and offer cards take "icon" instead.
         */
        @Serializable
        enum class ImageType {
            @SerialName(FIT_KEY)
            FIT,
            @SerialName(ICON_KEY)
            ICON,
        }

        companion object {
            const val MEDIUM_V_KEY = "mediumVertical"
            const val MEDIUM_H_KEY = "mediumHorizontal"
            const val FIT_KEY = "fit"
            const val ICON_KEY = "icon"
        }
    }
}
