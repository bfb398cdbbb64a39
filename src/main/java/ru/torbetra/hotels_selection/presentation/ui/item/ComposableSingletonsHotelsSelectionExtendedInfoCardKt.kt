/*
 * Holds stored composable values for the extended info card. One value draws the card at a fixed
 * size, and the rest take a Modifier and draw nothing. The drawing value reads both the width and
 * height from dimension resources, so changing R.dimen values resizes it. It passes
 * lambda$1361041176 as the card's third argument, so that slot stays empty.
 */
package ru.torbetra.hotels_selection.presentation.ui.item

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.hotels_selection.R

/**
 * The copy call passes one PlainText positionally, so it replaces only the first property of
 * extendedInfoCardUiModel and keeps every other field as it is in that model.
 */
object `ComposableSingletons$HotelsSelectionExtendedInfoCardKt` {
  // Empty slot contents used by the extended info card
  internal val `lambda$1361041176`: @Composable (Modifier) -> Unit = {}

  // Extended info card with a long hotel name at its fixed size
  internal val `lambda$_2099294906`: @Composable () -> Unit = {
    val modifier: Modifier = Modifier.size(
      dimensionResource(R.dimen.hs_card_extended_info_width),
      dimensionResource(R.dimen.hs_card_extended_info_height),
    )
    HotelsSelectionExtendedInfoCard(
      extendedInfoCardUiModel.copy(
        PlainText("Отель Балчуг Кемпински Москва Extra"),
      ),
      modifier,
      `lambda$1361041176`,
    )
  }

  internal val `lambda$_708216893`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$1124718080`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$1135634883`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$_496559940`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$809046000`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$_544035974`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$_52026434`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$_1815655861`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$_1154222585`: @Composable (Modifier) -> Unit = {}
}
