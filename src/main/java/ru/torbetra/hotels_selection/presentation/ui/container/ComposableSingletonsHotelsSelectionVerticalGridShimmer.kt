/*
 * Draws a loading skeleton for one tight grid card: a photo-height block followed by three bars,
 * with 8dp gaps between them.
 */
package ru.torbetra.hotels_selection.presentation.ui.container

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import ru.torbetra.hotels_selection.R
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape

internal object `ComposableSingletons$HotelsSelectionVerticalGridShimmerKt` {
    /**
     * The caller's itemModifier is extended with fillMaxWidth, so the column spans whatever width
     * the grid gives each item.
     */
    internal val `lambda$-1546197651`: @Composable (Modifier) -> Unit = { itemModifier ->
        Column(modifier = itemModifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
          // This block is as tall as the card photo, taken from the hs_card_tight_photo_height
          // dimen.
          ShimmerBox(shape = PanelSize(300).shape(), modifier =
              Modifier.height(dimensionResource(id =
              R.dimen.hs_card_tight_photo_height)).fillMaxWidth())
          // The bar takes 60% of the width, and padding applied afterwards insets it 8dp on each
          // side.
          ShimmerBox(shape = PanelSize(400).shape(), modifier =
              Modifier.height(20.dp).fillMaxWidth(0.6f).padding(horizontal = 8.dp))
          ShimmerBox(shape = PanelSize(400).shape(), modifier =
              Modifier.height(20.dp).fillMaxWidth().padding(horizontal = 8.dp))
          // The tallest bar is 42dp, compared with 20dp for the bars above.
          ShimmerBox(shape = PanelSize(400).shape(), modifier =
              Modifier.height(42.dp).fillMaxWidth().padding(horizontal = 8.dp))
        }
      }
  }
