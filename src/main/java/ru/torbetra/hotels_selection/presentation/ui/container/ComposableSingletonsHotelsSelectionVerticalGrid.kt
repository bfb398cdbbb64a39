/*
 * Holds lambdas that render a two-column grid of tight hotel cards. The item lambda builds
 * HotelsSelectionVerticalGrid from getHotelsSelectionContent() and a fixed config, and it passes
 * the card renderer in as renderItem.
 */
package ru.torbetra.hotels_selection.presentation.ui.container

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.hotels_selection.R
import ru.torbetra.hotels_selection.contract.ClientPage
import ru.torbetra.hotels_selection.contract.HotelsSelectionConfig
import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams
import ru.torbetra.hotels_selection.contract.HotelsSelectionUiType
import ru.torbetra.hotels_selection.contract.PlaceId
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionOfferUiModel
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionState
import ru.torbetra.hotels_selection.presentation.ui.item.HotelsSelectionTightCard

internal object `ComposableSingletons$HotelsSelectionVerticalGridKt` {
    /**
     * Emits nothing; it is passed as the trailing slot of each tight card.
     */
    internal val `lambda$1474834102`: @Composable (Modifier) -> Unit = {

        // nothing here
      }

    /**
     * weight(1f) in the RowScope makes cards in the same row share its width equally, so the fixed
     * width from hs_card_tight_width is limited to that share. For example, 316dp of free row
     * width is split into 158dp for each of the two cards.
     */
    internal val `lambda$-423947267`: @Composable RowScope.(HotelsSelectionOfferUiModel) -> Unit = { model ->
        HotelsSelectionTightCard(model.cardUiModel, modifier = Modifier.size(width =
            dimensionResource(id = R.dimen.hs_card_tight_width), height =
            dimensionResource(id = R.dimen.hs_card_tight_height)).weight(1f), `lambda$1474834102`)
      }

    /**
     * Callbacks are wrapped in remember, so the same no-op instances are kept between
     * recompositions. span = 2 matches uiType TightVerticalGridTwoColumns. Columns are 12dp apart
     * and rows 20dp apart, with 16dp of horizontal content padding; the client page is "orders"
     * and the place id is "123".
     */
    internal val `lambda$-1423274709`: @Composable LazyItemScope.() -> Unit = {
        HotelsSelectionVerticalGrid(hotelsSelection = getHotelsSelectionContent(),
            onContentChange = remember { { _: ListScrollDirection, _: HotelsSelectionState.Content ->
            } }, onResultDataChange = remember<(HotelsSelectionState.Content) -> Unit> { { } },
            defaultConfig = HotelsSelectionConfig(uiType =
            HotelsSelectionUiType.TightVerticalGridTwoColumns,
            clientPageName = ClientPage("orders"), bduiRequestRawData =
            HotelsSelectionSearchParams.BduiRequestData(placeId =
            PlaceId("123")), contentPadding =
            PaddingValues(horizontal = 16.dp)), span = 2, horizontalArrangement =
            Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(20.dp),
            renderItem = `lambda$-423947267`)
      }
  }
