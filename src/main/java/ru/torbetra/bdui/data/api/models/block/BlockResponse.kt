/*
 * Defines the JSON shape of every page block the server can send, as subclasses of one sealed type
 * that kotlinx.serialization decodes polymorphically. The discriminator string in each payload
 * picks the subclass whose @SerialName matches it. Every variant except the unknown one requires a
 * uuid and uuidElement pair, parsed by UuidSerializer, followed by its own layout fields. Optional
 * keys default to null or to an enum constant, so leaving them out does not fail decoding. Nested
 * enums map wire strings onto constants, and the companion repeats most discriminator strings as
 * constants.
 */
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
import ru.torbetra.bdui.data.api.models.atoms.ButtonBlockDataResponse
import ru.torbetra.bdui.data.api.models.atoms.TextBlockDataResponse
import ru.torbetra.bdui.data.api.models.card.CardResponse
import ru.torbetra.bdui.data.api.models.filter.FilterResponse
import ru.torbetra.bdui.data.api.models.navbar.ItemNavBarResponse
import ru.torbetra.core.data.serializer.UuidSerializer

// Sealed BlockResponse class with the block type key constants.
// The AdFox block variant is serialized with UUID fields and a renamed height key.
@Serializable
sealed class BlockResponse {
    /**
     * Both UUIDs use UuidSerializer; the positional annotation argument on uuid is the same as the
     * named `with =` form used elsewhere. Unlike the "bazzoola" block, adUnitId is decoded as a
     * String here, so a numeric JSON value would not fit the same field type.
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
     * Only the two identifiers are required. A payload without geoID yields null, and a payload
     * without uiType yields UNKNOWN.
     */
    @Serializable
    @SerialName("lastMinute")
    data class AviaLastMinuteResponse(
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
        enum class AviaLastMinuteTypeApiModel {
            UNKNOWN,

            @SerialName("mono_avia")
            MONO_AVIA,

            @SerialName("ptt")
            PTT,
        }
    }

