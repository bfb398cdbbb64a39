/*
 * Holds four composable lambdas as values of a single object, so each is created once and reused
 * instead of being rebuilt on every call. Two take no item and render the show-all preview card,
 * while the other two receive a HotelsSelectionOfferUiModel and render the tiny card preview.
 */
package ru.torbetra.hotels_selection.presentation.ui.container.tiny

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionOfferUiModel
import ru.torbetra.hotels_selection.presentation.ui.item.tiny.HotelsOfferTinyShowAllCardPreview
import ru.torbetra.hotels_selection.presentation.ui.item.tiny.HotelsSelectionTinyCardPreview

internal object `ComposableSingletons$HotelsSelectionTinyCarouselKt` {
    internal val `lambda$-80501214`: @Composable LazyItemScope.() -> Unit = {
        HotelsOfferTinyShowAllCardPreview()
    }

    /**
     * The offer argument is never read, so every item rendered through this lambda shows the same
     * preview card.
     */
    internal val `lambda$-1159221354`: @Composable LazyItemScope.(HotelsSelectionOfferUiModel) -> Unit = {
        HotelsSelectionTinyCardPreview()
    }

    internal val `lambda$1187547412`: @Composable LazyItemScope.() -> Unit = {
        HotelsOfferTinyShowAllCardPreview()
    }

    internal val `lambda$1719122852`: @Composable LazyItemScope.(HotelsSelectionOfferUiModel) -> Unit = {
        HotelsSelectionTinyCardPreview()
    }
}
