/*
 * Defines the domain models for server-driven UI screens as one sealed hierarchy, where each
 * variant describes one kind of block such as banners, modals, ad slots, selection widgets,
 * buttons, text, carousels or grids. Every variant exposes a uuid, and every variant except Grid
 * also carries a uuidElement. Nested types hold the per-variant details, such as modal content
 * items, banner display modes, button data and grid containers. ButtonBlock and TextBlock reuse
 * types from the API response models directly, so those response types are part of the domain
 * contract.
 */
package ru.torbetra.bdui.domain.models

import java.util.UUID
import ru.torbetra.bdui.data.api.models.atoms.ButtonBlockDataResponse
import ru.torbetra.bdui.data.api.models.atoms.TextBlockDataResponse
import ru.torbetra.bdui.domain.models.atoms.Background
import ru.torbetra.bdui.domain.models.atoms.Button
import ru.torbetra.bdui.domain.models.atoms.ColoredText
import ru.torbetra.bdui.domain.models.atoms.ImageUrl
import ru.torbetra.bdui.domain.models.atoms.NavBarItem
import ru.torbetra.bdui.domain.models.avia.lastminute.AviaLastMinuteGeoId
import ru.torbetra.bdui.domain.models.avia.lastminute.AviaLastMinuteUiType
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.hotels_selection.contract.HotelsSelectionUiType
import ru.torbetra.hotels_selection.contract.PlaceId
import ru.torbetra.transport_selection.contract.TransportSelectionUiType

/**
 * Because the interface is sealed, an exhaustive when over Block must handle every variant
 * declared here, so adding a variant forces every such match to be updated.
 */
sealed interface Block {
    /**
     * uuid is the only property shared by all variants, so code holding a plain Block can read
     * nothing else without matching on the variant.
     */
    val uuid: UUID

    data class Image(
        override val uuid: UUID,
        val uuidElement: UUID,
        val image: ImageUrl
    ) : Block

    data class NavBar(
        override val uuid: UUID,
        val uuidElement: UUID,
        val items: List<NavBarItem>
    ) : Block

    /**
     * NonEmptyList guarantees at least one filter item, whereas NavBar takes a plain List that may
     * be empty.
     */
    data class FilterBar(
        override val uuid: UUID,
        val uuidElement: UUID,
        val items: NonEmptyList<FilterBarItem>
    ) : Block

    /**
     * The trailing cache, legalInfo, advertisingData and badgePosition default to null, so callers
     * may omit them; the preceding fields have no defaults and must always be supplied.
     */
    data class Modal(
        override val uuid: UUID,
        val uuidElement: UUID,
        val background: Background,
        val title: ColoredText?,
        val image: ImageUrl?,
        val content: List<ModalContentItem>,
        val buttons: List<Button>,
        val impressionDurationMs: Int,
        val cache: DismissedContentCache? = null,

        val legalInfo: ColoredText? = null,

        val advertisingData: AdvertisingData? = null,
        val badgePosition: String? = null
    ) : Block {
        /**
         * icon is required while text is nullable, so a content item can consist of an icon alone
         * but never of text without an icon.
         */
        data class ModalContentItem(
            val text: ColoredText?,
            val icon: ImageUrl,
        )
    }

    /**
     * buttons is a nullable NonEmptyList, so a banner either has no buttons (null) or at least
     * one; an empty button list cannot be expressed.
     */
    data class Banner(
        override val uuid: UUID,
        val uuidElement: UUID,
        val background: Background,
        val displayType: DisplayType,
        val coloredTitle: ColoredText?,
        val coloredSubtitle: ColoredText?,
        val buttons: NonEmptyList<Button>?,
        val mainImageUrl: String?,
        val badgeImageUrl: String?,
        val impressionDurationMs: Int,
        val action: Action? = null,
        val advertisingData: AdvertisingData? = null,
        val legalInfo: ColoredText? = null,
        val badgePosition: String? = null,
        val cache: DismissedContentCache? = null,
    ) : Block {

        sealed interface DisplayType {
            object Closeable : DisplayType
            object AlwaysVisible : DisplayType
            /**
             * As an inline value class it wraps a single Boolean; expanded is always its negation,
             * e.g. collapsed = true gives expanded = false.
             */
            @JvmInline
            value class Collapsable(val collapsed: Boolean) : DisplayType {
                val expanded: Boolean get() = !collapsed
            }
        }
    }

