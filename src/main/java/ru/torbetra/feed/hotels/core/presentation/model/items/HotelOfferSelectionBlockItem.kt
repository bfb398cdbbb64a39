/*
 * Models a hotel offer selection block in a list as one of three states: filled content, empty or
 * loading. All three share an id, so the same block can be matched whichever state it is in.
 */
package ru.torbetra.feed.hotels.core.presentation.model.items

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.hotels.core.domain.model.HotelSelectionBlock
import ru.torbetra.feed.hotels.core.presentation.model.HotelSelectionOfferUiModel
import ru.torbetra.feed.hotels.core.presentation.model.HotelShowSelectionUiModel
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

public sealed interface HotelOfferSelectionBlockItem : ListItem {

    /**
     * Declared on the interface, so every state carries it and callers can read it without
     * checking which state they hold.
     */
    public val id: String

    /**
     * Keeps the LazyListState of the card row inside the item, so scroll position travels with
     * this model; totalOffersCount is a separate field from the size of selectionCards.
     */
    public data class Content(
        override val id: String,
        val title: TextUiModel?,
        val buttonText: TextUiModel,
        val selectionCards: ImmutableList<HotelSelectionOfferUiModel>,
        val showSelectionCard: HotelShowSelectionUiModel?,
        val selectionParams: HotelSelectionBlock.SelectionParams?,
        val selectionName: String,
        val totalOffersCount: Int,
        val lazyListState: LazyListState,
    ) : HotelOfferSelectionBlockItem

    /**
     * Each value class wraps only the id, so Empty and Loading carry no other data.
     */
    @JvmInline
    public value class Empty(override val id: String) : HotelOfferSelectionBlockItem

    @JvmInline
    public value class Loading(override val id: String) : HotelOfferSelectionBlockItem
}
