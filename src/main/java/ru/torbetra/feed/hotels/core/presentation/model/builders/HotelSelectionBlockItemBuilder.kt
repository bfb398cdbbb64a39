/*
 * Turns a hotel selection block domain model into its UI item, choosing the kind of item from the
 * block's state. For content blocks, each offer goes to HotelSelectionOfferBuilder and the
 * optional trailing card goes to HotelShowSelectionCardBuilder, and the set of viewed hotels is
 * passed down to the offer cards. The builder is screen-scoped and holds a map of scroll states
 * keyed by block id, so repeated builds of the same block reuse one LazyListState and a rebuilt
 * row keeps its scroll position.
 */
package ru.torbetra.feed.hotels.core.presentation.model.builders

import androidx.compose.foundation.lazy.LazyListState
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.feed.hotels.R
import ru.torbetra.feed.hotels.core.domain.model.HotelSelectionBlock
import ru.torbetra.feed.hotels.core.presentation.model.items.HotelOfferSelectionBlockItem
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Строит визуальное представление блоков подборки отелей
 */
@ScreenScope
class HotelSelectionBlockItemBuilder @Inject constructor(
    private val selectionOfferBuilder: HotelSelectionOfferBuilder,
    private val showSelectionCardBuilder: HotelShowSelectionCardBuilder,
) {
    // Keeps the scroll state of each block between rebuilds
    private val hotelBlockStateMap = mutableMapOf<String, LazyListState>()

    /**
     * viewedHotels is only forwarded to the offer builder, which flags each card whose geo id is
     * in the set.
     */
    fun build(model: HotelSelectionBlock, viewedHotels: Set<GeoPointId>): HotelOfferSelectionBlockItem {
        // An Error block becomes an Empty item that carries only the id, and Loading likewise
        // keeps only the id. For Content, a null title stays null and a null selection name
        // becomes an empty string. A scroll state is created the first time an id is seen and
        // reused after that.
        return when (model) {
            is HotelSelectionBlock.Error -> HotelOfferSelectionBlockItem.Empty(model.id)
            is HotelSelectionBlock.Loading -> HotelOfferSelectionBlockItem.Loading(model.id)
            is HotelSelectionBlock.Content -> HotelOfferSelectionBlockItem.Content(
                id = model.id,
                title = model.title?.let { PlainText(it.value) },
                buttonText = TextResource(R.string.fdhc_show_selection_button_text),
                selectionCards = model.offers
                    .map { selectionOfferBuilder.build(it, viewedHotels) }
                    .toImmutableList(),
                showSelectionCard = model.showSelectionCard?.let {
                    // This is null when the block has no trailing show-selection card, and the
                    // item then has none.
                    showSelectionCardBuilder.build(model = it)
                },
                selectionParams = model.selectionParams,
                selectionName = model.selectionName?.value ?: "",
                totalOffersCount = model.totalOffersCount,
                lazyListState = hotelBlockStateMap.getOrPut(model.id) { LazyListState() },
            )
        }
    }
}
