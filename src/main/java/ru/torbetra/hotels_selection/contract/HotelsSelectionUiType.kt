/*
 * Lists the layouts a hotels selection can use. Only TinyCarousel carries a setting, its
 * background style, which defaults to NONE.
 */
package ru.torbetra.hotels_selection.contract

sealed interface HotelsSelectionUiType {

    data object StandardCarousel : HotelsSelectionUiType

    data object TightVerticalGridTwoColumns : HotelsSelectionUiType

    data object ExtendedInfoCarousel : HotelsSelectionUiType

    data object CompactCarousel : HotelsSelectionUiType

    @JvmInline
    value class TinyCarousel(val bgStyle: TinyCarouselBgStyle = TinyCarouselBgStyle.NONE) : HotelsSelectionUiType
}
