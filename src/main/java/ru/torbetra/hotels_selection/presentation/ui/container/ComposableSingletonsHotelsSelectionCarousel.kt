/*
 * Holds reusable composable lambdas for a hotel carousel: a trailing right-arrow icon and item
 * renderers in three size variants. Each variant pairs a renderer for HotelsSelectionOfferUiModel
 * items, which passes model.cardUiModel to its card along with an empty slot lambda, with a
 * renderer for HotelOfferShowSelectionCardUiModel items at the same width and height, so both item
 * kinds line up. Because each lambda is a val on an object, it is created once and the same
 * instance is reused on every composition.
 */
package ru.torbetra.hotels_selection.presentation.ui.container

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import ru.torbetra.feed.hotels.R
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferShowSelectionCardUiModel
import ru.torbetra.feed.hotels.core.presentation.ui.HotelOfferSelectionCard
import ru.torbetra.feed.hotels.core.presentation.ui.HotelOfferShowSelectionCard
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionOfferUiModel
import ru.torbetra.hotels_selection.presentation.ui.item.HotelsSelectionCompactCard
import ru.torbetra.hotels_selection.presentation.ui.item.HotelsSelectionExtendedInfoCard
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

internal object `ComposableSingletons$HotelsSelectionCarouselKt` {
    /**
     * Draws only the small right angle-arrow icon, passing null as its second argument; the
     * RowScope receiver means it is placed inside a Row.
     */
    internal val `lambda$62597`: @Composable RowScope.() -> Unit = {
      Icon(Icons.angle_arrow_small_right_outline, null)
    }

    /**
     * Ignores the given Modifier and emits nothing, so the card at the next renderer gets an empty
     * trailing slot.
     */
    internal val `lambda$-838255055`: @Composable (Modifier) -> Unit = {
      _ ->

      // nothing here
    }

    /**
     * Both dimensions come from the R of ru.torbetra.feed.hotels, unlike the compact and extended
     * variants below, which read hotels_selection's own R.
     */
    internal val `lambda$719434639`: @Composable LazyItemScope.(HotelsSelectionOfferUiModel) -> Unit = {
      model ->

      HotelOfferSelectionCard(model.cardUiModel, modifier =
          Modifier.size(dimensionResource(id = R.dimen.fdhc_card_width),
          dimensionResource(id = R.dimen.fdhc_card_height)), `lambda$-838255055`)
    }

    /**
     * Uses the same two dimens as the offer renderer above, so show-selection cards match offer
     * cards in this variant; the model is passed whole, not unwrapped.
     */
    internal val `lambda$191097760`: @Composable LazyItemScope.(HotelOfferShowSelectionCardUiModel) -> Unit = {
      model ->

      HotelOfferShowSelectionCard(model, modifier = Modifier.size(dimensionResource(id =
          R.dimen.fdhc_card_width), dimensionResource(id = R.dimen.fdhc_card_height)))
    }

    /**
     * Emits nothing and ignores its Modifier; it fills the trailing slot of the compact card.
     */
    internal val `lambda$-955352127`: @Composable (Modifier) -> Unit = {
      _ ->

      // nothing here
    }

    /**
     * The compact variant: the card is sized with the hs_card_compact width and height dimens.
     */
    internal val `lambda$574967427`: @Composable LazyItemScope.(HotelsSelectionOfferUiModel) -> Unit = {
      model ->

      HotelsSelectionCompactCard(offerUiModel = model.cardUiModel, modifier = Modifier.size(width =
          dimensionResource(id = ru.torbetra.hotels_selection.R.dimen.hs_card_compact_width), height =
          dimensionResource(id = ru.torbetra.hotels_selection.R.dimen.hs_card_compact_height)),
          `lambda$-955352127`)
    }

    /**
     * Shares the compact dimens with the renderer above, so changing one pair of dimens resizes
     * both item kinds together.
     */
    internal val `lambda$696471634`: @Composable LazyItemScope.(HotelOfferShowSelectionCardUiModel) -> Unit = {
      model ->

      HotelOfferShowSelectionCard(model, modifier = Modifier.size(width =
          dimensionResource(id = ru.torbetra.hotels_selection.R.dimen.hs_card_compact_width), height =
          dimensionResource(id = ru.torbetra.hotels_selection.R.dimen.hs_card_compact_height)))
    }

    /**
     * Emits nothing and ignores its Modifier; it fills the trailing slot of the extended-info
     * card.
     */
    internal val `lambda$1484163499`: @Composable (Modifier) -> Unit = {
      _ ->

      // nothing here
    }

    /**
     * The extended-info variant reads the hs_card_extended_info dimens for both width and height.
     */
    internal val `lambda$-1012224807`: @Composable LazyItemScope.(HotelsSelectionOfferUiModel) -> Unit = {
      model ->

      HotelsSelectionExtendedInfoCard(offerUiModel = model.cardUiModel, modifier = Modifier.size(width =
          dimensionResource(id = ru.torbetra.hotels_selection.R.dimen.hs_card_extended_info_width), height =
          dimensionResource(id = ru.torbetra.hotels_selection.R.dimen.hs_card_extended_info_height)),
          `lambda$1484163499`)
    }

    /**
     * Keeps the show-selection card at the extended-info size, so it lines up with extended offer
     * cards.
     */
    internal val `lambda$-1455393686`: @Composable LazyItemScope.(HotelOfferShowSelectionCardUiModel) -> Unit = {
      model ->

      HotelOfferShowSelectionCard(model, modifier = Modifier.size(width =
          dimensionResource(id = ru.torbetra.hotels_selection.R.dimen.hs_card_extended_info_width), height =
          dimensionResource(id = ru.torbetra.hotels_selection.R.dimen.hs_card_extended_info_height)))
    }
  }