    /**
     * This is a plain class rather than a data class, so two instances with equal fields are not
     * equal and there is no copy(). Only background and displayStyle have no default among the
     * content fields, so a banner missing either key cannot be decoded. The picture, title and
     * subtitle keys are stored under the different Kotlin names image, coloredTitle and
     * coloredSubtitle.
     */
    @Serializable
    @SerialName("banner")
    class BannerResponse(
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
    ) : BlockResponse() {

        /**
         * The values must arrive in exactly these camelCase spellings; for example "alwaysVisible"
         * decodes to ALWAYS_VISIBLE, while "ALWAYS_VISIBLE" does not match any constant.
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

    /**
     * The nested payload is read from the "data" key into dataResponse, so the JSON needs an
     * object there.
     */
    @Serializable
    @SerialName("button")
    data class ButtonBlockResponse(
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
        @SerialName("data")
        val dataResponse: ButtonBlockDataResponse,
    ) : BlockResponse()

    /**
     * Width is optional and adUnitId is an Int, both unlike the AdFox block. Height and width come
     * from the containerHeight and containerWidth keys.
     */
    @Serializable
    @SerialName("bazzoola")
    data class ElsatorResponse(
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
        @SerialName("containerHeight")
        val height: Int,
        @SerialName("containerWidth")
        val width: Int? = null,
        val adUnitId: Int
    ) : BlockResponse()

    /**
     * The cards list is required, but an empty JSON array still decodes to an empty list.
     */
    @Serializable
    @SerialName("carousel")
    data class CarouselResponse(
        @Serializable(UuidSerializer::class) val uuid: UUID,
        @Serializable(UuidSerializer::class) val uuidElement: UUID,
        val cards: List<CardResponse>,
    ) : BlockResponse()

    /**
     * Only the identifiers are required. Every visual field, including background, may be absent
     * and decode to null.
     */
    @SerialName("error")
    @Serializable
    data class ErrorResponse(
        @Serializable(UuidSerializer::class) val uuid: UUID,
        @Serializable(UuidSerializer::class) val uuidElement: UUID,
        val icon: ThemeUrlResponse? = null,
        val title: ColoredTextResponse? = null,
        val subtitle: ColoredTextResponse? = null,
        val buttons: List<ButtonResponse>? = null,
        val background: BackgroundResponse? = null,
    ) : BlockResponse()

    /**
     * The containers key holds nested arrays. For example, [[a,b],[c]] decodes to two groups: the
     * first with two cards and the second with one.
     */
    @Serializable
    @SerialName(value = "grid")
    data class GridResponse(
        @SerialName(value = "uuid")
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @SerialName(value = "uuidElement")
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
        @SerialName(value = "containers")
        val cards: List<List<CardResponse>>
    ) : BlockResponse()

    /**
     * The filters key becomes items. The key is spelled all in lowercase, and the same spelling is
     * repeated in FILTER_BAR_KEY.
     */
    @Serializable
    @SerialName(value = "filterbar")
    data class FilterBarResponse(
        @SerialName(value = "uuid")
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @SerialName(value = "uuidElement")
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
        @SerialName(value = "filters")
        val items: List<FilterResponse>
    ) : BlockResponse()

    /**
     * The element identifier comes from the "elementUuid" key, not "uuidElement" as in the other
     * blocks. containers is a flat list of cards here, whereas the grid block uses a nested one.
     */
    @Serializable
    @SerialName(value = "typeList")
    data class TypeListResponse(
        @SerialName(value = "uuid")
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @SerialName(value = "elementUuid")
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
        @SerialName(value = "containers")
        val cards: List<CardResponse>
    ) : BlockResponse()

    /**
     * placeId is a required String. A missing uiType falls back to UNKNOWN, and a missing page
     * falls back to null.
     */
    @Serializable
    @SerialName("hotelsSelection")
    data class HotelsSelectionResponse(
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
        val placeId: String,
        @SerialName("uiType")
        val type: HotelsSelectionTypeApiModel = HotelsSelectionTypeApiModel.UNKNOWN,
        val page: String? = null,
    ) : BlockResponse() {

        // The wire names are snake_case. For example, "tiny_carousel" decodes to TINY_CAROUSEL,
        // and the default UNKNOWN is spelled as the constant name.
        @Serializable
        enum class HotelsSelectionTypeApiModel {
            UNKNOWN,

            @SerialName("standard_carousel")
            STANDARD_CAROUSEL,

            @SerialName("compact_carousel")
            COMPACT_CAROUSEL,

            @SerialName("extended_info_carousel")
            EXTENDED_INFO_CAROUSEL,

            @SerialName("tight_vertical_grid_two_columns")
            TIGHT_VERTICAL_GRID_TWO_COLUMNS,

            @SerialName("tiny_carousel")
            TINY_CAROUSEL
        }
    }

    /**
     * Unlike the banner, the image here is required, so a payload without it fails decoding.
     */
    @Serializable
    @SerialName("image")
    data class ImageResponse(
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
        @SerialName("image")
        val image: ThemeUrlResponse,
    ) : BlockResponse()

    /**
     * The block carries only its two identifiers and no content fields.
     */
    @Serializable
    @SerialName("infoservice")
    data class InfoserviceResponse(
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
    ) : BlockResponse()

    /**
     * The impression duration is read from the "loggedAfter" key, while the banner block reads the
     * same property from "impressionDurationMs". Background and height are required, and height is
     * read from "height" rather than "containerHeight".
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
    ) : BlockResponse() {

        // All three item fields are required, so a list entry missing its text, color or icon
        // fails decoding of the whole modal.
        @Serializable
        data class ModalListItemResponse(
            val text: String,
            val color: ThemeColorResponse,
            val icon: ThemeUrlResponse,
        )
    }

    /**
     * The block carries only its identifiers, like the infoservice block.
     */
    @Serializable
    @SerialName("juicyOffersSuggest")
    data class JuicyOffersSuggestResponse(
        @Serializable(with = UuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = UuidSerializer::class)
        val uuidElement: UUID,
    ) : BlockResponse()

    /**
     * The items list is required and has no default, so the key must be present even when the list
     * is empty.
     */
    @Serializable
    @SerialName("navbar")
    data class NavBarResponse(
        @Serializable(UuidSerializer::class)
        val uuid: UUID,
        @Serializable(UuidSerializer::class)
        val uuidElement: UUID,
        val items: List<ItemNavBarResponse>
    ) : BlockResponse()

    /**
     * When feedName is absent, feed is "default" rather than null.
     */
    @Serializable
    @SerialName("stories")
    data class StoriesResponse(
        @Serializable(with = UuidSerializer::class) val uuid: UUID,
        @Serializable(with = UuidSerializer::class) val uuidElement: UUID,
        @SerialName("feedName") val feed: String = "default"
    ) : BlockResponse()

    /**
     * As with the button block, the payload is read from "data" into dataResponse.
     */
    @Serializable
    @SerialName("text")
    data class TextBlockResponse(
        @Serializable(with = UuidSerializer::class) val uuid: UUID,
        @Serializable(with = UuidSerializer::class) val uuidElement: UUID,
        @SerialName("data") val dataResponse: TextBlockDataResponse
    ) : BlockResponse()

    /**
     * Every field after the identifiers is optional. hasDashedBorder stays null when the key is
     * missing instead of defaulting to false.
     */
    @Serializable
    @SerialName("transportSelection")
    data class TransportSelectionResponse(
        @Serializable(with = UuidSerializer::class) val uuid: UUID,
        @Serializable(with = UuidSerializer::class) val uuidElement: UUID,
        val placeId: String? = null,
        val page: String? = null,
        val hasDashedBorder: Boolean? = null,
        @SerialName("uiType") val type: TransportSelectionTypeApiModel = TransportSelectionTypeApiModel.UNKNOWN,
    ) : BlockResponse() {
        // Only "standard_carousel" and the default UNKNOWN are recognised values.
        @Serializable
        enum class TransportSelectionTypeApiModel {
            UNKNOWN,

            @SerialName("standard_carousel")
            STANDARD_CAROUSEL,
        }
    }

    @Serializable
    data class UnknownBlockResponse(val type: String = "") : BlockResponse()

    companion object {
        /**
         * This matches ElsatorResponse's discriminator, although the constant's name differs from
         * the wire string.
         */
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
        /**
         * The constant's name refers to a section banner, but its value is the discriminator of
         * ErrorResponse.
         */
        const val ERROR_SECTION_BANNER_KEY = "error"
        const val INFOSERVICE_KEY = "infoservice"
        const val HOTELS_SELECTION_KEY = "hotelsSelection"
        const val TRANSPORT_SELECTION_KEY = "transportSelection"
    }
}