    data class InlineBanner(
        override val uuid: UUID,
        val uuidElement: UUID,
        val background: Background,
        val height: Int,
        val action: Action? = null,
        val advertisingData: AdvertisingData? = null,
        val legalInfo: ColoredText? = null,
        val impressionDurationMs: Int,
        val badgePosition: String? = null,
    ) : Block

    data class AdFox(
        override val uuid: UUID,
        val uuidElement: UUID,
        val adUnitId: String,
        val height: Int,
    ) : Block

    data class Infoservice(
        override val uuid: UUID,
        val uuidElement: UUID,
    ) : Block

    /**
     * Unlike AdFox, adUnitId here is an Int and width is optional, while height is always
     * required.
     */
    data class Elsator(
        override val uuid: UUID,
        val uuidElement: UUID,
        val adUnitId: Int,
        val height: Int,
        val width: Int?,
    ) : Block

    data class HotelsSelection(
        override val uuid: UUID,
        val uuidElement: UUID,
        val placeId: PlaceId,
        val uiType: HotelsSelectionUiType,
        val page: String?,
    ) : Block

    /**
     * placeId is fully qualified because the imported PlaceId belongs to the hotels_selection
     * contract; page is non-null here, whereas HotelsSelection allows a null page.
     */
    data class TransportSelection(
        override val uuid: UUID,
        val uuidElement: UUID,
        val placeId: ru.torbetra.transport_selection.contract.PlaceId,
        val page: String,
        val hasDashedBorder: Boolean,
        val uiType: TransportSelectionUiType,
    ) : Block

    data class SuggestField(
        override val uuid: UUID,
        val uuidElement: UUID,
    ) : Block

    data class AviaLastMinute(
        override val uuid: UUID,
        val uuidElement: UUID,
        val geoId: AviaLastMinuteGeoId?,
        val uiType: AviaLastMinuteUiType,
    ) : Block

    data class ButtonBlock(
        override val uuid: UUID,
        val uuidElement: UUID,
        val data: ButtonBlockData
    ) : Block {
        /**
         * Style, Size, Label and RichIcon come straight from the response model; disabled defaults
         * to false and action to null, so omitting them gives an enabled button without an action.
         */
        data class ButtonBlockData(
            val style: ButtonBlockDataResponse.Style,
            val disabled: Boolean = false,
            val size: ButtonBlockDataResponse.Size,
            val label: ButtonBlockDataResponse.Label,
            val leadingAddon: ButtonBlockDataResponse.RichIcon?,
            val trailingAddon: ButtonBlockDataResponse.RichIcon?,
            val action: Action? = null
        )
    }

    data class Stories(
        override val uuid: UUID,
        val uuidElement: UUID,
        val feed: String,
    ) : Block

    /**
     * Every presentation field is nullable, so an Error block can be built with nothing but its
     * two ids.
     */
    data class Error(
        override val uuid: UUID,
        val uuidElement: UUID,
        val coloredTitle: ColoredText?,
        val coloredSubtitle: ColoredText?,
        val icon: ImageUrl?,
        val buttons: NonEmptyList<Button>?,
        val background: Background?
    ) : Block

    data class TextBlock(
        override val uuid: UUID,
        val uuidElement: UUID,
        val data: TextBlockData
    ) : Block {
        data class TextBlockData(
            val elements: List<TextBlockDataResponse.Element>
        )
    }

    data class Carousel(
        override val uuid: UUID,
        val uuidElement: UUID,
        val cards: List<Card>
    ) : Block

    /**
     * Grid is the only variant without a uuidElement; its cards are grouped per Container rather
     * than held in one flat list as in Carousel.
     */
    data class Grid(
        override val uuid: UUID,
        val containers: List<Container>
    ) : Block {
        data class Container(
            val cards: List<Card>
        )
    }
}
